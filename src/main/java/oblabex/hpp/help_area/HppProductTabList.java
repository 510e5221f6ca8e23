/*
 * Paged pull-to-refresh list of product records fetched from /api/hpp-order/list. The base view
 * calls fillParams to build each request and parseListDataAndFillTotal to turn the JSON reply into
 * records and a total count, then calls convertItem to fill each row. The filters are the area and
 * keywords fields plus timeRangeId and productType, which are read from the host
 * HppProductActivity on every request. refreshSelf and refreshWithArea change a field and then
 * reload.
 */
package oblabex.hpp.help_area;

import android.text.TextUtils;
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
import oblabex.hpp.help_area.bean.HppProductBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HppProductTabList extends AbsPullToRefreshRecycleView<HppProductBean.RecordsBean> {


    /**
     * Both shorter constructors leave area at its default "1".
     */
    public HppProductTabList(BaseAppCompatActivity activity, String categoryId) {
        super(activity, true, false);
        this.categoryId = categoryId;
    }

    public HppProductTabList(BaseAppCompatActivity activity, int type) {
        super(activity, true, false, true);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        this.type =type;
    }
    public HppProductTabList(BaseAppCompatActivity activity, String categoryId,int type) {
        super(activity, false, false, true);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        this.categoryId = categoryId;
        this.type =type;
        // Requires the activity to be an HppProductActivity. The value is copied once, so a later
        // change to the activity's area does not reach this list.
        this.area = ((HppProductActivity) activity).area;
    }

    private String categoryId;
    private int  type;
    /**
     * The area that fillParams sends. The three-argument constructor takes the activity's area,
     * and refreshWithArea replaces it.
     */
    public String area = "1";
    /**
     * Empty means no keyWords parameter is sent.
     */
    public String keywords = "";

    @Override
    protected void convertItem(BaseViewHolder holder, HppProductBean.RecordsBean carBean) {
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        try {
            // Absolute URLs load as given, and any other value is treated as a path on the image
            // host and prefixed. A null URL throws at startsWith, and the catch leaves the image
            // unloaded.
            if (carBean.getMasterPicUrl().startsWith("http")) {
                GlideUtils.getInstance().loadRoundImage(activity, carBean.getMasterPicUrl(), iv_pic, 10);
            } else {
                GlideUtils.getInstance().loadRoundImage(activity, "https://images.example"  + carBean.getMasterPicUrl(), iv_pic, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Appending "" turns the values into text, so a null value shows as the word null.
        holder.setText(R.id.tv_name, carBean.getName() + "");
        holder.setText(R.id.tv_help_value, carBean.getPrice() + "");
        holder.setText(R.id.tv_fees, carBean.getFee() + "");
        holder.setText(R.id.tv_time, "出售时间段："+carBean.getBeginTime() + "-" + carBean.getEndTime()+"");
        holder.setText(R.id.tv_id, "出售人ID："+carBean.getSellerId());
        // Taps on fl_help reach the OnItemChildClickListener that HppProductListTabFragment sets
        // on the adapter.
        holder.addOnClickListener(R.id.fl_help);
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_hpp_home_product;
    }

    @Override
    protected View fillEmptyView() {
        View mEmptyView = View.inflate(activity, R.layout.empty_common, null);
        TextView tv_info = mEmptyView.findViewById(R.id.tv_info);
        tv_info.setText("暂无商品");
        return mEmptyView;
    }

    @Override
    public String fillUrl() {
        return "/api/hpp-order/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The spacing decoration is added here, alongside creating the manager, with an 8 dp gap
        // converted to pixels for the device.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1,
                DensityUtils.dp2px(activity, 8), 776));
        return layoutManager;
    }


    @Override
    public Map<String, String> fillParams() {
        HppProductActivity activity1 = (HppProductActivity) activity;
        Map<String, String> params = new HashMap<>();
        // page and pageSize come from the base view. Example: page 2 with the default area sends
        // currentPage=2, pageSize=10 and area=1.
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        params.put("area", area+ "");
        // The activity fields are read on every request, and an extra that was missing is sent as
        // the text null because of the concatenation.
        params.put("timeRangeType", activity1.timeRangeId+ "");
        params.put("productType", activity1.productType+ "");
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keyWords", keywords);
        }
        return params;
    }

    @Override
    public List<HppProductBean.RecordsBean> parseListDataAndFillTotal(String response) {
        HppProductBean costListBean = RequestUtils.getGson().fromJson(response, HppProductBean.class);
        // totalCount is set from the reply for the base view's paging.
        this.totalCount = costListBean.getTotal();
        List<HppProductBean.RecordsBean> records = costListBean.getRecords();
        return records;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }


    public void refreshSelf(String keywords) {
        // Kept in the field so that later page loads keep sending the same keywords. Passing an
        // empty string clears the filter.
        this.keywords = keywords;
        super.refresh(true);
    }
    /**
     * 刷新
     */
    public void refreshWithArea(String area) {
        // Replaces the area from the constructor for this request and the ones after it.
        this.area = area;
        super.refresh(true);
    }

}
