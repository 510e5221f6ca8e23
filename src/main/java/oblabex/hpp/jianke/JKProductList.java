/*
 * A paged product list loaded by GET from /api/product/list with isKe=true, ten items per page and
 * an optional keyword filter. AbsPullToRefreshRecycleView drives the loading. This class supplies
 * the URL, the query parameters, parsing into records plus a total count, a vertical layout with
 * spacing, and row binding. refresh(isRefresh, keywords) stores the keyword so the next fillParams
 * includes it.
 */
package oblabex.hpp.jianke;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 尖客首页的商品列表
 **/
public class JKProductList extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {

    /**
     * Empty means the keywords parameter is left out. A plain refresh(boolean) keeps whatever
     * keyword was set last.
     */
    private String keywords = "";

    public JKProductList(BaseAppCompatActivity activity) {
        super(activity,false,false);
    }

    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String data) {
        ProductHomeBean bean = RequestUtils.getGson().fromJson(data, ProductHomeBean.class);
        // totalCount comes from the response total, not from the size of the records list.
        totalCount = bean.getTotal();
        return bean.getRecords();
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Adds a SpacesItemDecoration built with a 10 dp size for the vertical list.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 10649));
        return layoutManager;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // page and pageSize come from the base class; for example, page 2 with size 10 sends
        // currentPage "2" and pageSize "10".
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        params.put("isKe", "true");
        // isEmpty covers both null and "", so either one omits the parameter.
        if(!TextUtils.isEmpty(keywords)) {
            params.put("keywords", "" + keywords);
        }
        return params;
    }

    public void refresh(boolean isRefresh, String keywords) {
        // Both fields are set before super.refresh so the request it starts already sees the new
        // keyword.
        this.isRefresh = isRefresh;
        this.keywords = keywords;
        super.refresh(isRefresh);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ProductHomeBean.RecordsBean item) {
       try {
           // fl_points is switched on for every row because this list turns on that part of the
           // item layout.
           helper.getView(R.id.fl_points).setVisibility(View.VISIBLE);
           helper.setText(R.id.tv_name,item.getName());
           helper.setText(R.id.tv_desc,"贡献值："+ MoneyUtils.decimal2ByDown(new BigDecimal(""+item.getContribution())));
           // Gift points are the contribution times 7; a contribution of 12.5 gives 87.5 before
           // formatting. Any exception skips the rest of this row's binding.
           helper.setText(R.id.tv_points_sent,"赠送工分："+MoneyUtils.format(new BigDecimal(item.getContribution()).multiply(new BigDecimal("7"))));
           helper.setText(R.id.tv_price,""+item.getPrice());
           ImageView iv_pic = helper.getView(R.id.iv_pic);
           String url = "https://images.example" + item.getCoverUrl();
           GlideUtils.getInstance().loadRoundImage(activity, url,iv_pic,10);
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    protected int fillItemLayout() {
        // Uses the same row layout as JKFragment's fixed product rows.
        return R.layout.item_beauty_product;
    }

    @Override
    protected boolean isShowEmptyView() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/product/list";
    }

    @Override
    public int fillPageSize() {
        // Ten items per request.
        return 10;
    }
}
