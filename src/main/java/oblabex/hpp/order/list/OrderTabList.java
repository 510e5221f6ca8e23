/*
 * Lists the user's mall orders for one tab through AbsPullToRefreshRecycleView, sending GET
 * /api/order/list with filters built from status and param, and binds each order into item_order
 * with a status label and up to three action buttons chosen by status and refundStatus. Actions
 * either open other screens by route or, for confirming receipt, post /api/order/confirm, then
 * reload the list and broadcast TakeGoodsSuccessEvent. Cancelling needs setCloseData to have
 * supplied reasons first.
 */
package oblabex.hpp.order.list;

import android.content.Intent;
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
import oblabex.hpp.order.PayOrderActivity;
import oblabex.hpp.order.bean.OrderBean;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.bean.TakeGoodsSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;
import oblabex.hpp.tools.SelectReasonPopView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Pull-to-refresh list of the user's mall orders for one status tab (the /api/order twin of
 * BOrderTabList). A negative status lists all orders, 5 lists those open to after-sale service.
 * param, when given, names an order area flag sent as true (e.g. "isMgArea").
 */
public class OrderTabList extends AbsPullToRefreshRecycleView<OrderDetailBean> {
    /**
     * Tab filter: below 0 sends no status, 5 sends isService=true instead, any other value is sent
     * as status.
     */
    int status;
    /**
     * Optional extra filter key; empty or null adds nothing.
     */
    String param;
    /**
     * Cancel reasons for SelectReasonPopView; null until setCloseData runs.
     */
    private String[] closeData;

    public OrderTabList(BaseAppCompatActivity activity, int status, String param) {
        super(activity, true, false);
        this.status = status;
        this.param = param;
    }

    /**
     * Holds the cancel reasons offered by the popup. Until this is called, cancelling an unpaid
     * order only shows a toast.
     */
    public void setCloseData(String[] closeData) {
        this.closeData = closeData;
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
        return "/api/order/list";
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
        // Checked before the >= 0 branch so tab 5 is never sent as status=5. Examples: status -1
        // with param isMgArea sends currentPage, pageSize and isMgArea=true; status 2 sends
        // status=2.
        if (status == 5) {
            params.put("isService", "true");
        } else if (status >= 0) {
            params.put("status", status + "");
        }
        if (!TextUtils.isEmpty(param)) {
            params.put(param, "true");
        }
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
        // Tapping the seller name opens that seller's page by sellerId.
        helper.getView(R.id.tv_title_seller).setOnClickListener(v -> activity.baseStartActivityWith("/mall/MerchantDetailActivity")
                .withInt("sellerId", item.getSellerId()).navigation());
        helper.setText(R.id.tv_content, item.getProductName());
        helper.setText(R.id.tv_specification, item.getProductSpecs());
        helper.getView(R.id.tv_specification).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_money, item.getPerPrice() + "");
        helper.setText(R.id.tv_num, "x" + item.getProductNum());
        helper.setText(R.id.tv_total_money, item.getPayMoney() + "");
        helper.setText(R.id.tv_num_info, "共计" + item.getProductNum() + "件商品  合计: ");
        helper.setText(R.id.tv_ship_money, "(含运费 ¥" + item.getShippingMoney() + ")");
        helper.getView(R.id.tv_ship_money).setVisibility(View.VISIBLE);
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // The tag is shown for any productType other than 0.
        helper.getView(R.id.iv_big_tag).setVisibility(item.getProductType() == 0 ? View.GONE : View.VISIBLE);
        String img = item.getProductImg() == null ? "" : item.getProductImg();
        // Relative image paths get the image host prefixed; a null path becomes empty first.
        GlideUtils.getInstance().displayCurrencyImage(activity, img.startsWith("http") ? img : "https://shop-images.example" + img, iv_pic);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_cancel = helper.getView(R.id.tv_cancel);
        TextView tv_go_to_pay = helper.getView(R.id.tv_go_to_pay);
        TextView tv_logistic = helper.getView(R.id.tv_logistic);
        // Rows are recycled, so every bind first hides all three buttons and resets the status
        // colour; each case below then shows only what applies.
        tv_cancel.setVisibility(View.GONE);
        tv_go_to_pay.setVisibility(View.GONE);
        tv_logistic.setVisibility(View.GONE);
        tv_status.setTextColor(activity.getResources().getColor(R.color.color_price));
        // Buttons by status: 0 cancel and pay, 1 refund only if service and no refund yet, 2
        // refund, confirm and maybe logistics, 3 and 4 buy again; any other value shows no buttons
        // and sets no status text.
        switch (item.getStatus()) {
            case 0:
                tv_status.setText("待付款");
                show(tv_cancel, "取消订单", v -> showReasonPop(item.getId()));
                show(tv_go_to_pay, "去支付", v -> jumpPayOrder(item));
                break;
            case 1:
                if (item.getRefundStatus() == 0) {
                    tv_status.setText("待发货");
                    if (item.isService()) {
                        show(tv_cancel, "申请退款", v -> jumpRefund(1, item));
                    }
                } else {
                    tv_status.setText("退款中");
                }
                break;
            case 2:
                if (item.getRefundStatus() == 0) {
                    tv_status.setText("待收货");
                    show(tv_cancel, "申请退款", v -> jumpRefund(2, item));
                    // Receipt is confirmed only after the user accepts the dialog, whose callback
                    // runs confirmTakeGoods.
                    show(tv_go_to_pay, "确认收货", v -> AlertUtils.dialog(activity, "温馨提示",
                            "确认收货后商品如有质量问题可享受7天换货服务", () -> confirmTakeGoods(item.getId())));
                    // Logistics are offered only for orders that are not face-to-face and have a
                    // tracking number.
                    if (!item.isFaceToFace() && !TextUtils.isEmpty(item.getShippingOrderNum())) {
                        show(tv_logistic, "查看物流", v -> watchLogistic(item));
                    }
                } else if (item.getRefundStatus() == 1) {
                    tv_status.setText("退货中");
                    show(tv_cancel, "去退货", v -> activity.baseStartActivityWith("/mall/ReturnGoodsActivity")
                            .withInt("id", item.getId()).navigation());
                } else {
                    tv_status.setText("退款中");
                }
                break;
            case 3:
                tv_status.setText("已完成");
                tv_status.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                show(tv_go_to_pay, "再次购买", v -> jumpProductDetail(item));
                break;
            case 4:
                // A closed order reads 退款成功 only when refundStatus is 3, otherwise 订单取消.
                tv_status.setText(item.getRefundStatus() == 3 ? "退款成功" : "订单取消");
                tv_status.setTextColor(activity.getResources().getColor(R.color.black999));
                show(tv_go_to_pay, "再次购买", v -> jumpProductDetail(item));
                break;
            default:
                break;
        }
    }

    /**
     * Shows a hidden button with new text and replaces any listener left from a recycled row.
     */
    private void show(TextView view, String text, View.OnClickListener listener) {
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(listener);
    }

    /**
     * Same hand-off as the detail screen: the id goes as a one-element JSON list, e.g. "[57]".
     */
    private void jumpPayOrder(OrderDetailBean item) {
        Intent intent = new Intent(activity, PayOrderActivity.class);
        // isFace carries faceToFace to the pay screen.
        intent.putExtra("isFace", item.isFaceToFace());
        intent.putExtra("orderIds", "[" + item.getId() + "]");
        activity.startActivity(intent);
    }

    private void watchLogistic(OrderDetailBean item) {
        // picUrl is the raw productImg, without the host prefix the list adds.
        activity.baseStartActivityWith("/mall/LogisticsActivity")
                .withInt("id", item.getId())
                .withString("picUrl", item.getProductImg())
                .navigation();
    }

    private void confirmTakeGoods(int id) {
        new Poster(activity) {
            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // After the base success handling, this tab reloads and TakeGoodsSuccessEvent
                // tells any subscriber that a receipt was confirmed.
                OrderTabList.this.refresh(true);
                EventBus.getDefault().post(new TakeGoodsSuccessEvent());
            }

            @Override
            protected String fillUrl() {
                return "/api/order/confirm";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                // The order id is the only parameter sent.
                params.put("id", id + "");
                return params;
            }
        };
    }

    private void jumpProductDetail(OrderDetailBean item) {
        // productId is a String, so it goes as a string extra.
        activity.baseStartActivityWith("/mall/ProductDetailActivity")
                .withString("id", item.getProductId())
                .withInt("level", 2)
                .navigation();
    }

    private void jumpRefund(int type, OrderDetailBean item) {
        // type is the order status the button was shown for (1 to ship, 2 to receive); the bean
        // travels as a Parcelable, so it crosses as its JSON form.
        activity.baseStartActivityWith("/mall/RefundAppealActivity")
                .withInt("type", type)
                .withParcelable("recordsBean", item)
                .navigation();
    }

    private void showReasonPop(int id) {
        // Without reasons from setCloseData the popup is not built; the user only sees a toast.
        if (closeData == null) {
            activity.showToast("数据未初始化");
            return;
        }
        // Hands the popup the root view, the order id, the reasons and this list.
        new SelectReasonPopView(activity, rootView, 0, id, closeData, this);
    }
}
