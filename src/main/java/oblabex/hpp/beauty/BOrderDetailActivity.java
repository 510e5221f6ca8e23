/*
 * Shows one mall order, loaded by the id that ARouter injects, and keeps the screen current by
 * polling. initView fetches the detail once, loads the list of cancel reasons, and schedules a
 * runnable that refetches every five seconds until onDestroy removes it. Each successful fetch
 * replaces recordsBean and calls fillData. fillData first resets the optional rows with hideAll,
 * then picks labels, buttons and progress steps from the order status and the refund status.
 * Buttons and clickable rows open other screens by route path, post a confirm request, or open
 * popups, and payment, refund and return events trigger an immediate refetch.
 */
package oblabex.hpp.beauty;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.TimerMSUtils;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.order.PayOrderActivity;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.RefundSuccessEvent;
import oblabex.hpp.order.bean.ReturnGoodsSuccessEvent;
import oblabex.hpp.order.bean.TakeGoodsSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;
import oblabex.hpp.tools.SelectReasonPopView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened by this route path. The caller passes the order id as the int extra "id", which the
 * generated injector copies into the id field.
 */
@Route(path = "/mall/BOrderDetailActivity")
public class BOrderDetailActivity extends BaseAppCompatActivity {
    /**
     * Each BindView field keeps its name, type and package-private access because the generated
     * ViewBinder assigns it directly by id and nulls it again in unbind.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_title_seller)
    TextView tv_title_seller;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_total_money_product)
    TextView tv_total_money_product;
    @BindView(R.id.tv_logistic)
    TextView tv_logistic;
    @BindView(R.id.tv_points)
    TextView tv_points;
    @BindView(R.id.tv_total_money_actual)
    TextView tv_total_money_actual;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_deliver_time)
    TextView tv_deliver_time;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_go_to_pay)
    TextView tv_go_to_pay;
    @BindView(R.id.tv_status2)
    TextView tv_status2;


    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;
    @BindView(R.id.tv_take_goods_time)
    TextView tv_take_goods_time;

    @BindView(R.id.tv_cancel_time)
    TextView tv_cancel_time;

    @BindView(R.id.tv_user_id)
    TextView tv_user_id;

    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    @BindView(R.id.ll_logistic_go)
    LinearLayout ll_logistic_go;

    @BindView(R.id.ll_buttons)
    LinearLayout ll_buttons;

    @BindView(R.id.tv_status_info_merchant)
    TextView tv_status_info_merchant;

    @BindView(R.id.tv_time_down)
    TextView tv_time_down;
    @BindView(R.id.tv_notice_info)
    TextView tv_notice_info;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;

    @BindView(R.id.tv_info_other)
    TextView tv_info_other;

    /**
     * Package-private and non-final so the injector can write it. It stays 0 when the intent has
     * no "id" extra, and it is sent as a string with every detail request.
     */
    @Autowired
    int id;

    /**
     * Cancel reasons filled by getCloseData. The field is null until that request succeeds, and
     * cancel refuses to open the reason picker while it is null.
     */
    private String[] closeData;

    /**
     * Latest order snapshot. It is null until the first fetch succeeds and is replaced whole on
     * every poll, so click handlers read whatever the most recent response held.
     */
    private OrderDetailBean recordsBean;

    /**
     * Resets the optional rows before each redraw, so a row shown for an earlier status does not
     * linger after a poll. ll_buttons is shown again here, while its buttons are hidden one by
     * one. ll_progress and the step icons are not reset here.
     */
    private void hideAll() {
        ll_buttons.setVisibility(View.VISIBLE);
        ll_address.setVisibility(View.GONE);
        ll_logistic_go.setVisibility(View.GONE);
        tv_pay_time.setVisibility(View.GONE);
        tv_deliver_time.setVisibility(View.GONE);
        tv_pay_way.setVisibility(View.GONE);
        tv_go_to_pay.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        tv_refund_money.setVisibility(View.GONE);
        tv_take_goods_time.setVisibility(View.GONE);
        tv_cancel_time.setVisibility(View.GONE);
        tv_user_id.setVisibility(View.GONE);
    }

    @BindView(R.id.tv_logistics_msg)
    TextView tv_logistics_msg;

    /**
     * Redraws the screen from recordsBean and returns at once before the first successful fetch.
     * The order status and refund status together pick one branch; for example, status 2 with
     * refund status 1 shows the returning label and the go-to-return button, and
     * showProgressView(0) swaps the progress bar for tv_info_other. Pairs that match no branch,
     * such as status 1 with refund status 1 or 3, get only hideAll's reset, so tv_status2 and the
     * progress icons keep what the previous draw set.
     */
    private void fillData() {
        if (recordsBean == null) {
            return;
        }
        hideAll();
        // The logistics message is written on every redraw, whatever the status.
        tv_logistics_msg.setText(recordsBean.getLogisticMsg());
        switch (recordsBean.getStatus()) {
            case 0://0待付款1待发货2已发货3已完成4已取消
                showTextView(tv_status2, "待付款");
                ll_logistic_go.setVisibility(View.GONE);
                // Face-to-face orders never show the address block, which hideAll has already
                // hidden.
                if (!recordsBean.isFaceToFace()) {
                    showAddressView();
                }
                showProductInfo();
                showOrderInfo();
                // showButton replaces the click listener on each redraw, so the same tv_cancel and
                // tv_go_to_pay views carry a different action for each status.
                showButton(tv_cancel, "取消订单", v -> cancel());
                showButton(tv_go_to_pay, "去支付", v -> {
                    //支付数据源
                    List<OrderDetailBean> toPayData = new ArrayList<>();
                    // Only the id, total money and pay money are copied into a fresh bean;
                    // jumpPayOrder reads just the id of the first element.
                    OrderDetailBean item = new OrderDetailBean(recordsBean.getId());
                    item.setTotalMoney(recordsBean.getTotalMoney());
                    item.setPayMoney(recordsBean.getPayMoney());
                    toPayData.add(item);
                    jumpPayOrder(toPayData);
                });
                tv_status_info_merchant.setText("等待买家付款");
                tv_notice_info.setText("下单后30分钟自动取消订单");
                tv_time_down.setVisibility(View.GONE);
                tv_notice_info.setVisibility(View.VISIBLE);
                showProgressView(1);
                break;
            case 1:
                if (recordsBean.getRefundStatus() == 0) {//0未退款1退换换货中2退款中3已退款
                    showTextView(tv_status2, "待发货");
                    hideView(ll_logistic_go);
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    // Pay type 0 and pay type 1 each get their own label, and any other value
                    // falls through to the third label. The same mapping is repeated in every
                    // branch that shows the pay way.
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0 ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    showButton(tv_cancel, "申请退款", v -> jumpRefund(1));
                    // Refund is offered only when the order allows service. Otherwise the button
                    // shown just above is hidden again in the same pass.
                    if (!recordsBean.isService()) {
                        tv_cancel.setVisibility(View.GONE);
                    }
                    tv_status_info_merchant.setText("等待商家处理订单");
                    tv_notice_info.setText("已帮您通知商家，请稍作等待…");
                    tv_notice_info.setVisibility(View.VISIBLE);
                    tv_time_down.setVisibility(View.VISIBLE);
                    // timeUp is called again on every poll while the order waits for shipment, so
                    // the countdown on tv_time_down is restarted each time.
                    timeUp();
                    showProgressView(2);
                } else if (recordsBean.getRefundStatus() == 2) {//0未退款1退换换货中2退款中3已退款
                    showTextView(tv_status2, "退款中");
                    hideView(ll_logistic_go);
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0 ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    showTextView(tv_refund_money, "退款金额: " + recordsBean.getPayMoney());
                    // The buttons are hidden here, and hideAll shows the container again on the
                    // next redraw.
                    ll_buttons.setVisibility(View.GONE);
                    tv_status_info_merchant.setText("退款中");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    tv_info_other.setText(recordsBean.getRefundReason());
                    showProgressView(0);
                }
                break;
            case 2:
                if (recordsBean.getRefundStatus() == 0) {
                    showTextView(tv_status2, "待收货");
                    // The logistics row is made visible and then hidden again at once for
                    // face-to-face orders, so only delivered orders can open the logistics screen.
                    ll_logistic_go.setVisibility(View.VISIBLE);
                    if (recordsBean.isFaceToFace()) {//是面对面
                        ll_logistic_go.setVisibility(View.GONE);
                    }
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_deliver_time, "发货时间: " + recordsBean.getSellerSendGoodsTime());
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0 ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    showButton(tv_cancel, "申请退款", v -> jumpRefund(2));
                    if (!recordsBean.isService()) {
                        tv_cancel.setVisibility(View.GONE);
                    }
                    showButton(tv_go_to_pay, "确认收货", v -> {
                        // The confirm request is sent only through the dialog's callback, never
                        // directly from the button tap.
                        AlertUtils.dialog(this, "温馨提示", "确认收货后商品如有质量问题可享受7天换货服务", () -> confirmTakeGoods());
                    });
                    tv_status_info_merchant.setText("商家已处理订单");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    showProgressView(3);
                } else if (recordsBean.getRefundStatus() == 1) {//退货
                    showTextView(tv_status2, "退货中");
                    ll_logistic_go.setVisibility(View.VISIBLE);
                    if (recordsBean.isFaceToFace()) {//是面对面
                        ll_logistic_go.setVisibility(View.GONE);
                    }
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_pay_time, "发货时间: " + recordsBean.getSellerSendGoodsTime());
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0 ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    showButton(tv_cancel, "去退货", v -> goToBackGoods());
                    tv_status_info_merchant.setText("退货中");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    tv_info_other.setText("请尽快退货并填写物流信息");
                    showProgressView(0);
                } else if (recordsBean.getRefundStatus() == 2) {//0未退款1退换换货中2退款中3已退款
                    showTextView(tv_status2, "退款中");
                    ll_logistic_go.setVisibility(View.VISIBLE);
                    if (recordsBean.isFaceToFace()) {//是面对面
                        ll_logistic_go.setVisibility(View.GONE);
                    }
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_deliver_time, "发货时间: " + recordsBean.getSellerSendGoodsTime());
                    showTextView(tv_refund_money, "退款金额: " + recordsBean.getPayMoney());
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0 ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    ll_buttons.setVisibility(View.GONE);
                    tv_status_info_merchant.setText("退款中");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    tv_info_other.setText(recordsBean.getRefundReason());
                    showProgressView(0);
                }
                break;
            case 3:
                showTextView(tv_status2, "已完成");
                ll_logistic_go.setVisibility(View.VISIBLE);
                if (recordsBean.isFaceToFace()) {//是面对面
                    ll_logistic_go.setVisibility(View.GONE);
                }
                if (!recordsBean.isFaceToFace()) {
                    showAddressView();
                }
                showProductInfo();
                showOrderInfo();
                // Completed orders use the settlement time as the take-goods time.
                showTextView(tv_take_goods_time, "收货时间: " + recordsBean.getSettlementTime());
                showTextView(tv_deliver_time, "发货时间: " + recordsBean.getSellerSendGoodsTime());
                showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0 ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                tv_status_info_merchant.setText("交易已完成");
                tv_notice_info.setText("");
                tv_notice_info.setVisibility(View.GONE);
                tv_time_down.setVisibility(View.GONE);
                showProgressView(4);
                break;
            case 4:
                if (recordsBean.getRefundStatus() == 0) {//0未退款1退换换货中2退款中3已退款
                    showTextView(tv_status2, "订单取消");
                    ll_logistic_go.setVisibility(View.GONE);
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_cancel_time, "撤销时间: " + recordsBean.getCancelTime());
                    // Cancelled orders offer buying again, which opens the same product detail
                    // screen as tapping the product row.
                    showButton(tv_go_to_pay, "再次购买", v -> goToBuyAgain());
                    tv_status_info_merchant.setText("订单取消");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    tv_info_other.setText(recordsBean.getCloseReason());
                    showProgressView(0);
                } else if (recordsBean.getRefundStatus() == 3) {//0未退款1退换换货中2退款中3已退款
                    showTextView(tv_status2, "退款成功");
                    ll_logistic_go.setVisibility(View.GONE);
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0 ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    showTextView(tv_cancel_time, "撤销时间: " + recordsBean.getCancelTime());
                    showTextView(tv_refund_money, "退款金额: " + recordsBean.getPayMoney());
                    showButton(tv_go_to_pay, "再次购买", v -> goToBuyAgain());
                    tv_status_info_merchant.setText("退款成功");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    tv_info_other.setText("订单退款成功");
                    showProgressView(0);
                }
                break;
        }

        // The ID-card row is decided after the switch, so it applies to every status, including
        // combinations that no branch matched.
        String receiverIdCardNo = recordsBean.getReceiverIdCardNo();
        if (TextUtils.isEmpty(receiverIdCardNo)) {
            tv_user_id.setVisibility(View.GONE);
        } else {
            tv_user_id.setText("收货人身份证: " + receiverIdCardNo);
            tv_user_id.setVisibility(View.VISIBLE);
        }
        // Product type 2 drops the pay way and the delivery, pay and take-goods times.
        if (recordsBean.getProductType() == 2) {
            tv_pay_way.setVisibility(View.GONE);
            tv_deliver_time.setVisibility(View.GONE);
            tv_pay_time.setVisibility(View.GONE);
            tv_take_goods_time.setVisibility(View.GONE);
        }
        // The traceability row appears only when the order has a hash. Its popup displays that
        // hash and the hash link.
        if (TextUtils.isEmpty(recordsBean.getHash())) {
            rl_su_yuan.setVisibility(View.GONE);
        } else {
            rl_su_yuan.setVisibility(View.VISIBLE);
        }
        // These lines run for every status: the specification and freight rows are hidden, and the
        // quantity text is set to x1, overwriting the count that showProductInfo wrote.
        tv_specification.setVisibility(View.GONE);
        rl_yun.setVisibility(View.GONE);
        tv_num.setText("x" + 1);
    }

    /**
     * Created lazily by the first timeUp call and reused across polls. onDestroy zeroes and resets
     * it only if it was ever created.
     */
    TimerMSUtils timerMSUtils;

    private void timeUp() {
        if (timerMSUtils == null) {
            timerMSUtils = TimerMSUtils.getInitialise(1);
        }
        timerMSUtils.startTimer(tv_time_down, timerMSUtils.getmTotalTime(), "");
    }

    /**
     * Position 0 hides the progress bar. Positions 1–4 show it again, hide tv_info_other and mark
     * that many steps as done. Icons are only ever set to selected, never cleared.
     */
    private void showProgressView(int position) {
        if (position == 0) {
            ll_progress.setVisibility(View.GONE);
            tv_info_other.setVisibility(View.VISIBLE);
        } else {
            ll_progress.setVisibility(View.VISIBLE);
            tv_info_other.setVisibility(View.GONE);
        }
        if (position == 1) {
            iv1.setImageResource(R.mipmap.icon_approve_selected);
        }
        if (position == 2) {
            iv1.setImageResource(R.mipmap.icon_approve_selected);
            iv2.setImageResource(R.mipmap.icon_approve_selected);
        }
        if (position == 3) {
            iv1.setImageResource(R.mipmap.icon_approve_selected);
            iv2.setImageResource(R.mipmap.icon_approve_selected);
            iv3.setImageResource(R.mipmap.icon_approve_selected);
        }
        if (position == 4) {
            iv1.setImageResource(R.mipmap.icon_approve_selected);
            iv2.setImageResource(R.mipmap.icon_approve_selected);
            iv3.setImageResource(R.mipmap.icon_approve_selected);
            iv4.setImageResource(R.mipmap.icon_approve_selected);
        }
    }

    /**
     * Goes to the same destination as a tap on the product row.
     */
    private void goToBuyAgain() {
        jumpProductDetail();

    }

    /**
     * Opens the return screen for this order. orderType 1 is the same value jumpRefund sends.
     */
    private void goToBackGoods() {
        baseStartActivityWith("/mall/ReturnGoodsActivity")
                .withInt("id", recordsBean.getId())
                .withInt("orderType", 1)
                .navigation();
    }

    /**
     * Posts the order id to the confirm endpoint. On success it refetches the detail and posts
     * TakeGoodsSuccessEvent for other subscribers. The Poster is built with its three overrides
     * and not stored, and no method is called on it here.
     */
    private void confirmTakeGoods() {
        new Poster(this) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", recordsBean.getId() + "");
                return params;
            }

            @Override
            protected void disposeSuccess(String body) {
                super.disposeSuccess(body);
                getDate(true);
                EventBus.getDefault().post(new TakeGoodsSuccessEvent());
            }

            @Override
            protected String fillUrl() {
                return "/api/my-order/confirm";
            }
        };
    }

    /**
     * type is 1 when refund is requested before shipping and 2 after shipping, matching the status
     * branch that offers it. The whole order bean is passed along as a Parcelable.
     */
    private void jumpRefund(int type) {
        baseStartActivityWith("/mall/RefundAppealActivity")
                .withInt("type", type)
                .withInt("orderType", 1)
                .withParcelable("recordsBean", recordsBean)
                .navigation();
    }

    /**
     * Only the first element's id is passed, converted to a string, together with fromType 2. The
     * only caller builds a list with exactly one item, so get(0) always finds it.
     */
    private void jumpPayOrder(List<OrderDetailBean> toPayData) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderIds", toPayData.get(0).getId() + "");
        intent.putExtra("fromType", 2);
        startActivity(intent);
    }

    /**
     * The reason picker needs the list fetched by getCloseData, so only a toast is shown before
     * that list arrives. The order id passed on is the injected id, not the one in recordsBean.
     */
    private void cancel() {
        if (closeData == null) {
            showToast("数据未初始化");
            return;
        }
        new SelectReasonPopView(this, tv_info_other, 0, id, closeData);
    }

    /**
     * The null check is needed because onClick can reach this method before the first fetch has
     * filled recordsBean.
     */
    private void jumpLogistics() {
        if (recordsBean == null) {
            showToast("数据初始化中");
            return;
        }
        baseStartActivityWith("/mall/LogisticsActivity")
                .withInt("id", recordsBean.getId())
                .withInt("type", 2)
                .withString("picUrl", recordsBean.getProductImg())
                .navigation();
    }

    /**
     * Makes the button visible, sets its label, and replaces any listener left from an earlier
     * status.
     */
    private void showButton(TextView tvButton, String content, View.OnClickListener listener) {
        tvButton.setVisibility(View.VISIBLE);
        tvButton.setText(content);
        tvButton.setOnClickListener(listener);
    }

    private void showOrderInfo() {
        tv_order_num.setText("订单编号: " + recordsBean.getOrderNum());
        tv_order_time.setText("创建时间: " + recordsBean.getCreateTime());
    }

    private void showProductInfo() {
        if (recordsBean.getProductImg().startsWith("http")) {
            GlideUtils.getInstance().displayCurrencyImage(this,
                    recordsBean.getProductImg(), iv_pic);
        } else {
            // relative image paths are served from the image host
            GlideUtils.getInstance().displayCurrencyImage(this,
                    "https://mall-assets.example" + recordsBean.getProductImg(), iv_pic);
        }
        tv_title_seller.setText(recordsBean.getSellerName());
        tv_content.setText(recordsBean.getProductName());
        tv_specification.setText(recordsBean.getProductSpecs());
        tv_money.setText("" + recordsBean.getPerPrice());
        tv_num.setText("x" + recordsBean.getProductNum());
        // The product total row shows the per-unit price as returned, not the price multiplied by
        // the quantity.
        tv_total_money_product.setText("¥" + recordsBean.getPerPrice());
        tv_logistic.setText("¥" + recordsBean.getShippingMoney());
        // The points discount is the sum of the two points amounts, passed through
        // MoneyUtils.decimal2ByUp. toPlainString then prints it without exponent notation.
        BigDecimal decimal = MoneyUtils.decimal2ByUp(new BigDecimal(recordsBean.getPointsMoney() + recordsBean.getPointsLimitMoney()));
        tv_points.setText("¥" + decimal.toPlainString());
        tv_total_money_actual.setText("¥" + recordsBean.getPayMoney());
    }

    private void showAddressView() {
        ll_address.setVisibility(View.VISIBLE);
        tv_name.setText(recordsBean.getAddressName());
        tv_phone.setText(recordsBean.getAddressPhone());
        tv_address.setText(recordsBean.getAddress());
    }

    private void showTextView(TextView tv1, String content1) {
        tv1.setVisibility(View.VISIBLE);
        tv1.setText(content1);
    }

    private void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * the polling runnable runs on the main thread and can touch views.
     */
    private Handler handler = new Handler();

    /**
     * Each run refetches with debug set to false and then schedules itself again 5000 ms later.
     * Polling therefore continues until onDestroy removes the callback.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getDate(false);
            handler.postDelayed(this, 5 * 1000);
        }
    };

    @BindView(R.id.rl_su_yuan)
    RelativeLayout rl_su_yuan;
    @BindView(R.id.rl_yun)
    RelativeLayout rl_yun;


    /**
     * A single dispatcher for the five views that the generated binder wires to this method.
     */
    @OnClick({R.id.tv_title_seller, R.id.ll_product_content, R.id.tv_order_num_copy
            , R.id.ll_logistic_go, R.id.rl_su_yuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_logistic_go:
                // With a loaded order that has no shipping number, the tap is ignored. With no
                // order loaded yet, this check is skipped and jumpLogistics shows its own toast.
                if (recordsBean != null && TextUtils.isEmpty(recordsBean.getShippingOrderNum())) {
                    return;
                }
                jumpLogistics();
                break;
            case R.id.tv_title_seller:
                jumpShop();
                break;
            case R.id.ll_product_content:
                jumpProductDetail();
                break;
            case R.id.tv_order_num_copy:
                // Before the detail has loaded, only a toast is shown.
                if (recordsBean == null) {
                    showToast("数据初始化中");
                    return;
                }
                copeClipSuccess(recordsBean.getOrderNum());
                break;
            case R.id.rl_su_yuan:
                showSuYuan();
                break;
        }
    }

    /**
     * Builds a centred popup from pt_su_yuan that takes no focus and does not close on outside
     * touches, so the close icon is the only exit. The popup fills in the hash and the hash link.
     */
    private void showSuYuan() {
        CustomPopupWindow window = new CustomPopupWindow.Builder()
                .setContext(this)
                //设置PopupWindow布局
                .setContentView(R.layout.pt_su_yuan)
                //设置宽高
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = (ImageView) window.getItemView(R.id.iv_cancel);
        TextView tv_hash = (TextView) window.getItemView(R.id.tv_hash);
        TextView tv_hash_link = (TextView) window.getItemView(R.id.tv_hash_link);
        TextView tv_copy = (TextView) window.getItemView(R.id.tv_copy);
        // The copy button copies the link, not the hash.
        tv_copy.setOnClickListener(v -> copeClipSuccess(recordsBean.getHashLink()));
        tv_hash.setText(recordsBean.getHash());
        tv_hash_link.setText(recordsBean.getHashLink());
        iv_cancel.setOnClickListener(v -> {
            window.dismiss();
            backgroundAlpha(1.0f);
        });
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * The product id is sent as a string extra, together with level 2 and type 2.
     */
    private void jumpProductDetail() {
        baseStartActivityWith("/mall/ProductDetailActivity")
                .withString("id", recordsBean.getProductId())
                .withInt("level", 2)
                .withInt("type", 2)
                .navigation();
    }

    private void jumpShop() {
        baseStartActivityWith("/mall/MerchantDetailActivity")
                .withInt("sellerId", recordsBean.getSellerId())
                .navigation();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("订单详情");
        // The initial fetch passes true, while the polling runnable passes false. The first poll
        // is scheduled five seconds after this explicit fetch.
        getDate(true);
        getCloseData();
        handler.postDelayed(runnable, 5 * 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops the polling loop and the countdown. Without removeCallbacks, the runnable would
        // keep refetching and redrawing a destroyed activity.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (timerMSUtils != null) {
            timerMSUtils.setmTotalTime(0);
            timerMSUtils.resetTimer();
        }
    }

    private void getCloseData() {
        new Geter(this, false) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String body) {
                super.disposeSuccess(body);
                // The response body is parsed as a JSON array of strings and then used as the
                // reason list for cancel.
                closeData = RequestUtils.getGson().fromJson(body, String[].class);
            }

            @Override
            protected String fillUrl() {
                return "/api/order/getCancelReason";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order_detail;
    }

    /**
     * Requests the detail for the injected id. debug is handed to the Poster constructor as its
     * last argument: true for explicit refreshes and false for polls. A successful response
     * overwrites recordsBean and triggers a redraw.
     */
    public void getDate(boolean debug) {
        new Poster(this, true,false,debug) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", id + "");
                return params;
            }

            @Override
            protected void disposeSuccess(String body) {
                super.disposeSuccess(body);
                recordsBean = RequestUtils.getGson().fromJson(body, OrderDetailBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/my-order/detail";
            }
        };
    }

    /**
     * Refetches when a refund succeeds elsewhere. The event is removed in case it was posted
     * sticky, so it is not delivered again to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundSuccessEvent(RefundSuccessEvent event) {
        getDate(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnGoodsSuccessEvent(ReturnGoodsSuccessEvent event) {
        getDate(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        getDate(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }
}
