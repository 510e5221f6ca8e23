/*
 * Shows one order, loaded by the id routed into the activity, and offers the actions that fit its
 * status. initView starts the order load, the cancel-reason fetch and a Handler loop that reloads
 * the order every 5 seconds. Each successful load replaces recordsBean and calls fillData, which
 * resets visibility through hideAll and then shows the rows, texts and buttons for the current
 * status and refund status. View clicks only show a toast until the first load arrives. Events
 * posted after paying, refunding or returning trigger a reload, and onDestroy stops the loop and
 * the countdown timer.
 */
package oblabex.hpp.order;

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
 * Registered with ARouter under this path; callers navigate with it and an int "id" extra, which
 * the autowired injector copies into id.
 */
@Route(path =
        "/mall/MyOrderDetailActivity")
public class OrderDetailActivity extends BaseAppCompatActivity {

    /**
     * Each bound field is assigned when the view binder binds the layout and set back to null on
     * unbind, so none of them can be used after that.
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
    @BindView(R.id.tv_logistics_msg)
    TextView tv_logistics_msg;
    @BindView(R.id.rl_su_yuan)
    RelativeLayout rl_su_yuan;

    /**
     * Order id sent as the "id" parameter of the detail request and passed to the cancel popup; it
     * stays 0 when the intent carries no "id" extra.
     */
    @Autowired
    int id;
    /**
     * The latest order from /api/order/detail. It is null until the first successful response and
     * is replaced wholesale on every reload, including each 5-second poll.
     */
    private OrderDetailBean recordsBean;
    /**
     * Cancel reasons parsed from a JSON string array. The field stays null until getCancelReason
     * succeeds, and cancel refuses to open the popup while it is null.
     */
    private String[] closeData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order_detail;
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets the optional rows back to GONE so fillData can show only what the current status needs;
     * without this, a reload after a status change would leave rows from the old status visible.
     * ll_buttons is made VISIBLE again because the refund branches hide the whole button bar.
     */
    private void hideAll() {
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
        ll_buttons.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the screen from recordsBean, choosing a branch by status and, for statuses 1, 2 and
     * 4, by refund status as well. For example, status 1 with refund status 0 shows the
     * awaiting-shipment layout and starts the countdown, while status 2 with refund status 1 shows
     * the return layout with a button to the return screen. A pair with no branch, such as status
     * 1 with refund status 1, gets only hideAll's reset and the rows set before and after the
     * switch.
     */
    private void fillData() {
        // Returning early here keeps every show helper from dereferencing a null order.
        if (recordsBean == null) {
            return;
        }
        hideAll();
        tv_logistics_msg.setText(recordsBean.getLogisticMsg());
        switch (recordsBean.getStatus()) {
            case 0:
                // Unpaid order: it offers cancel and pay, explains that an order is cancelled
                // automatically 30 minutes after it is placed, and marks the first progress step.
                showTextView(tv_status2, "待付款");
                ll_logistic_go.setVisibility(View.GONE);
                // The address block appears only when the order is not face-to-face, and each
                // branch below repeats this same check.
                if (!recordsBean.isFaceToFace()) {
                    showAddressView();
                }
                showProductInfo();
                showOrderInfo();
                // showButton replaces the listener from any earlier load, so a button shown by
                // this load runs the action for the current status.
                showButton(tv_cancel, "取消订单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                    }
                });
                showButton(tv_go_to_pay, "去支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a one-element list holding this order's id and amounts;
                        // jumpPayOrder turns the id into the "orderIds" extra.
                        List<OrderDetailBean> list = new ArrayList<>();
                        OrderDetailBean bean = new OrderDetailBean(recordsBean.getId());
                        bean.setTotalMoney(recordsBean.getTotalMoney());
                        bean.setPayMoney(recordsBean.getPayMoney());
                        list.add(bean);
                        jumpPayOrder(list);
                    }
                });
                tv_status_info_merchant.setText("等待买家付款");
                tv_notice_info.setText("下单后30分钟自动取消订单");
                tv_time_down.setVisibility(View.GONE);
                tv_notice_info.setVisibility(View.VISIBLE);
                showProgressView(1);

                break;
            case 1:
                // Paid order: refund status 0 means it is waiting to be shipped, and 2 means a
                // refund is in progress.
                if (recordsBean.getRefundStatus() == 0) {
                    showTextView(tv_status2, "待发货");
                    hideView(ll_logistic_go);
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    // Pay type 0 picks the first label, 1 picks the second, and every other value,
                    // including an unknown code, falls through to the third.
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0
                            ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    // The refund screen gets type 1 here and type 2 in the awaiting-receipt
                    // branch, which lets that screen tell the two cases apart.
                    showButton(tv_cancel, "申请退款", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpRefund(1);
                        }
                    });
                    // The refund button stays only when the order reports isService; otherwise it
                    // is hidden again right after being set up.
                    if (!recordsBean.isService()) {
                        tv_cancel.setVisibility(View.GONE);
                    }
                    tv_status_info_merchant.setText("等待商家处理订单");
                    tv_notice_info.setText("已帮您通知商家，请稍作等待…");
                    tv_notice_info.setVisibility(View.VISIBLE);
                    tv_time_down.setVisibility(View.VISIBLE);
                    // This is the only branch that starts the countdown. Because the 5-second poll
                    // calls fillData again, timeUp runs on every reload for as long as the order
                    // stays in this state.
                    timeUp();
                    showProgressView(2);

                } else if (recordsBean.getRefundStatus() == 2) {
                    showTextView(tv_status2, "退款中");
                    hideView(ll_logistic_go);
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0
                            ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    // The refund amount shown is the full paid amount taken from getPayMoney.
                    showTextView(tv_refund_money, "退款金额: " + recordsBean.getPayMoney());
                    // The whole button bar is hidden because a refund in progress offers no
                    // action; hideAll shows it again on the next load.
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
                // Shipped order: refund status 0 means it is waiting to be received, 1 means a
                // return is in progress, and 2 means a refund is in progress.
                if (recordsBean.getRefundStatus() == 0) {
                    showTextView(tv_status2, "待收货");
                    // The row is shown here and then hidden again for face-to-face orders; a click
                    // on it opens logistics only when the order has a shipping order number.
                    ll_logistic_go.setVisibility(View.VISIBLE);
                    if (recordsBean.isFaceToFace()) {
                        ll_logistic_go.setVisibility(View.GONE);
                    }
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_deliver_time, "发货时间: " + recordsBean.getSellerSendGoodsTime());
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0
                            ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    showButton(tv_cancel, "申请退款", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpRefund(2);
                        }
                    });
                    if (!recordsBean.isService()) {
                        tv_cancel.setVisibility(View.GONE);
                    }
                    showButton(tv_go_to_pay, "确认收货", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Receipt is confirmed only after the user presses the dialog's
                            // positive button, which calls confirmTakeGoods to send the request.
                            AlertUtils.dialog(OrderDetailActivity.this, "温馨提示",
                                    "确认收货后商品如有质量问题可享受7天换货服务", new AlertUtils.OnPositiveClick() {
                                        @Override
                                        public void onClick() {
                                            confirmTakeGoods();
                                        }
                                    });
                        }
                    });
                    tv_status_info_merchant.setText("商家已处理订单");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    showProgressView(3);

                } else if (recordsBean.getRefundStatus() == 1) { // 退货中
                    // Return in progress: the single button opens the return-goods screen for this
                    // order, and tv_info_other asks the user to send the goods back and enter the
                    // logistics details.
                    showTextView(tv_status2, "退货中");
                    ll_logistic_go.setVisibility(View.VISIBLE);
                    if (recordsBean.isFaceToFace()) {
                        ll_logistic_go.setVisibility(View.GONE);
                    }
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_deliver_time, "发货时间: " + recordsBean.getSellerSendGoodsTime());
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0
                            ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    showButton(tv_cancel, "去退货", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToBackGoods();
                        }
                    });
                    tv_status_info_merchant.setText("退货中");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    tv_info_other.setText("请尽快退货并填写物流信息");
                    showProgressView(0);
                } else if (recordsBean.getRefundStatus() == 2) {
                    showTextView(tv_status2, "退款中");
                    ll_logistic_go.setVisibility(View.VISIBLE);
                    if (recordsBean.isFaceToFace()) {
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
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0
                            ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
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
                // Completed order: shows all four time rows, using getSettlementTime as the
                // receipt time, plus a buy-again button that opens the product page.
                showTextView(tv_status2, "已完成");
                ll_logistic_go.setVisibility(View.VISIBLE);
                if (recordsBean.isFaceToFace()) {
                    ll_logistic_go.setVisibility(View.GONE);
                }
                if (!recordsBean.isFaceToFace()) {
                    showAddressView();
                }
                showProductInfo();
                showOrderInfo();
                showTextView(tv_take_goods_time, "收货时间: " + recordsBean.getSettlementTime());
                showTextView(tv_deliver_time, "发货时间: " + recordsBean.getSellerSendGoodsTime());
                showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0
                        ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                showButton(tv_go_to_pay, "再次购买", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToBuyAgain();
                    }
                });

                tv_status_info_merchant.setText("交易已完成");
                tv_notice_info.setText("");
                tv_notice_info.setVisibility(View.GONE);
                tv_time_down.setVisibility(View.GONE);
                showProgressView(4);
                break;
            case 4:
                // Closed order: refund status 0 is a plain cancellation and 3 is a finished
                // refund; both show the cancel time and a buy-again button.
                if (recordsBean.getRefundStatus() == 0) {
                    showTextView(tv_status2, "订单取消");
                    ll_logistic_go.setVisibility(View.GONE);
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_cancel_time, "撤销时间: " + recordsBean.getCancelTime());
                    showButton(tv_go_to_pay, "再次购买", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToBuyAgain();
                        }
                    });
                    tv_status_info_merchant.setText("订单取消");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    // The close reason goes into tv_info_other, which showProgressView(0) then
                    // shows in place of the progress bar.
                    tv_info_other.setText(recordsBean.getCloseReason());
                    showProgressView(0);

                } else if (recordsBean.getRefundStatus() == 3) {
                    showTextView(tv_status2, "退款成功");
                    ll_logistic_go.setVisibility(View.GONE);
                    if (!recordsBean.isFaceToFace()) {
                        showAddressView();
                    }
                    showProductInfo();
                    showOrderInfo();
                    showTextView(tv_pay_time, "付款时间: " + recordsBean.getPayTime());
                    showTextView(tv_pay_way, "付款方式: " + (recordsBean.getPayType() == 0
                            ? "余额" : (recordsBean.getPayType() == 1 ? "支付宝" : "微信")));
                    showTextView(tv_cancel_time, "撤销时间: " + recordsBean.getCancelTime());
                    showTextView(tv_refund_money, "退款金额: " + recordsBean.getPayMoney());
                    showButton(tv_go_to_pay, "再次购买", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToBuyAgain();
                        }
                    });
                    tv_status_info_merchant.setText("退款成功");
                    tv_notice_info.setText("");
                    tv_notice_info.setVisibility(View.GONE);
                    tv_time_down.setVisibility(View.GONE);
                    tv_info_other.setText("订单退款成功");
                    showProgressView(0);

                }
                break;
        }

        // This runs after the switch for every status, so the ID row depends only on whether the
        // order carries a receiver ID card number.
        String receiverIdCardNo = recordsBean.getReceiverIdCardNo();
        if (TextUtils.isEmpty(receiverIdCardNo)) {
            tv_user_id.setVisibility(View.GONE);
        } else {
            tv_user_id.setText("收货人身份证: " + receiverIdCardNo);
            tv_user_id.setVisibility(View.VISIBLE);
        }

        // For product type 2, the pay way row and the delivery, payment and receipt time rows are
        // hidden whatever the status.
        if (recordsBean.getProductType() == 2) {
            tv_pay_way.setVisibility(View.GONE);
            tv_deliver_time.setVisibility(View.GONE);
            tv_pay_time.setVisibility(View.GONE);
            tv_take_goods_time.setVisibility(View.GONE);
        }
        // rl_su_yuan is shown only when the order has a hash; a click on it opens showSuYuan with
        // that hash.
        if (TextUtils.isEmpty(recordsBean.getHash())) {
            rl_su_yuan.setVisibility(View.GONE);
        } else {
            rl_su_yuan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created on the first timeUp call and reused after that; onDestroy sets its total to 0 and
     * resets it.
     */
    TimerMSUtils timerMSUtils;

    /**
     * Keeping the instance in the field means getInitialise runs once per activity, and each later
     * call restarts the countdown in tv_time_down from the total the timer currently holds.
     */
    private void timeUp() {

        if (timerMSUtils == null) {
            timerMSUtils = TimerMSUtils.getInitialise(1);
        }
        timerMSUtils.startTimer(tv_time_down, timerMSUtils.getmTotalTime(), "");
    }

    /**
     * Step 0 hides the progress bar and shows tv_info_other instead. Steps 1 to 4 show the bar
     * again in its place and mark that many icons selected, starting from iv1; for example, step 3
     * marks iv1, iv2 and iv3. Nothing here clears an icon.
     */
    private void showProgressView(int step) {
        if (step == 0) {
            ll_progress.setVisibility(View.GONE);
            tv_info_other.setVisibility(View.VISIBLE);
        } else {
            ll_progress.setVisibility(View.VISIBLE);
            tv_info_other.setVisibility(View.GONE);
        }
        // Each step sets its own icons rather than building on the step before, so step 4 alone
        // marks all four icons.
        if (step == 1) {
            iv1.setImageResource(R.mipmap.icon_approve_selected);
        }
        if (step == 2) {
            iv1.setImageResource(R.mipmap.icon_approve_selected);
            iv2.setImageResource(R.mipmap.icon_approve_selected);
        }
        if (step == 3) {
            iv1.setImageResource(R.mipmap.icon_approve_selected);
            iv2.setImageResource(R.mipmap.icon_approve_selected);
            iv3.setImageResource(R.mipmap.icon_approve_selected);
        }
        if (step == 4) {
            iv1.setImageResource(R.mipmap.icon_approve_selected);
            iv2.setImageResource(R.mipmap.icon_approve_selected);
            iv3.setImageResource(R.mipmap.icon_approve_selected);
            iv4.setImageResource(R.mipmap.icon_approve_selected);
        }
    }

    /**
     * Buying again only opens the product page for the same product; no cart entry or order is
     * created here.
     */
    private void goToBuyAgain() {
        jumpProductDetail();
    }

    /**
     * Opens the return screen with the order id; a ReturnGoodsSuccessEvent received later reloads
     * this screen.
     */
    private void goToBackGoods() {
        baseStartActivityWith("/mall/ReturnGoodsActivity")
                .withInt("id", recordsBean.getId())
                .navigation();

    }

    /**
     * The Poster is not stored anywhere: its hooks supply the order id and the confirm path, and
     * on success the order is reloaded and TakeGoodsSuccessEvent is posted for other screens.
     */
    private void confirmTakeGoods() {

        new Poster(this) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("id", recordsBean.getId() + "");
                return map;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Reloading right away means the new status replaces the confirm-receipt button
                // without waiting for the next poll.
                getDate(true);
                EventBus.getDefault().post(new TakeGoodsSuccessEvent());
            }

            @Override
            protected String fillUrl() {
                return "/api/order/confirm";
            }
        };
    }

    /**
     * Passes the whole order as a Parcelable extra, so OrderDetailBean must remain Parcelable; a
     * later RefundSuccessEvent reloads this screen.
     */
    private void jumpRefund(int type) {
        baseStartActivityWith("/mall/RefundAppealActivity")
                .withInt("type", type)
                .withParcelable("recordsBean", recordsBean)
                .navigation();
    }

    /**
     * Only the first element's id is sent, wrapped in brackets as a string, so id 57 becomes
     * "[57]"; the list must not be empty, or get(0) throws.
     */
    private void jumpPayOrder(List<OrderDetailBean> list) {
        Intent intent = new Intent(OrderDetailActivity.this, PayOrderActivity.class);
        String string = "[" + list.get(0).getId() + "]";
        intent.putExtra("orderIds", string);
        startActivity(intent);

    }

    /**
     * Needs the cancel reasons, so if getCancelReason has not answered yet it only shows a toast.
     * The popup receives tv_info_other, 0, the routed id and the reasons.
     */
    private void cancel() {
        if (closeData == null) {
            showToast("数据未初始化");
            return;
        }
        new SelectReasonPopView(this, tv_info_other, 0, id, closeData);
    }

    /**
     * Reached only through the logistics row click, which has already checked for a shipping order
     * number; the product image URL is forwarded along with the id.
     */
    private void jumpLogistics() {
        if (recordsBean == null) {
            showToast("数据初始化中");
            return;
        }
        baseStartActivityWith("/mall/LogisticsActivity")
                .withInt("id", recordsBean.getId())
                .withString("picUrl", recordsBean.getProductImg())
                .navigation();
    }

    /**
     * Shows the button with the given label and replaces its click listener, so each load links
     * the button to the current status's action.
     */
    private void showButton(TextView view, String tips, View.OnClickListener onClickListener) {
        view.setVisibility(View.VISIBLE);
        view.setText(tips);
        view.setOnClickListener(onClickListener);
    }

    private void showOrderInfo() {
        tv_order_num.setText("订单编号: " + recordsBean.getOrderNum());
        tv_order_time.setText("创建时间: " + recordsBean.getCreateTime());
    }

    /**
     * An image path that does not start with "http" is treated as relative and prefixed with the
     * image host before Glide loads it; getProductImg must not return null, or startsWith throws.
     */
    private void showProductInfo() {
        if (recordsBean.getProductImg().startsWith("http")) {
            GlideUtils.getInstance().displayCurrencyImage(this, recordsBean.getProductImg(), iv_pic);
        } else {
            GlideUtils.getInstance().displayCurrencyImage(this,
                    "https://shop-images.example" + recordsBean.getProductImg(), iv_pic);
        }
        tv_title_seller.setText(recordsBean.getSellerName());
        tv_content.setText(recordsBean.getProductName());
        tv_specification.setText(recordsBean.getProductSpecs());
        // The empty-string prefix makes the value a String, so setText never reads a number as a
        // resource id.
        tv_money.setText("" + recordsBean.getPerPrice());
        tv_num.setText("x" + recordsBean.getProductNum());
        tv_total_money_product.setText("¥" + recordsBean.getTotalMoney());
        tv_logistic.setText("¥" + recordsBean.getShippingMoney());
        // The combined points amount goes through MoneyUtils.decimal2ByUp and is then printed with
        // toPlainString, which keeps it out of exponent notation.
        tv_points.setText("¥" + MoneyUtils.decimal2ByUp(new BigDecimal(recordsBean.getPointsMoney()
                + recordsBean.getPointsLimitMoney())).toPlainString());
        tv_total_money_actual.setText("¥" + recordsBean.getPayMoney());

    }

    /**
     * Called only for orders that are not face-to-face, and it makes the address block visible
     * that hideAll hid.
     */
    private void showAddressView() {
        ll_address.setVisibility(View.VISIBLE);
        tv_name.setText(recordsBean.getAddressName());
        tv_phone.setText(recordsBean.getAddressPhone());
        tv_address.setText(recordsBean.getAddress());
    }

    private void showTextView(TextView view, String date) {
        view.setVisibility(View.VISIBLE);
        view.setText(date);
    }

    private void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Handles the five views bound for clicks. Every case reads recordsBean, so all of them show a
     * toast and do nothing until the first load arrives.
     */
    @OnClick({R.id.tv_title_seller, R.id.ll_product_content, R.id.ll_logistic_go,
            R.id.tv_order_num_copy, R.id.rl_su_yuan})
    public void onClick(View view) {
        if (recordsBean == null) {
            showToast("数据初始化中");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_order_num_copy:
                copeClipSuccess(recordsBean.getOrderNum());
                break;
            case R.id.tv_title_seller:
                jumpShop();
                break;
            case R.id.ll_product_content:
                jumpProductDetail();
                break;
            case R.id.ll_logistic_go:
                // When the order has no shipping order number, the logistics row click does
                // nothing at all.
                if (TextUtils.isEmpty(recordsBean.getShippingOrderNum())) return;
                jumpLogistics();
                break;
            case R.id.rl_su_yuan:
                showSuYuan();
                break;
        }
    }

    /**
     * Builds a new popup on every click, showing the order's hash and hash link with a button to
     * copy the link. The close icon dismisses the popup and sets the background alpha back to 1.
     */
    private void showSuYuan() {
        final CustomPopupWindow customPopupWindow;
        customPopupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pt_su_yuan)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = ((ImageView) customPopupWindow.getItemView(R.id.iv_cancel));
        TextView tv_hash = ((TextView) customPopupWindow.getItemView(R.id.tv_hash));
        TextView tv_hash_link = ((TextView) customPopupWindow.getItemView(R.id.tv_hash_link));
        TextView tv_copy = ((TextView) customPopupWindow.getItemView(R.id.tv_copy));
        // Copies the hash link, not the hash, to the clipboard.
        tv_copy.setOnClickListener(v -> copeClipSuccess(recordsBean.getHashLink()));
        tv_hash.setText(recordsBean.getHash());
        tv_hash_link.setText(recordsBean.getHashLink());
        iv_cancel.setOnClickListener(v -> {
            customPopupWindow.dismiss();
            backgroundAlpha(1f);
        });
        customPopupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Sends the product id as a String extra and level as the fixed value 2; buy-again goes
     * through this same method.
     */
    private void jumpProductDetail() {
        baseStartActivityWith("/mall/ProductDetailActivity")
                .withString("id", recordsBean.getProductId())
                .withInt("level", 2)
                .navigation();
    }

    /**
     * Opens the seller page using the order's seller id as an int extra.
     */
    private void jumpShop() {
        baseStartActivityWith("/mall/MerchantDetailActivity")
                .withInt("sellerId", recordsBean.getSellerId())
                .navigation();
    }

    /**
     * Starts the order load and the cancel-reason fetch at the same time. They complete
     * independently, which is why cancel checks closeData. The first poll runs 5 seconds after
     * this.
     */
    @Override
    protected void initView() {
        setTitle("订单详情");
        getDate(true);
        getCloseData();
        handler.postDelayed(runnable, 5 * 1000);
    }

    /**
     * Created while the activity is constructed on the main thread, so the poll runnable runs on
     * the UI thread and can update views directly.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Reload the order every 5 seconds.
            getDate(false);
            // The runnable reposts itself after each run, so the loop continues until onDestroy
            // removes it; it passes false as isLoad, while the other loads pass true.
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * Removing the callbacks stops the self-reposting poll, which would otherwise keep requesting
     * and keep this activity reachable after it closes. The timer gets a total of 0 and is then
     * reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacks(runnable);

        if (timerMSUtils != null) {
            timerMSUtils.setmTotalTime(0L);
            timerMSUtils.resetTimer();
        }

    }


    /**
     * Requests the cancel reasons with an empty parameter map; the Geter is built with false as
     * its second argument.
     */
    private void getCloseData() {
        new Geter(this, false) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The response must be a JSON array of strings: ["a","b"] gives a two-element
                // closeData.
                closeData = RequestUtils.getGson().fromJson(response, String[].class);
            }

            @Override
            protected String fillUrl() {
                return "/api/order/getCancelReason";
            }
        };
    }

    /**
     * Requests the order by the routed id and forwards isLoad as the Poster's fourth argument:
     * true for the first load, the confirm reload and event reloads, and false for the 5-second
     * poll.
     */
    public void getDate(boolean isLoad) {
        new Poster(this, true, false, isLoad) {

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id + "");
                return map;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Each success overwrites recordsBean and rebuilds the whole screen, so click
                // handlers and button listeners always read the latest response.
                recordsBean = RequestUtils.getGson().fromJson(response, OrderDetailBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/order/detail";
            }
        };
    }

    /**
     * Each success event reloads the order and removes itself as a sticky event, so the same
     * sticky copy is not delivered again to a later subscriber.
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

    /**
     * Closes this screen when a CartClickedEvent arrives, then removes that event's sticky copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

}
