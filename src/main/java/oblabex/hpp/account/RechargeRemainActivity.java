/*
 * Drives a balance top-up screen: the user picks an amount from a list the server supplies and a
 * payment method, then an order is requested and handed to the matching payment channel. onCreate
 * starts requests for the wallet balance, the allowed methods and amounts, and whether the second
 * recharge type is offered. It then registers with the WeChat SDK and builds the amount list,
 * whose footer holds the method checkboxes. The chosen amount (payMoney), method code (payWay) and
 * recharge type (rechargeType) are shared fields that getPayInfo posts to the order endpoint.
 * payByChannel then opens the offline-transfer screen or starts Alipay, WeChat or the PayUtil
 * cashier. Outcomes return through the Alipay handler, the Ipaynow callback, a payCode query
 * parameter in onNewIntent or a WXPayResultEvent, ending in a result dialog or a finished screen.
 */
package oblabex.hpp.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;
import com.pay.hmpaytypelibrary.OrderInfo;
import com.pay.hmpaytypelibrary.PayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.account.bean.RechargeRemainBean;
import oblabex.hpp.account.list.RechargeItemList;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.LogUtlis;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.loot.bean.CouponPayInfo;
import oblabex.hpp.order.bean.MulPayParamBean;
import oblabex.hpp.order.bean.PayParamBean;
import oblabex.hpp.order.bean.PayResult;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.WXPayResultEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.PayDialog;
import oblabex.hpp.tools.Poster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/RechargeRemainActivity")
public class RechargeRemainActivity extends BaseAppCompatActivity implements ReceivePayResult {

    /**
     * Host container; initList appends the amount list's root view to it.
     */
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    CommonAdapter adapter;
    @BindView(R.id.ll_pay0)
    LinearLayout ll_pay0;
    /**
     * Taken from the inflated footer, not bound by ButterKnife; fillData hides these rows when the
     * server does not allow method 1 or 2.
     */
    LinearLayout ll_pay1;
    LinearLayout ll_pay2;
    /**
     * The what code aliPay puts on its message so that mHandler recognises an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * These three footer checkboxes behave as one single-choice group through the listeners set in
     * initCheck.
     */
    CheckBox cb_ali;
    CheckBox cb_wechat;
    CheckBox cb_points;
    TextView tv_go_to_pay;
    boolean isFace;
    /**
     * Code of the chosen method, empty until a checkbox is tapped: "1" from cb_ali, "2" from
     * cb_wechat, "3" from cb_points or the offline button; payByChannel branches on it.
     */
    String payWay = "";
    private RechargeRemainBean payMsgPageBean;
    /**
     * Stays null until getUsable succeeds, which is why the radio listener checks it before
     * reading balances.
     */
    private PointsBean pointsBean;
    @BindView(R.id.tv_remain_money)
    TextView tv_remain_money;
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    @BindView(R.id.tv_exchange_points)
    TextView tv_exchange_points;
    @BindView(R.id.tv_usable_coupon)
    TextView tv_usable_coupon;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.rg_main)
    RadioGroup rg_main;
    @BindView(R.id.rb_miaogou)
    RadioButton rb_miaogou;
    /**
     * Sent as the order's type: "2" matches the default rb_zhihuan and "4" is set when rb_miaogou
     * is checked.
     */
    private String rechargeType = "2";

    @BindView(R.id.ll_pay4)
    LinearLayout ll_pay4;

    @BindView(R.id.ll_pay9)
    LinearLayout ll_pay9;

    /**
     * JSON array of id strings; jumpOrder parses it and getPayResult sends it as ids.
     */
    @Autowired
    String orderIds;

    @Autowired
    int fromType;

    /**
     * May arrive from the Intent, is replaced whenever an amount item is tapped, and getPayInfo
     * refuses to run while it is empty.
     */
    @Autowired
    String payMoney;


    @Autowired
    String meetingClass;
    @Autowired
    String meetingSponsor;

    /**
     * The Handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there, letting aliPay's worker thread hand its result back for the
     * dialogs.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that PayTask.payV2 returned in aliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("aliPay", payResult.toString());
                        paySuccessDialog();
                        EventBus.getDefault().post(new PaySuccessEvent());
                    } else {
                        payErrorDialog(payResult.toString());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private final String appId = "YOUR_IPAYNOW_APP_ID";
    private final String appKey = "YOUR_IPAYNOW_APP_KEY";
    private final String notifyUrl = "http://localhost/";
    private final String wxSubAppId = "YOUR_WX_SUB_APP_ID";
    MulPayParamBean mulPayParamBean;
    RechargeItemList rechargeItemList;
    private HashMap<String, String> reqParams = new HashMap<>();
    private IpaynowLoading mLoadingDialog;
    private IpaynowPlugin mIpaynowplugin;
    /**
     * Order string stored by pay2; GetMessage returns it unchanged for the Ipaynow plugin.
     */
    String needcheckmsg;
    /**
     * Stays "0" unless getCouponData stores the server's coupon amount; getPayInfo sends it with
     * every order request.
     */
    String coupon = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(RechargeRemainActivity.this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        mTvMenu.setTextColor(getResources().getColor(R.color.black333));
        setMenu("账单");
        // fillData, reached from getPayMsg's reply, uses rechargeItemList, ll_pay1 and ll_pay2,
        // which initList sets. That reply must therefore be handled after initList has run.
        getUsable();
        getPayMsg();
        getIsMgp();
        // Registers a broadcast receiver that onDestroy unregisters.
        regToWx();
        initEvent();
        initList();
    }

    private void getIsMgp() {
        // Constructing the Geter subclass issues the request; its hooks supply the path and an
        // empty parameter map.
        new Geter(this, false, true) {

            @Override
            protected String fillUrl() {
                return "/api/user_recharge_balance_order/isOpenRechargeMgPoints";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // A reply of "0" hides the rb_miaogou option; any other reply, such as "1", shows
                // it.
                rb_miaogou.setVisibility("0".equals(result) ? View.GONE : View.VISIBLE);
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }
        };
    }

    private void initEvent() {
        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching the radio changes both the type sent with the order and the balance
                // shown in tv_usable. rb_zhihuan shows money and rb_miaogou shows mgPoints. Before
                // pointsBean loads, only the type changes.
                switch (checkedId) {
                    case R.id.rb_zhihuan:
                        rechargeType = "2";
                        if (pointsBean != null) {
                            tv_usable.setText(pointsBean.getMoney());
                        }
                        break;
                    case R.id.rb_miaogou:
                        rechargeType = "4";
                        if (pointsBean != null) {
                            tv_usable.setText(pointsBean.getMgPoints());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        // The menu labelled as bills opens the recharge log screen.
        baseStartActivity("/mall/RechargeLogActivity");
    }

    private void getUsable() {
        new Geter(this, false, true) {

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                pointsBean = RequestUtils.getGson().fromJson(result, PointsBean.class);
                // tv_usable is filled with money to match the default type "2", even if rb_miaogou
                // was checked before this reply arrived.
                tv_usable.setText(pointsBean.getMoney());
                tv_coupon.setText(pointsBean.getCoupon());
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }
        };
    }

    private void initList() {
        rechargeItemList = new RechargeItemList(this);
        View rootView = rechargeItemList.getRootView();
        rootView.setBackgroundColor(getResources().getColor(R.color.white));
        ll_main.addView(rootView);
        adapter = rechargeItemList.getAdapter();
        rechargeItemList.refresh(true);
        // Keeps a single selection. For example, tapping position 2 of 5 items checks item 2,
        // unchecks 0, 1, 3 and 4, and sets payMoney to item 2's money. Positions at or beyond the
        // data size only trigger the refresh.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            List<RechargeRemainBean.Item> data = adapter.getData();
            int size = data.size();
            RechargeRemainBean.Item item;
            if (position < size) {
                item = (RechargeRemainBean.Item) data.get(position);
                payMoney = item.getMoney();
                item.setChecked(true);
                for (int i = 0; i < size; i++) {
                    item = (RechargeRemainBean.Item) data.get(i);
                    if (i != position) {
                        item.setChecked(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });
        // The footer is inflated on its own, so its tv_go_to_pay is a different view from the one
        // ButterKnife binds in the activity layout.
        View view = View.inflate(this, R.layout.foot_recharge, null);
        ll_pay1 = (LinearLayout) view.findViewById(R.id.ll_pay1);
        ll_pay2 = (LinearLayout) view.findViewById(R.id.ll_pay2);
        cb_ali = (CheckBox) view.findViewById(R.id.cb_ali);
        cb_wechat = (CheckBox) view.findViewById(R.id.cb_wechat);
        cb_points = (CheckBox) view.findViewById(R.id.cb_points);
        tv_go_to_pay = (TextView) view.findViewById(R.id.tv_go_to_pay);

        initCheck(tv_go_to_pay);
        // Requires a method but not an amount here. The popup it opens calls realPay, and
        // getPayInfo then rejects an empty payMoney.
        view.findViewById(R.id.tv_go_to_pay).setOnClickListener(v -> {
            if (TextUtils.isEmpty(payWay)) {
                showToast("请选择充值方式");
                return;
            }
            showCoupon();
        });
        adapter.addFooterView(view);
    }

    /**
     * Fetches the coupon breakdown for payMoney and stores couponAmount in coupon, so the next
     * getPayInfo sends it. It then shows the breakdown in the popup.
     */
    private void getCouponData() {
        if (TextUtils.isEmpty(payMoney)) {
            showToast("请选择充值金额");
            return;
        }
        new Geter(this, false, true) {

            @Override
            protected String fillUrl() {
                return "/api/user_recharge_balance_order/getPayInfo";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> parms = new HashMap<>();
                parms.put("amount", payMoney);
                return parms;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                CouponPayInfo infoBean = GsonUtil.GsonToBean(result, CouponPayInfo.class);
                coupon = infoBean.getCouponAmount();
                showCoupon(infoBean);
            }
        };
    }

    private void showCoupon(CouponPayInfo infoBean) {
        // With outside taps disabled, the popup closes only through iv_cancel or its pay button;
        // both reset the window alpha to 1.
        CustomPopupWindow build = new CustomPopupWindow.Builder()
                .setContext(RechargeRemainActivity.this)
                .setContentView(R.layout.pt_coupon_view)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = (ImageView) build.getItemView(R.id.iv_cancel);
        TextView tv_money_pay = (TextView) build.getItemView(R.id.tv_money_pay);
        TextView tv_money_recharge = (TextView) build.getItemView(R.id.tv_money_recharge);
        TextView tv_money_coupon = (TextView) build.getItemView(R.id.tv_money_coupon);
        TextView tv_money_actual = (TextView) build.getItemView(R.id.tv_money_actual);
        TextView pay = (TextView) build.getItemView(R.id.tv_go_to_pay);

        // Shows the recharge amount, the coupon as a negative amount, and the server's pay amount
        // as both pay and actual figures.
        tv_money_recharge.setText("¥ " + infoBean.getRechargeAmount());
        tv_money_pay.setText("" + infoBean.getPayAmount());
        tv_money_actual.setText("¥ " + infoBean.getPayAmount());
        tv_money_coupon.setText("-¥ " + infoBean.getCouponAmount());
        iv_cancel.setOnClickListener(v -> {
            build.dismiss();
            backgroundAlpha(1f);
        });
        pay.setOnClickListener(v -> {
            build.dismiss();
            backgroundAlpha(1f);
            realPay("");
        });
        build.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void showCoupon() {
        // Same popup as the overload above, but filled only with payMoney; the recharge and coupon
        // rows keep the layout's text, and coupon is left unchanged.
        CustomPopupWindow build = new CustomPopupWindow.Builder()
                .setContext(RechargeRemainActivity.this)
                .setContentView(R.layout.pt_coupon_view)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = (ImageView) build.getItemView(R.id.iv_cancel);
        TextView tv_money_pay = (TextView) build.getItemView(R.id.tv_money_pay);
        TextView tv_money_recharge = (TextView) build.getItemView(R.id.tv_money_recharge);
        TextView tv_money_coupon = (TextView) build.getItemView(R.id.tv_money_coupon);
        TextView tv_money_actual = (TextView) build.getItemView(R.id.tv_money_actual);
        TextView pay = (TextView) build.getItemView(R.id.tv_go_to_pay);

        tv_money_pay.setText("" + payMoney);
        tv_money_actual.setText("¥ " + payMoney);

        iv_cancel.setOnClickListener(v -> {
            build.dismiss();
            backgroundAlpha(1f);
        });
        pay.setOnClickListener(v -> {
            build.dismiss();
            backgroundAlpha(1f);
            realPay("");
        });
        build.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initCheck(TextView tv_go_to_pay) {


        // Tapping one box sets payWay, unchecks the other two and relabels the footer pay button.
        // Tapping the already-selected box re-checks it, so the group never becomes empty once a
        // choice is made. cb_points selects code 3, the offline-transfer code, and sets the
        // offline-transfer label.
        cb_points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "3") {
                    payWay = "3";
                    cb_ali.setChecked(false);
                    cb_wechat.setChecked(false);
                    tv_go_to_pay.setText("线下转账");
                } else {
                    cb_points.setChecked(true);
                }
            }
        });
        //支付宝
        cb_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "1") {
                    payWay = "1";
                    cb_points.setChecked(false);
                    cb_wechat.setChecked(false);
                    tv_go_to_pay.setText("确认提交");
                } else {
                    cb_ali.setChecked(true);
                }
            }
        });
        //微信
        cb_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "2") {
                    payWay = "2";
                    cb_ali.setChecked(false);
                    cb_points.setChecked(false);
                    tv_go_to_pay.setText("确认提交");
                } else {
                    cb_wechat.setChecked(true);
                }
            }
        });

    }

    private void getPayMsg() {
        // Loads the allowed method codes and the list of amounts, then fills the footer and the
        // amount list from them.
        new Geter(RechargeRemainActivity.this) {

            @Override
            protected String fillUrl() {
                return "/api/user_recharge_balance_order/getPayMsg";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                payMsgPageBean = RequestUtils.getGson().fromJson(result, RechargeRemainBean.class);
                fillData();
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<String, String>();
            }
        };
    }

    private void fillData() {
        // This local list shadows the payWay field; it holds the method codes the server allows,
        // not the user's selection.
        List<String> payWay = payMsgPageBean.getPayWay();
        // For example, a list of ["1"] hides the WeChat row and keeps the Alipay row.
        if (!payWay.contains("1")) {
            ll_pay1.setVisibility(View.GONE);
        }
        if (!payWay.contains("2")) {
            ll_pay2.setVisibility(View.GONE);
        }

        List<String> moneyInfo = payMsgPageBean.getMoneyInfo();
        List<RechargeRemainBean.Item> list = new ArrayList<>();
        // Each amount string becomes an unchecked item, so nothing looks selected even when
        // payMoney came from the Intent.
        for (String amount : moneyInfo) {
            RechargeRemainBean.Item item = new RechargeRemainBean.Item();
            item.setMoney(amount);
            item.setChecked(false);
            list.add(item);
        }
        rechargeItemList.fillDataList(list);
    }

    @OnClick({R.id.tv_go_to_pay, R.id.tv_go_off_line})
    public void onClick(View view) {
        // Only tv_go_off_line acts here. It forces code 3 and requests the order at once, without
        // the confirmation popup, though it still needs payMoney.
        switch (view.getId()) {
            case R.id.tv_go_off_line:
                payWay = "3";
                getPayInfo(false, "");
                break;
            default:
                break;
        }
    }

    private void realPay(String pass) {
        getPayInfo(false, pass);
    }

    private void alterMsg(String s, String pass) {
        AlertUtils.dialog(RechargeRemainActivity.this, "温馨提示",
                s,
                new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        // On confirmation, requests the order again with the same pass.
                        getPayInfo(false, pass);
                    }
                });
    }

    private void getPayInfo(final boolean flag, final String pass) {
        if (TextUtils.isEmpty(payMoney)) {
            showToast("请先选择充值金额");
            return;
        }
        // Posts the order request; the reply text is dispatched by payByChannel.
        new Poster(this, false, false) {
            @Override
            protected String fillUrl() {
                return "/api/user_recharge_balance_order/getOrderInfo";
            }

            @Override
            protected Map<String, String> fillParams() {
                // For example, an amount of 100 paid by Alipay on the default type sends payWay=1,
                // money=100, coupon=0, type=2.
                HashMap<String, String> params = new HashMap<>();
                params.put("payWay", payWay);
                params.put("money", payMoney);
                params.put("coupon", coupon);

                params.put("type", rechargeType);
                // A return scheme is sent with the order; a data Uri that comes back to this
                // activity is read in onNewIntent.
                params.put("jumpScheme", "hemacash://hmpay3");
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                payByChannel(result);
            }

            @Override
            protected void disposeError(String s) {
                super.disposeError(s);
                // Two fixed suffixes on the error text choose a dialog: one offers identity
                // verification and the other offers setting a fund password. Any other text,
                // including empty or null text, goes to the failure dialog.
                if (!TextUtils.isEmpty(s)) {
                    if (s.endsWith("frgrhfahf")) {
                        //实名认证
                        AlertUtils.dialog(RechargeRemainActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (s.endsWith("-2jfajf")) {
                        AlertUtils.dialog(RechargeRemainActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？",
                                new AlertUtils.OnPositiveClick() {
                                    @Override
                                    public void onClick() {
                                        baseStartActivity("/confirm/SetPayPwdActivity");
                                    }
                                });
                    } else {
                        payErrorDialog(s);
                    }
                } else {
                    payErrorDialog(s);
                }
            }
        };

    }

    private void payErrorDialog(String s) {
        // Confirming the failure dialog closes this screen.
        new PayDialog(RechargeRemainActivity.this, false, "支付失败", s) {
            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                finish();
            }
        }.show();
    }


    private void paySuccessDialog() {
        // Confirming success opens the recharge log and then closes this screen.
        new PayDialog(RechargeRemainActivity.this, true, "恭喜您,已支付成功", "可以在我的订单中查看支付情况！") {
            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                baseStartActivity("/mall/RechargeLogActivity");
                finish();
            }
        }.show();
    }

    private void jumpOrder(int fromType) {
        List<String> strings = null;
        // Parses orderIds as a JSON list. More than one id opens the order tab list with fromType;
        // otherwise the first id, parsed as an int, opens its detail page. For example,
        // ["12","15"] opens the list and ["12"] opens detail 12. An empty list, a non-numeric id
        // or a null orderIds throws and is shown as a toast.
        try {
            strings = GsonUtil.jsonToList(orderIds, String.class);
            if (strings.size() > 1) {
                baseStartActivityWith("/mall/OrderTabListActivity")
                        .withInt("which", fromType)
                        .withBoolean("isShowAd", true)
                        .navigation();
            } else {
                baseStartActivityWith("/mall/MyOrderDetailActivity").withInt("id", Integer.parseInt(strings.get(0))).navigation();
            }
        } catch (Exception e) {
            showToast(e.toString());
        }
    }

    private void pay(String result) {
        // Dispatches on payWay: "1" goes to Alipay and "0" reports success directly. Any other
        // code, including "3", is treated as WeChat.
        PayParamBean payParamBean = RequestUtils.getGson().fromJson(result, PayParamBean.class);
        if ("1".equals(payWay)) {
                /*支付宝支付*/
            aliPay(payParamBean.getOrderInfo());
        } else if ("0".equals(payWay)) {
                /*0元订单*/
            EventBus.getDefault().post(new PaySuccessEvent());
            paySuccessDialog();
        } else {
                /*微信支付*/
            wxPay(payParamBean);
        }
    }

    private void payByChannel(String result) {

        // The class name is stored under payFrom before any channel starts.
        SharedPreferencesUtils.getInstance().saveData("payFrom", RechargeRemainActivity.class.getName());
        PayParamBean payParamBean = RequestUtils.getGson().fromJson(result, PayParamBean.class);
        // Code 3 posts a PaySuccessEvent before a payment is made and opens the offline-transfer
        // screen with the returned rechargeVo.
        if ("3".equals(payWay)) {
            EventBus.getDefault().post(new PaySuccessEvent());
            baseStartActivityWith("/mall/TransferOffLineActivity").withParcelable("rechargeVo", payParamBean.getRechargeVo()).navigation();
        } else {
            if ("1".equals(payWay)) {
                /*支付宝支付*/
                if (payParamBean.getHeMaInfo() != null) {
                    PayUtil.HmCashierPay(this, GsonUtil.GsonString(payParamBean.getHeMaInfo()));
                } else {
                    aliPay(payParamBean.getOrderInfo());
                }
            }
            if ("2".equals(payWay)) {
                if (payParamBean.getHeMaInfo() != null) {
                    PayUtil.HmCashierPay(this, GsonUtil.GsonString(payParamBean.getHeMaInfo()));
                } else {
                    wxPay(payParamBean);
                }
            }
        }

    }

    private void pay2(String result) {
        PayParamBean payParamBean = RequestUtils.getGson().fromJson(result, PayParamBean.class);

        // Channel type 1 goes through the Ipaynow plugin using the prePayStr; any other type goes
        // to the PayUtil cashier.
        if (payParamBean.getPayChannelType() == 1) {
            needcheckmsg = payParamBean.getPrePayStr();
            toPay();
        } else {
            PayUtil.HmCashierPay(this, GsonUtil.GsonString(payParamBean.getHeMaInfo()));
        }

    }

    /**
     * 支付宝支付业务
     *
     * @param payInfo
     */
    private void aliPay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its true argument
        // asks the SDK to show its own loading view, and the result map is posted to mHandler for
        // handling on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RechargeRemainActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void getPayResult() {

        //支付完成后，调用服务器，看是否支付成功。
        new Geter(this) {
            @Override
            protected String fillUrl() {
                return "/api/order/getOrderRes";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("ids", orderIds);
                params.put("payWay", payWay);
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                LogUtlis.e(result);

            }
        };


    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_recharge_order;
    }

    @Override
    protected void initView() {

        setTitle("快捷充值");
    }

    /**
     * 微信支付相关
     */

    private IWXAPI api;
    private static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * 要将你的应用的AppId在微信开放平台注册
     */
    private void regToWx() {
        // The api built here, with signature checking enabled, is the one wxPay sends requests
        // through, so regToWx must run before any WeChat payment.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);

        //将应用的appId注册到微信
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        };
        registerReceiver(broadcastReceiver,
                new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    private BroadcastReceiver broadcastReceiver;

    /**
     * Shows the loading dialog, then GetMessage passes needcheckmsg to the plugin.
     */
    private void toPay() {
        showLoading();
        new GetMessage().execute();
    }

    private void showLoading() {
        mLoadingDialog.setLoadingMsg("正在生成订单");
        mLoadingDialog.show();
    }

    /**
     * 取出待支付的订单串并发起支付
     */
    public class GetMessage extends AsyncTask<String, Integer, String> {

        /**
         * Returns the stored order string unchanged; the background step does no other work.
         */
        @Override
        protected String doInBackground(String... arg0) {
            return needcheckmsg;

        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread. It dismisses the loading view, hands the same
            // dialog to the plugin as its custom loading view, and registers this activity to
            // receive the result.
            mLoadingDialog.dismiss();   //取消Loading
            mIpaynowplugin
                    .setCustomLoading(mLoadingDialog)
                    .setCallResultReceiver(RechargeRemainActivity.this)
                    .pay(result); //发起支付的方法
        }
    }

    /**
     * 结果返回方法
     */
    @Override
    public void onIpaynowTransResult(ResponseParams responseParams) {
        // "00" shows success and returns. Otherwise a message is built: "02" cancelled, "01"
        // failed with error code and reason, "03" unknown with reason, and any other code shows
        // the raw respCode and respMsg. Every non-success path ends in payErrorDialog.
        String respCode = responseParams.respCode;
        String errorCode = responseParams.errorCode;
        String respMsg = responseParams.respMsg;
        StringBuilder str = new StringBuilder();
        if (respCode.equals("00")) {
            str.append("交易状态:成功");
            paySuccessDialog();
            return;
        } else if (respCode.equals("02")) {
            str.append("交易状态:取消");
        } else if (respCode.equals("01")) {
            str.append("交易状态:失败").append("\n").append("错误码:").append(
                    errorCode).append(
                    "原因:" + respMsg);
        } else if (respCode.equals("03")) {
            str.append("交易状态:未知").append("\n").append("原因:" + respMsg);
        } else {
            str.append("respCode=");
            str.append(respCode);
            str.append("\n").append("respMsg=");
            str.append(respMsg);
        }
        payErrorDialog(str.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that regToWx registered.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        if (mIpaynowplugin != null) {
            mIpaynowplugin.onActivityDestroy();
        }
    }

    private void disLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 微信app支付
     */
    private void wxPay(PayParamBean payParamBean) {
        // The fields come from the server's signed parameters; packageValue is the fixed value the
        // WeChat app-pay request uses. The outcome does not return here, apart from the
        // WXPayResultEvent handler.
        PayReq request = new PayReq();
        request.appId = payParamBean.getAppid();
        request.partnerId = payParamBean.getPartnerid();
        request.prepayId = payParamBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payParamBean.getNonceStr();
        request.timeStamp = payParamBean.getTimeStamp();
        request.sign = payParamBean.getSign();
        api.sendReq(request);
    }

    /**
     * Closes the screen on any WXPayResultEvent, whatever its outcome, and removes the sticky copy
     * so later subscribers do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeGoodsSuccessEvent(WXPayResultEvent wxPayResultEvent) {
        finish();
        EventBus.getDefault().removeStickyEvent(wxPayResultEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK and a non-null orderInfo extra launches the WeChat
        // mini program.
        if (data == null) {
            return;
        }
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            if (orderInfo != null) {
                startWxpay(this, orderInfo);
            }
        }
    }

    /**
     * 小程序启动后直接跳转到指定的页面
     *
     * @param context   上下文对象
     * @param orderInfo 聚合平台-微信支付订单信息
     */
    public static void startWxpay(Context context, OrderInfo orderInfo) {
        // Uses its own IWXAPI registered with the mini program's app id rather than the activity's
        // api.
        String mWxAppId = orderInfo.getWxAppId(); //小程序所在的appId
        IWXAPI api = WXAPIFactory.createWXAPI(context, mWxAppId);
        api.registerApp(mWxAppId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();//小程序的原生id
        // For example, a pathUrl of "pages/pay" and a tokenId of "abc" give
        // "pages/pay?token_id=abc".
        String jumpUrl = orderInfo.getPathUrl() + "?token_id=" + orderInfo.getTokenId();//跳转页面路径
        req.path = jumpUrl;
        // A miniProgramType that is not numeric throws NumberFormatException before any request is
        // sent.
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());//根据传入参数启动小程序环境
        api.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        // Intents without a data Uri are ignored. A payCode of "2" shows success; any other value,
        // including a missing one that shows as "payCode=null", shows failure.
        if (uri != null) {
            String payCode = uri.getQueryParameter("payCode");
            Log.e("PayOrderActivity", "payCode:" + payCode);
            if ("2".equals(payCode)) {
                paySuccessDialog();
            } else {
                payErrorDialog("payCode=" + payCode);
            }
        }
    }
}
