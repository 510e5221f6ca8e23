/*
 * Shows a paged, pull-to-refresh list of all proxy records, each row giving a login account taken
 * from the mobile field and the proxied area. fillUrl and fillParams describe the request.
 * parseListDataAndFillTotal turns the reply into ProxyAreabean rows and stores the total.
 * convertItem fills item_proxy_pub. It shares ProxyAreabean with ProxyIncomeList and
 * ProxyRecomList but reads different fields of it.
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

public class ProxyPubList extends AbsPullToRefreshRecycleView<ProxyAreabean.RecordsBean> {


    public ProxyPubList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    /**
     * Stores the reply's total in the inherited totalCount before returning the records, so both
     * come from one reply.
     */
    @Override
    public List<ProxyAreabean.RecordsBean> parseListDataAndFillTotal(String json) {
        ProxyAreabean proxyAreabean = RequestUtils.getGson().fromJson(json, ProxyAreabean.class);
        totalCount = proxyAreabean.getTotal();
        return proxyAreabean.getRecords();
    }

    /**
     * Reuses the empty_goods_address layout, replacing its tv_info label with a no-data message.
     */
    @Override
    protected View fillEmptyView() {
        View view = View.inflate(activity, R.layout.empty_goods_address, null);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText("暂无数据");
        return view;
    }

    /**
     * Builds the vertical layout and adds a spacing decoration to the inherited recyclerView,
     * sized by what DensityUtils.dp2px returns for 10.
     */
    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 10), 0x1888));
        return linearLayoutManager;
    }

    /**
     * Sends the inherited page and pageSize as text: page 5 with pageSize 10 sends currentPage "5"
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
    protected void convertItem(BaseViewHolder helper, ProxyAreabean.RecordsBean item) {
        // The login account label is filled from getMobile, and tv_user_account holds it here,
        // unlike the proxy income layout where that id holds the area.
        helper.setText(R.id.tv_user_account, "登录账号：" + item.getMobile());
        helper.setText(R.id.tv_area, "代理区域：" + item.getAddress());
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_proxy_pub;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        // Lists every proxy record rather than only the caller's own.
        return "/api/proxy/listAll";
    }

    @Override
    public boolean isPost() {
        return false;
    }

}
