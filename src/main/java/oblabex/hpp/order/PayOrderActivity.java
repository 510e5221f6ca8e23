/*
 * Runs the payment screen for one or more orders. It fetches the allowed payment ways and balances
 * and lets the user pick one way with the checkboxes. It then asks the server for pay info and
 * hands the reply to the matching channel. onCreate wires the checkboxes, starts the pay-message
 * fetch and registers with WeChat. The payWay code set by the checkboxes is the shared state that
 * getPayInfo sends and payByChannel branches on. Balance, points and coupon ways need a password
 * and count as paid once the server succeeds. Codes "1" and "2" go to the Alipay SDK, the WeChat
 * SDK or the PayUtil cashier. Results return through mHandler, the Ipaynow callback, onNewIntent
 * and onActivityResult.
 */
package oblabex.hpp.order;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.ipaynow.plugin.view.IpaynowLoading;
import com.pay.hmpaytypelibrary.OrderInfo;
import com.pay.hmpaytypelibrary.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.LogUtlis;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.order.bean.MulPayParamBean;
import oblabex.hpp.order.bean.PayMsgPageBean;
import oblabex.hpp.order.bean.PayParamBean;
import oblabex.hpp.order.bean.PayResult;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.WXPayResultEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.PayDialog;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/PayOrderActivity")
public class PayOrderActivity extends BaseAppCompatActivity implements ReceivePayResult {
    /**
     * Order ids as a bracketed list string. It is sent unchanged as ids, stripped of its brackets
     * when fromType is 3, and parsed as a JSON string list in jumpOrder.
     */
    @Autowired
    String orderIds;
    /**
     * Chooses the pay-message endpoint and the title: 2 uses the my-order endpoint, 3 uses the
     * meeting endpoint and title, and any other value uses the plain order endpoint.
     */
    @Autowired
    int fromType;
    @Autowired
    String meetingClass;
    @Autowired
    String meetingSponsor;
    @Autowired
    String payMoney;
    private IpaynowPlugin mIpaynowplugin;
    private IpaynowLoading mLoadingDialog;
    @BindView(R.id.tv_remain_money)
    TextView tv_remain_money;
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    @BindView(R.id.tv_exchange_points)
    TextView tv_exchange_points;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_pay_money2)
    TextView tv_pay_money2;
    @BindView(R.id.tv_usable_coupon)
    TextView tv_usable_coupon;

    @BindView(R.id.tv_info1)
    TextView tv_info1;
    @BindView(R.id.tv_info2)
    TextView tv_info2;

    @BindView(R.id.cb_points)
    CheckBox cb_points;
    @BindView(R.id.cb_ali)
    CheckBox cb_ali;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.cb_points_cost)
    CheckBox cb_points_cost;
    @BindView(R.id.cb_points_exchange)
    CheckBox cb_points_exchange;
    @BindView(R.id.cb_coupon)
    CheckBox cb_coupon;


    @BindView(R.id.ll_pay3)
    LinearLayout ll_pay3;
    @BindView(R.id.ll_pay4)
    LinearLayout ll_pay4;

 @BindView(R.id.ll_pay2)
 LinearLayout ll_pay2;


    @BindView(R.id.ll_pay1)
    LinearLayout ll_pay1;


    @BindView(R.id.ll_pay0)
    LinearLayout ll_pay0;
    @BindView(R.id.ll_pay9)
    LinearLayout ll_pay9;

    /**
     * Code of the chosen way, set by the checkbox listeners: "0" cb_points, "1" cb_ali, "2"
     * cb_wechat, "3" cb_points_cost, "4" cb_points_exchange, "9" cb_coupon. It starts at "0" even
     * when no box is checked, so onClick tests the boxes instead of this field.
     */
    String payWay = "0";
    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private PayMsgPageBean payMsgPageBean;
    private PointsBean pointsBean;
    private BroadcastReceiver broadcastReceiver;
    private HashMap<String, String> reqParams = new HashMap<>();
    /**
     * The what value that marks an Alipay result message for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    // 必须保存在服务器中，再进行调用，千万不能写在app中
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    // 必须保存在服务器中，再进行调用，千万不能写在app中
    public static final String RSA_PRIVATE = "";
    boolean isFace;
    private final String appId = "YOUR_IPAYNOW_APP_ID";
    private final String appKey = "YOUR_IPAYNOW_APP_KEY";
    private final String notifyUrl = "http://localhost/";
    MulPayParamBean mulPayParamBean;
    /**
     * Prepay string taken from the server reply in pay2 and handed to the Ipaynow plugin by
     * GetMessage.
     */
    String needcheckmsg;

    // 混合支付参数 可根据具体情况 设置取值或删除
    private final String wxSubAppId = "YOUR_WECHAT_SUB_APP_ID";

    /**
     * Created without a looper argument during activity construction, so its messages run on the
     * main thread. This lets the Alipay worker thread hand its result to code that shows dialogs.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the result map from payV2, set in aliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Log.e("aliPay", payResult.toString());
                        // Only status "9000" shows success and posts PaySuccessEvent. Any other
                        // status shows the failure dialog.
                        paySuccessDialog();
                        // 发消息刷新状态
                        EventBus.getDefault().post(new PaySuccessEvent());
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        payErrorDialog("支付失败");
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent!=null){
            isFace = intent.getBooleanExtra("isFace",false);
        }
        // initCheck dereferences the checkbox fields, so they must already be bound when this
        // runs.
        initCheck();
        // The request is asynchronous: rows and balances stay as laid out until fillData runs on
        // success.
        getPayMsg();
        // regToWx registers a broadcast receiver, which onDestroy unregisters.
        regToWx();
    }

    /**
     * Makes the six checkboxes act as one radio group. A click on an unselected way records its
     * code in payWay and unchecks the other five. A click on the current way takes the else branch
     * and re-checks the box the click just toggled off, so a choice cannot be cleared.
     */
    private void initCheck() {
        cb_points_cost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "3") {
                    payWay = "3";
                    cb_ali.setChecked(false);
                    cb_wechat.setChecked(false);
                    cb_points.setChecked(false);
                    cb_points_exchange.setChecked(false);
                    cb_coupon.setChecked(false);
                } else {
                    cb_points_cost.setChecked(true);
                }
            }
        });
        cb_points_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "4") {
                    payWay = "4";
                    cb_ali.setChecked(false);
                    cb_wechat.setChecked(false);
                    cb_points.setChecked(false);
                    cb_points_cost.setChecked(false);
                    cb_coupon.setChecked(false);
                } else {
                    cb_points_exchange.setChecked(true);
                }
            }
        });
        cb_points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "0") {
                    payWay = "0";
                    cb_ali.setChecked(false);
                    cb_wechat.setChecked(false);
                    cb_points_cost.setChecked(false);
                    cb_points_exchange.setChecked(false);
                    cb_coupon.setChecked(false);
                } else {
                    cb_points.setChecked(true);
                }
            }
        });
        cb_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "1") {
                    payWay = "1";
                    cb_points.setChecked(false);
                    cb_wechat.setChecked(false);
                    cb_points_cost.setChecked(false);
                    cb_points_exchange.setChecked(false);
                    cb_coupon.setChecked(false);
                } else {
                    cb_ali.setChecked(true);
                }
            }
        });
        cb_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "2") {
                    payWay = "2";
                    cb_points.setChecked(false);
                    cb_ali.setChecked(false);
                    cb_points_cost.setChecked(false);
                    cb_points_exchange.setChecked(false);
                    cb_coupon.setChecked(false);
                } else {
                    cb_wechat.setChecked(true);
                }
            }
        });
        cb_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payWay != "9") {
                    payWay = "9";
                    cb_points.setChecked(false);
                    cb_ali.setChecked(false);
                    cb_wechat.setChecked(false);
                    cb_points_cost.setChecked(false);
                    cb_points_exchange.setChecked(false);
                } else {
                    cb_coupon.setChecked(true);
                }
            }
        });
    }

    /**
     * Loads the allowed pay ways and balances. The anonymous Geter supplies the URL and params,
     * then parses the reply into payMsgPageBean before fillData runs.
     */
    private void getPayMsg() {
        new Geter(this) {
            @Override
            protected String fillUrl() {
                if (fromType == 2) {
                    return "/api/my-order/getPayMsg";
                }else if(fromType ==3){
                    return "/api/jk-meet/getPayWay";
                } else {
                    return "/api/order/getPayMsg";
                }
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                if (fromType == 2) {
                    map.put("id", orderIds);
                } else if(fromType ==3){
                    // The meeting endpoint takes bare ids: orderIds "[12]" is sent as id "12", and
                    // "[12,15]" as "12,15".
                    map.put("id",orderIds.replaceAll("\\[","").replaceAll("\\]",""));
                }else{
                    // Other sources send the bracketed string unchanged under the plural key.
                    map.put("ids", orderIds);
                }
                return map;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                payMsgPageBean = RequestUtils.getGson().fromJson(json, PayMsgPageBean.class);
                fillData();
            }
        };
    }


    private void fillData() {
        // The local list shadows the payWay field, which this method leaves alone.
        List<String> payWay = payMsgPageBean.getPayWay();
        // Each row is shown only if the server lists its code. For example, a list of ["0","1"]
        // shows ll_pay0 and ll_pay1 and hides rows 3, 4 and 2. ll_pay9 is not touched here.
        if (!payWay.contains("3")) {
            ll_pay3.setVisibility(View.GONE);
        } else {
            ll_pay3.setVisibility(View.VISIBLE);
        }
        if (!payWay.contains("4")) {
            ll_pay4.setVisibility(View.GONE);
        } else {
            ll_pay4.setVisibility(View.VISIBLE);
        }
        if (!payWay.contains("0")) {
            ll_pay0.setVisibility(View.GONE);
        } else {
            ll_pay0.setVisibility(View.VISIBLE);
        }
        if (!payWay.contains("1")) {
            ll_pay1.setVisibility(View.GONE);
        } else {
            ll_pay1.setVisibility(View.VISIBLE);
        }
        if (!payWay.contains("2")) {
            ll_pay2.setVisibility(View.GONE);
        } else {
            ll_pay2.setVisibility(View.VISIBLE);
        }
        // Both pay-money labels show the amount from the server reply; the payMoney extra is not
        // used for them.
        tv_cost_points.setText("可用余额：" + payMsgPageBean.getPoints());
        tv_exchange_points.setText("可用余额：" + payMsgPageBean.getLimitPoints());
        tv_remain_money.setText("可用余额：" + payMsgPageBean.getUsable());
        tv_usable_coupon.setText("可用惠心劵：" + payMsgPageBean.getCoupon());
        tv_pay_money.setText("¥ " + payMsgPageBean.getPayMoney());
        tv_pay_money2.setText("¥ " + payMsgPageBean.getPayMoney());
    }


    @OnClick({R.id.tv_go_to_pay, R.id.tv_face_to_face})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_to_pay:

                // At least one box must be checked. With none checked, the user is asked to choose
                // and no request is sent.
                if (cb_ali.isChecked() || cb_points.isChecked() || cb_points_cost.isChecked() || cb_points_exchange.isChecked() || cb_wechat.isChecked() || cb_coupon.isChecked()) {
                    // Balance, points and coupon ways need the funds password, collected by
                    // dialogPass and passed to realPay in its callback. Alipay and WeChat go
                    // straight on with an empty password.
                    if (cb_points.isChecked() || cb_points_exchange.isChecked() || cb_points_cost.isChecked() || cb_coupon.isChecked()) {
                        AlertUtils.dialogPass(this, "温馨提示", new AlertUtils.OnPositiveClickPass() {
                            @Override
                            public void onClick(String pass) {
                                realPay(pass);
                            }
                        });
                    } else {
                        realPay("");
                    }
                } else {
                    showToast("请选择支付方式");
                }


                break;

        }
    }

    /**
     * Every listed fromType (0 to 3) and every way ends in the same getPayInfo(false, pass) call.
     * Any other fromType sends nothing.
     */
    private void realPay(String pass) {
        switch (fromType) {
            case 0:
            case 1:

               if ("3".equals(payWay)) {
                    getPayInfo(false, pass);

                } else if ("4".equals(payWay)) {
                    getPayInfo(false, pass);
                } else if ("0".equals(payWay)) {
                    getPayInfo(false, pass);

                } else {
                    getPayInfo(false, pass);
                }

                break;
            case 2:
                getPayInfo(false, pass);
                break;
            case 3:
                getPayInfo(false, pass);
                break;
        }
    }

    /**
     * Shows msg in a confirm dialog and requests pay info only if the user confirms.
     */
    private void alterMsg(String msg, final String pass) {
        AlertUtils.dialog(this, "温馨提示", msg, new AlertUtils.OnPositiveClick() {
            @Override
            public void onClick() {
                getPayInfo(false, pass);
            }
        });
    }

    /**
     * Posts ids, payWay and the password to get payment info, and the reply goes to payByChannel.
     * When orderIds is null it stops with a toast before any request is sent.
     */
    private void getPayInfo(boolean isCollection, final String pass) {
        //订单ID为空
        if (orderIds == null) {
            showToast("ID为空");
            return;
        }
        new Poster(this, false, false) {
            @Override
            protected String fillUrl() {
                return "/api/order/getOrderInfo";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("ids", orderIds);
                map.put("payWay", payWay);
                map.put("isCollection", "false");
                map.put("safeWord", pass);
                return map;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                payByChannel(json);
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                // Errors ending in one of two suffixes send the user to identity verification or
                // to setting a funds password, after they confirm. Every other error, including an
                // empty one, goes to the failure dialog.
                if (!TextUtils.isEmpty(error)) {
                    if (error.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(PayOrderActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (error.endsWith("-2jfajf")) {
                        AlertUtils.dialog(PayOrderActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    } else {
                        payErrorDialog(error);
                    }

                } else {
                    payErrorDialog(error);

                }
            }
        };
    }

    /**
     * The failure dialog dismisses itself on confirm, and the user stays on this screen to try
     * again.
     */
    private void payErrorDialog(String error) {
        PayDialog payDialog = new PayDialog(this, false, "支付失败", error) {
            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                dismiss();
            }
        };
        payDialog.show();
    }

    /**
     * On confirm, the user is sent to the order view with which set to 2, and this screen
     * finishes.
     */
    private void paySuccessDialog() {
        PayDialog payDialog = new PayDialog(this, true, "恭喜您,已支付成功", "可以在我的订单中查看支付情况！") {
            @Override
            protected void onConfirmClick() {
                super.onConfirmClick();
                //跳转订单页面
                jumpOrder(2);
                finish();

            }
        };
        payDialog.show();
    }

    /**
     * @param which 跳转状态界面
     */
    private void jumpOrder(int which) {
        // Parses orderIds as a JSON string list. Two or more ids, such as ["5","8"], open the
        // order tab list; one id, such as ["5"], opens the detail for order 5.
        try {
            List<String> list = GsonUtil.jsonToList(orderIds, String.class);
            if (list.size() > 1) {
                //超过一单就跳转状态列表
                baseStartActivityWith("/mall/OrderTabListActivity")
                        .withInt("which", which)
                        .withBoolean("isShowAd", true)
                        .navigation();
            } else {
                //不超过一单就跳转订单详情
                baseStartActivityWith("/mall/MyOrderDetailActivity")
                        .withInt("id", Integer.parseInt(list.get(0)))
                        .navigation();
            }
        } catch (Exception e) {
            // Bad JSON, a non-numeric id or an empty list (where get(0) throws) all land here and
            // are shown only as a toast.
            showToast(e.toString());
        }
    }

    /**
     * Sends "1" to Alipay and "2" to WeChat; any other code is treated as already paid.
     */
    private void pay(String json) {
        PayParamBean payParamBean = RequestUtils.getGson().fromJson(json, PayParamBean.class);
        if ("1".equals(payWay)) {
            aliPay(payParamBean.getOrderInfo());
        } else if ("2".equals(payWay)) {
            wxPay(payParamBean);
        } else {
            //余额支付
            EventBus.getDefault().post(new PaySuccessEvent());
            paySuccessDialog();
        }
    }

    /**
     * Dispatches the server reply by payWay, after first recording this class name under "payFrom"
     * in shared preferences.
     */
    private void payByChannel(String json) {
        SharedPreferencesUtils.getInstance().saveData("payFrom", PayOrderActivity.class.getName());

        // For these codes the server call itself completes the payment, so success is shown
        // without parsing the reply.
        if ("0".equals(payWay)
                || "3".equals(payWay)
                || "4".equals(payWay)
                || "5".equals(payWay)
                || "9".equals(payWay)
                || "11".equals(payWay)
        ) {
            EventBus.getDefault().post(new PaySuccessEvent());
            paySuccessDialog();
            return;
        }

        PayParamBean payParamBean = RequestUtils.getGson().fromJson(json, PayParamBean.class);
        if ("1".equals(payWay)) {
            // A heMaInfo block in the reply switches the payment to the PayUtil cashier, passed as
            // JSON. Without it the native Alipay or WeChat SDK is used. A code outside these lists
            // parses the reply and does nothing more.
            if(payParamBean.getHeMaInfo() != null){
                PayUtil.HmCashierPay(this,GsonUtil.GsonString(payParamBean.getHeMaInfo()));
            }else {
                aliPay(payParamBean.getOrderInfo());
            }
        }
        if("2".equals(payWay)) {
            if(payParamBean.getHeMaInfo() != null){
                PayUtil.HmCashierPay(this,GsonUtil.GsonString(payParamBean.getHeMaInfo()));
            }else {
                wxPay(payParamBean);
            }
        }

    }

    /**
     * Unlike payByChannel, this list does not include "3", so "3" reaches parsing. Channel type 1
     * goes to the Ipaynow plugin through toPay with the prepay string; other types go to the
     * PayUtil cashier.
     */
    private void pay2(String json) {
        if ("0".equals(payWay)
                || "4".equals(payWay)
                ||"5".equals(payWay)
                ||"9".equals(payWay)
                ||"11".equals(payWay)
        ) {
            EventBus.getDefault().post(new PaySuccessEvent());
            paySuccessDialog();
            return;
        }
        PayParamBean payParamBean = RequestUtils.getGson().fromJson(json, PayParamBean.class);
        if (payParamBean.getPayChannelType() == 1) {
            needcheckmsg = payParamBean.getPrePayStr();
            toPay();
        } else {
            PayUtil.HmCashierPay(this,GsonUtil.GsonString(payParamBean.getHeMaInfo()));
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, which is why it runs on its own thread. Passing
     * true also shows the SDK's own loading UI.
     */
    private void aliPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to mHandler moves the result back onto the main thread for the dialogs.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 前置获取支付结果
     */
    private void getPayResult() {
        // Asks the server for the order result using the same ids and payWay, and only logs the
        // reply.
        new Geter(this) {
            @Override
            protected String fillUrl() {

                return "/api/order/getOrderRes";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("ids", orderIds);
                hashMap.put("payWay", payWay);
                return hashMap;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                LogUtlis.e(json);
            }
        };
    }

    @Override
    protected void initView() {
        // Meeting sign-up (fromType 3) gets its own title.
        if (fromType == 3) {
            setTitle("报名会务");

        } else {
            setTitle("支付订单");
        }
    }

    /**
     * Registers the app with the WeChat API under APP_ID. It also keeps a receiver that registers
     * it again whenever WeChat broadcasts its refresh action.
     */
    private void regToWx() {
        //微信支付相关
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp(APP_ID);
            }
        };
        registerReceiver(broadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    /**
     * Shows the loading dialog, then GetMessage passes needcheckmsg to the plugin. pay2 sets
     * needcheckmsg before calling this.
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
     * doInBackground only returns the stored string. onPostExecute runs on the main thread, closes
     * the loading dialog and starts the plugin's payment with this activity as the result
     * receiver.
     */
    public class GetMessage extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            return needcheckmsg;
        }

        @Override
        protected void onPostExecute(String rn) {
            mLoadingDialog.dismiss();
            // 设置自定义交易等待界面。若采用默认交易等待界面，将此句删除。
            mIpaynowplugin.setCustomLoading(mLoadingDialog).setCallResultReceiver(PayOrderActivity.this).pay(rn);
        }

    }

    /**
     * Closes the loading dialog when one exists.
     */
    private void disLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Maps the Ipaynow response code: "00" shows success and returns; "02" means cancel; "01"
     * means failure, with error code and message; "03" means unknown, with a message; any other
     * code shows the raw code and message. Each non-success case ends in the failure dialog
     * showing that text.
     */
    @Override
    public void onIpaynowTransResult(ResponseParams responseParams) {
        String respCode = responseParams.respCode;
        String errorCode = responseParams.errorCode;
        String respMsg = responseParams.respMsg;
        StringBuilder res = new StringBuilder();

        if (respCode.equals("00")) {
            res.append("交易状态:成功");
            paySuccessDialog();
            return;
        } else if (respCode.equals("02")) {
            res.append("交易状态:取消");
        } else if (respCode.equals("01")) {
            res.append("交易状态:失败").append("\n");
            res.append("错误码:").append(errorCode);
            res.append("原因:" + respMsg);
        } else if (respCode.equals("03")) {
            res.append("交易状态:未知").append("\n");
            res.append("原因:" + respMsg);
        } else {
            res.append("respCode=").append(respCode).append("\n");
            res.append("respMsg=").append(respMsg);
        }
        payErrorDialog(res.toString());
    }

    @Override
    protected void onDestroy() {
        // Undoes the receiver registration from regToWx and tells the plugin the activity is gone.
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        if (mIpaynowplugin != null) {
            mIpaynowplugin.onActivityDestroy();
        }
    }

    /**
     * Copies the signed fields from the server reply into a WeChat PayReq; packageValue is the
     * fixed value the WeChat app-pay request uses. The outcome arrives later as a
     * WXPayResultEvent.
     */
    private void wxPay(PayParamBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    /**
     * 微信支付结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeGoodsSuccessEvent(WXPayResultEvent event) {
        // Any WeChat pay result closes this screen. Removing the event stops a sticky copy from
        // reaching later subscribers.
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if(requestCode==100&&resultCode == RESULT_OK){
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            if (orderInfo != null) {
                startWxpay(this, orderInfo);
            }
        }
    }

    /**
     * Launches a WeChat mini program to pay, through an API instance registered under the order's
     * own app id rather than APP_ID.
     */
    public static void startWxpay(Context context, OrderInfo orderInfo) {
        String wxAppId = orderInfo.getWxAppId();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wxAppId);
        iwxapi.registerApp(wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();
        // For example, pathUrl "pages/pay" with token "t1" gives "pages/pay?token_id=t1".
        req.path = orderInfo.getPathUrl() + "?token_id=" + orderInfo.getTokenId();
        // A non-numeric miniProgramType throws NumberFormatException here.
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());
        iwxapi.sendReq(req);
    }

    /**
     * Handles a return to this activity through a URI. payCode "2" shows success; any other value,
     * or none (shown as "payCode=null"), shows the failure dialog; an intent without data is
     * ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri==null)return;
        String payCode = uri.getQueryParameter("payCode");
        Log.e("PayOrderActivity","payCode:"+payCode);
        if ("2".equals(payCode)){
            paySuccessDialog();
        } else {
            payErrorDialog("payCode="+payCode);
        }
    }
}
