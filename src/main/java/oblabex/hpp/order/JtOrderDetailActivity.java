/*
 * Shows one order's detail screen, built from an OrderDetailBean passed in as a routing extra.
 * initView calls fillData, which hides the optional rows, fills in address, product, price and
 * order text, and then sets the status label and available actions from the order's status code.
 * Taps on five views reach onClick, which opens the shop, product or logistics page, copies the
 * order number, or shows a hash popup. Confirming receipt goes through a Poster; on success it
 * sets status 3 locally, runs fillData again and posts TakeGoodsSuccessEvent. The EventBus
 * handlers clear sticky events, and a cart click also closes the screen.
 */
package oblabex.hpp.order;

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
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.RefundSuccessEvent;
import oblabex.hpp.order.bean.ReturnGoodsSuccessEvent;
import oblabex.hpp.order.bean.TakeGoodsSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so other screens can open it by string and pass the extras that
 * the injector reads by name.
 */
@Route(path = "/mall/JtOrderDetailActivity")
public class JtOrderDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_info)
    TextView tv_status_info;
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
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_logistic_go)
    LinearLayout ll_logistic_go;
    @BindView(R.id.ll_buttons)
    LinearLayout ll_buttons;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    @BindView(R.id.rl_su_yuan)
    RelativeLayout rl_su_yuan;
    @Autowired(name = "id")
    int id;

    /**
     * The whole order comes in from the caller; the display, navigation and popup methods all read
     * their data from this bean.
     */
    @Autowired(name = "recordsBean")
    OrderDetailBean recordsBean;



    /**
     * Resets the optional rows so that each fillData pass starts from the same state, including
     * after a status change. tv_status_info becomes INVISIBLE rather than GONE, so it keeps its
     * space in the layout.
     */
    private void hideAll() {
        tv_status_info.setVisibility(View.INVISIBLE);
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

    /**
     * Runs once from initView and again after a successful receipt confirmation. With no bean it
     * returns before touching any view.
     */
    private void fillData() {
        if (recordsBean==null){
            return;
        }

        hideAll();

        // The pay time row is shown for every status, right after hideAll has hidden it.
        showTextView(tv_pay_time,
                "付款时间: " + recordsBean.getPayTime());
        showAddressView();
        showProductInfo();
        showOrderInfo();
        // rl_coupon is made visible only for statuses 1, 2 and 3; for other codes it keeps
        // whatever visibility the layout or an earlier pass gave it.
        tv_coupon.setText(recordsBean.getContribution() + "");
        
        // Status codes map to these labels: 1 awaiting shipment, 2 awaiting receipt, 3 completed,
        // 4 failed, 6 awaiting bid award. Other codes, including 5, set no label and leave
        // tv_status as it was.
        switch (recordsBean.getStatus()) {
            case 1:
                showTextView(tv_status, "待发货");
                ll_logistic_go.setVisibility(View.GONE);
                rl_coupon.setVisibility(View.VISIBLE);
                break;
            case 2:
                showTextView(tv_status, "待收货");
                rl_coupon.setVisibility(View.VISIBLE);
                ll_logistic_go.setVisibility(View.VISIBLE);
                // tv_go_to_pay is reused as the confirm-receipt button, and confirmTakeGoods is
                // handed to the dialog as its callback. Once status 3 is set and fillData runs
                // again, hideAll hides this button.
                showButton(tv_go_to_pay, "确认收货", view -> AlertUtils.dialog(JtOrderDetailActivity.this, "温馨提示", "确认收货？", () -> confirmTakeGoods()));
                break;
            case 3:
                showTextView(tv_status, "已完成");
                rl_coupon.setVisibility(View.VISIBLE);
                ll_logistic_go.setVisibility(View.VISIBLE);
                break;
            case 4:
                showTextView(tv_status, "已失败");
                ll_logistic_go.setVisibility(View.GONE);
                break;
            case 6:
                showTextView(tv_status, "待中标");
                ll_logistic_go.setVisibility(View.GONE);
                break;
            default:

        }

        String receiverIdCardNo = recordsBean.getReceiverIdCardNo();
        if (TextUtils.isEmpty(receiverIdCardNo)) {
            tv_user_id.setVisibility(View.GONE);
        }else{
            tv_user_id.setText("收货人身份证: " + receiverIdCardNo);
            tv_user_id.setVisibility(View.VISIBLE);
        }

        // These run after the status switch, so these rows end up GONE whatever status is shown.
        tv_pay_way.setVisibility(View.GONE);
        tv_deliver_time.setVisibility(View.GONE);
        tv_refund_money.setVisibility(View.GONE);
        tv_take_goods_time.setVisibility(View.GONE);
        tv_cancel_time.setVisibility(View.GONE);
        tv_user_id.setVisibility(View.GONE);

        // The rl_su_yuan row appears only when the hash is non-empty; showSuYuan displays that
        // hash and its link.
        if (TextUtils.isEmpty(recordsBean.getHash())) {
            rl_su_yuan.setVisibility(View.GONE);
        }else{
            rl_su_yuan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds an anonymous Poster whose overrides supply the order id parameter, the confirm path
     * and the success handling.
     */
    private void confirmTakeGoods() {
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", recordsBean.getId() + "");
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/pt-slave-log/confirm";
            }

            @Override
            protected void disposeSuccess(String t) {
                super.disposeSuccess(t);

                // Updates the local bean instead of reloading it. For example, status 2 becomes 3,
                // so the refill shows the completed label and hides the confirm button;
                // TakeGoodsSuccessEvent is posted after that.
                recordsBean.setStatus(3);
                fillData();
                EventBus.getDefault().post(new TakeGoodsSuccessEvent());
            }
        };
    }

    /**
     * Shows a toast when no bean is loaded yet. Otherwise it passes the order id, type 1 and the
     * product image to the logistics page.
     */
    private void jumpLogistics() {
        if (recordsBean == null) {
            showToast("数据初始化中");
            return;
        }
        baseStartActivityWith("/mall/LogisticsActivity")
                .withInt("id", recordsBean.getId())
                .withInt("type", 1)
                .withString("picUrl", recordsBean.getProductImg())
                .navigation();
    }


    /**
     * setOnClickListener replaces any earlier listener on tv, so when one view is reused for
     * different actions only the latest one stays.
     */
    private void showButton(TextView tv, String text, View.OnClickListener onClickListener) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
        tv.setOnClickListener(onClickListener);
    }


    private void showOrderInfo() {
        tv_order_num.setText("订单编号: " + recordsBean.getOrderNum());
        tv_order_time.setText("创建时间: " + recordsBean.getCreateTime());
    }

    private void showTextView(TextView tv, String text) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
    }

    private void showProductInfo() {

        // Image paths that start with http, which covers https, are used as they are; any other
        // path is appended to the fixed storage host.
        if (recordsBean.getProductImg().startsWith("http")) {
            GlideUtils.getInstance().displayCurrencyImage(this,
                    recordsBean.getProductImg()
                    , iv_pic);
        }else{
            GlideUtils.getInstance().displayCurrencyImage(this,
                    "https://oss.shop.example" + recordsBean.getProductImg()
                    , iv_pic);
        }
        tv_title_seller.setText(recordsBean.getSellerName());
        tv_content.setText(recordsBean.getProductName());
        tv_specification.setText(recordsBean.getProductSpecs());
        tv_money.setText("¥ " + (recordsBean.getSellPrice()));
        // The quantity is always shown as 1, which is why the product total is simply the unit
        // sell price.
        tv_num.setText("x1");
        tv_total_money_product.setText("¥" + recordsBean.getSellPrice());
        tv_logistic.setText("¥" + recordsBean.getLogisticsPrice());
        // The two points amounts are combined into one BigDecimal and passed through decimal2ByUp;
        // toPlainString keeps the text out of exponent notation.
        tv_points.setText("¥" + MoneyUtils.decimal2ByUp(new BigDecimal(recordsBean.getPointsMoney() +recordsBean.getPointsLimitMoney())).toPlainString());
        tv_total_money_actual.setText("¥" + recordsBean.getPayMoney());
    }

    /**
     * Unlike the status-dependent rows, the address block is made visible on every fill.
     */
    private void showAddressView() {
        ll_address.setVisibility(View.VISIBLE);
        tv_name.setText(recordsBean.getAddressName());
        tv_phone.setText(recordsBean.getAddressPhone());
        tv_address.setText(recordsBean.getAddress());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order_detail_jt;
    }

    /**
     * Nothing to load here, because all of the displayed data arrives in the recordsBean extra.
     */
    @Override
    protected void initData() {

    }


    /**
     * Chooses the action from the view id. The copy and logistics paths show a toast while
     * recordsBean is null.
     */
    @OnClick({R.id.ll_product_content, R.id.ll_logistic_go, R.id.tv_order_num_copy, R.id.tv_title_seller, R.id.rl_su_yuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_seller:
                jumpShop();
                break;
            case R.id.ll_product_content:
                jumpProductDetail();
                break;
            case R.id.tv_order_num_copy:
                if (recordsBean == null) {
                    showToast("数据初始化中");
                    return;
                }
                copeClipSuccess(recordsBean.getOrderNum());
                break;
            case R.id.ll_logistic_go:
                jumpLogistics();
                break;
            case R.id.rl_su_yuan:
                showSuYuan();
                break;
        }
    }

    /**
     * Builds a full-width popup from pt_su_yuan that shows the hash and its link. The copy button
     * copies the link, not the hash, and the close icon dismisses the popup and restores the
     * window alpha to 1.
     */
    private void showSuYuan() {
        CustomPopupWindow morePop = new CustomPopupWindow.Builder()
                .setContext(JtOrderDetailActivity.this)
                .setContentView(R.layout.pt_su_yuan)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = (ImageView) morePop.getItemView(R.id.iv_cancel);
        TextView tv_hash = (TextView) morePop.getItemView(R.id.tv_hash);
        TextView tv_hash_link = (TextView) morePop.getItemView(R.id.tv_hash_link);
        TextView tv_copy = (TextView) morePop.getItemView(R.id.tv_copy);
        tv_copy.setOnClickListener(view -> copeClipSuccess(recordsBean.getHashLink()));
        tv_hash.setText(recordsBean.getHash());
        tv_hash_link.setText(recordsBean.getHashLink());
        iv_cancel.setOnClickListener(view -> {
            morePop.dismiss();
            backgroundAlpha(1.0f);
        });
        // Anchored to the decor view and centred with zero offset, so the popup sits in the middle
        // of the window.
        morePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * The product id is passed as a string, together with a fixed level of 2.
     */
    private void jumpProductDetail() {
        baseStartActivityWith("/mall/ProductDetailActivity")
                .withString("id", recordsBean.getProductId())
                .withInt("level", 2)
                .navigation();
    }

    /**
     * Opens the seller's page, keyed by the integer seller id.
     */
    private void jumpShop() {
        baseStartActivityWith("/mall/MerchantDetailActivity")
                .withInt("sellerId", recordsBean.getSellerId())
                .navigation();
    }


    /**
     * Sets the title and then fills the screen once from the injected bean.
     */
    @Override
    protected void initView() {
        setTitle("订单详情");

        fillData();
    }

    /**
     * Each of these handlers removes its event from EventBus's sticky cache, so a subscriber that
     * registers later does not receive the same event again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundSuccessEvent(RefundSuccessEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnGoodsSuccessEvent(ReturnGoodsSuccessEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
    }



    /**
     * Closes this screen and then drops the sticky cart event so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }


}
