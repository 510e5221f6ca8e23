package oblabex.hpp.order.list;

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
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.order.bean.OrderBean;
import oblabex.hpp.order.bean.OrderDetailBean;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * Pull-to-refresh list of the team-buy orders the user started ("发团订单") for one status tab:
 * 6 待中标, 4 已中标, 1 待发货, 2 待收货, 3 已完成. One product per order, bought once.
 */
public class FtOrderTabList extends AbsPullToRefreshRecycleView<OrderDetailBean> {
    int status;

    public FtOrderTabList(BaseAppCompatActivity activity, int status) {
        super(activity, true, false);
        this.status = status;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_order;
    }

    @Override
    public List<OrderDetailBean> parseListDataAndFillTotal(String result) {
        OrderBean orderBean = RequestUtils.getGson().fromJson(result, OrderBean.class);
        totalCount = orderBean.getTotal();
        return orderBean.getRecords();
    }

    @Override
    public String fillUrl() {
        return "/api/pt-master-log/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        params.put("status", status + "");
        return params;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 15f), 5734));
        return layoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, OrderDetailBean item) {
        helper.setText(R.id.tv_title_seller, item.getSellerName());
        helper.setText(R.id.tv_status, status == 6 ? "待中标" : status == 4 ? "已中标" : status == 1 ? "待发货" : status == 2 ? "待收货" : "已完成");
        helper.setText(R.id.tv_content, item.getProductName());
        helper.setText(R.id.tv_money, "¥ " + item.getSellPrice());
        helper.setText(R.id.tv_num, "x1");
        helper.setText(R.id.tv_num_info, "共计1件商品  合计: ");
        helper.setText(R.id.tv_total_money, item.getPayMoney() + "");
        helper.setText(R.id.tv_ship_money, "(含运费 ¥" + item.getLogisticsPrice() + ")");
        helper.getView(R.id.tv_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_go_to_pay).setVisibility(View.GONE);
        String img = item.getProductImg() == null ? "" : item.getProductImg();
        GlideUtils.getInstance().displayCurrencyImage(activity, img.startsWith("http") ? img : "https://shop-images.example" + img,
                (ImageView) helper.getView(R.id.iv_pic));
    }
}
