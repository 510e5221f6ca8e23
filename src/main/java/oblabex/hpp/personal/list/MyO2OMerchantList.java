/*
 * Shows a paged, pull-to-refresh list of the user's own offline-to-online merchants, ten per page,
 * each with a round logo, a name and two contribution figures. fillUrl and fillParams describe the
 * request. parseListDataAndFillTotal turns the reply into O2OMyMerchantBean rows and records the
 * total. convertItem binds each row into item_merchant_my, the same layout and label texts that
 * MyMerchantList uses, so a change to that layout affects both lists.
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
import oblabex.hpp.personal.bean.O2OMyMerchantBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyO2OMerchantList extends AbsPullToRefreshRecycleView<O2OMyMerchantBean.RecordsBean> {


    public MyO2OMerchantList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    /**
     * Stores the reply's total in the inherited totalCount first, then returns the records from
     * the same parsed object.
     */
    @Override
    public List<O2OMyMerchantBean.RecordsBean> parseListDataAndFillTotal(String json) {
        O2OMyMerchantBean merchantBean = RequestUtils.getGson().fromJson(json, O2OMyMerchantBean.class);
        totalCount = merchantBean.getTotal();
        return merchantBean.getRecords();
    }

    /**
     * Reuses the empty_goods_address layout, overwriting its tv_info label with a no-data message
     * instead of the layout's own text.
     */
    @Override
    protected View fillEmptyView() {
        View view = View.inflate(activity, R.layout.empty_goods_address, null);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText("暂无数据");
        return view;
    }

    /**
     * Building the layout manager also adds a spacing decoration, using the pixel size
     * DensityUtils.dp2px gives for 10, to the inherited recyclerView.
     */
    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 10), 0x1888));
        return linearLayoutManager;
    }

    /**
     * Sends the inherited page and pageSize as text: page 3 with pageSize 10 gives currentPage "3"
     * and pageSize "10".
     */
    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, O2OMyMerchantBean.RecordsBean item) {
        // The image comes from getLogoUrl, not a head image as in MyMerchantList. It is appended
        // to a fixed host prefix and loaded as a circle, and a null path would become the text
        // null.
        ImageView img = helper.getView(R.id.iv_img);
        GlideUtils.getInstance().displayCircleImage(activity,"https://oss.example"+item.getLogoUrl(),img);

        // Each contribution figure is turned into text by concatenation after its label.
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
        return "/api/oo-seller/mine";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
