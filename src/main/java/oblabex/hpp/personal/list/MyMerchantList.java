/*
 * Shows a paged, pull-to-refresh list of the user's own merchants, ten per page, each with a round
 * avatar, a name and two contribution figures. The request comes from fillUrl and fillParams.
 * parseListDataAndFillTotal turns the JSON into MerchantBean rows and records the total.
 * convertItem binds each row into item_merchant_my. MyO2OMerchantList repeats this flow with a
 * different bean, endpoint and image field, but the same row layout.
 */
package oblabex.hpp.personal.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.MerchantBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMerchantList extends AbsPullToRefreshRecycleView<MerchantBean.RecordsBean> {


    public MyMerchantList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    /**
     * Sets the inherited totalCount from the reply's total before returning its records, so both
     * come from one reply.
     */
    @Override
    public List<MerchantBean.RecordsBean> parseListDataAndFillTotal(String json) {
        MerchantBean merchantBean = RequestUtils.getGson().fromJson(json, MerchantBean.class);
        totalCount = merchantBean.getTotal();
        return merchantBean.getRecords();
    }

    /**
     * Reuses the empty_goods_address layout and replaces its tv_info label with a no-data message,
     * so that layout also serves lists that are not addresses.
     */
    @Override
    protected View fillEmptyView() {
        View view = View.inflate(activity, R.layout.empty_goods_address, null);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText("暂无数据");
        return view;
    }

    /**
     * Adds a spacing decoration to the inherited recyclerView while building the vertical layout
     * manager.
     */
    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 10), 0x1888));
        return linearLayoutManager;
    }

    /**
     * page and pageSize are inherited fields; both are sent as decimal text, so 4 becomes "4".
     */
    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MerchantBean.RecordsBean item) {
        // The path from getHeadImg is appended to a fixed host prefix before GlideUtils loads it
        // as a circle; Java turns a null path into the text null inside that string.
        ImageView img = helper.getView(R.id.iv_img);
        GlideUtils.getInstance().displayCircleImage(activity,"https://oss.example"+item.getHeadImg(),img);

        // Each contribution value is turned into text by concatenation after its label.
        helper.setText(R.id.tv_new_contribute,"新增贡献值："+ item.getTodayContribution());
        helper.setText(R.id.tv_sum_contribute,"累计贡献值："+ item.getTotalContribution());
        helper.setText(R.id.tv_merchant_name,item.getName());
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_merchant_my;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/seller/mine";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
