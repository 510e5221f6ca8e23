/*
 * Shows a paged, pull-to-refresh list of the areas the user acts as proxy for, each with pledged
 * and released HLT amounts and two contribution figures. fillUrl and fillParams describe the
 * request. parseListDataAndFillTotal turns the reply into ProxyAreabean rows and the total.
 * convertItem fills item_proxy_income. ProxyRecomList uses the same bean, layout and binding
 * against a different endpoint, and ProxyPubList reads other fields of the same bean.
 */
package oblabex.hpp.personal.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.personal.bean.ProxyAreabean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProxyIncomeList extends AbsPullToRefreshRecycleView<ProxyAreabean.RecordsBean> {


    public ProxyIncomeList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    /**
     * Copies the reply's total into the inherited totalCount, then returns the records list parsed
     * from that same reply.
     */
    @Override
    public List<ProxyAreabean.RecordsBean> parseListDataAndFillTotal(String json) {
        ProxyAreabean proxyAreabean = RequestUtils.getGson().fromJson(json, ProxyAreabean.class);
        totalCount = proxyAreabean.getTotal();
        return proxyAreabean.getRecords();
    }

    /**
     * Reuses empty_goods_address with its tv_info label replaced by a no-data message.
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
     * Paging values are sent as text: page 2 with pageSize 10 sends currentPage "2" and pageSize
     * "10".
     */
    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    /**
     * Fills five labels of item_proxy_income, each as fixed label text followed by the value
     * turned into text by concatenation.
     */
    @Override
    protected void convertItem(BaseViewHolder helper, ProxyAreabean.RecordsBean item) {
        // The view id tv_user_account receives the proxied area, not an account.
        helper.setText(R.id.tv_user_account, "我代理的区域：" + item.getAddress());
        helper.setText(R.id.tv_awt_zy, "质押HLT数量：" + item.getLockedWarehouse());
        helper.setText(R.id.tv_awt_released, "已释放HLT数量：" + item.getFreed());
        helper.setText(R.id.tv_new_contribute, "新增贡献值：" + item.getNewContribution());
        helper.setText(R.id.tv_contribute_total, "累计贡献值：" + item.getTotalContribution());
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_proxy_income;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        // Returns only the caller's own proxy records, unlike the listAll endpoint used by
        // ProxyPubList.
        return "/api/proxy/listMine";
    }

    @Override
    public boolean isPost() {
        return false;
    }

}
