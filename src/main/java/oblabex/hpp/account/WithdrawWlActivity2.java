/*
 * Screen that converts one of two point balances, chosen by type, into the target asset. initView
 * sets the labels for the mode and puts the masked mobile number into the code field's hint, and
 * it starts fetching the exchange parameters. When that request succeeds, wlParamBean is stored
 * and fillData shows the minimum, the fee, the balance and the price. From then on, each edit of
 * the amount recomputes the deducted amount, the exchanged amount and the amount credited. The
 * buttons either request an SMS code or submit the amount, code, password and type. A successful
 * submit closes the screen.
 */
package oblabex.hpp.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.RegexUtils;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.home.bean.WlParamBean;
import oblabex.hpp.login.bean.UserInfo;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 补贴转文联通
 */

@Route(path = "/mall/WithdrawWlActivity2")
public class WithdrawWlActivity2 extends BaseAppCompatActivity {
    /**
     * Injected from the intent extra "type" and sent with every request. 1 selects the mode that
     * applies a fee. Any other value selects the mode with no fee and hides the fee label.
     */
    @Autowired
    int type;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.bt_send)
    Button bt_send;
    @BindView(R.id.tv_miner_money)
    TextView tv_miner_money;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.tv_available)
    TextView tv_available;
    @BindView(R.id.tv_total_deduct)
    TextView tv_total_deduct;
    @BindView(R.id.tv_total_into_account)
    TextView tv_total_into_account;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_heb_price)
    TextView tv_heb_price;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_dh_num)
    TextView tv_dh_num;

    /**
     * Stays null until the parameter request succeeds. Until then the amount watcher skips all
     * calculations, so anything typed earlier shows no results until the next edit.
     */
    private WlParamBean wlParamBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wl_withdraw2;
    }


    @Override
    protected void initData() {

    }

    /**
     * Runs only from the parameter request's success path, after wlParamBean has been set. In type
     * 1, getFee must hold a numeric string that is read as a fraction and shown as a percent;
     * nothing here catches a parse failure.
     */
    private void fillData() {
        if (type == 1) {
            et_amount.setHint("最少提补贴分数量" + wlParamBean.getMin());
            tv_miner_money.setText("手续费：" + MoneyUtils.toPercentNoZero(Double.valueOf(Double.parseDouble(wlParamBean.getFee()))));
            tv_available.setText("可用余额：" + wlParamBean.getUsable());
        } else {
            et_amount.setHint("最少提秒购分数量" + wlParamBean.getMin());
            tv_available.setText("可用余额：" + wlParamBean.getMgPoints());
        }
        tv_heb_price.setText(wlParamBean.getCurrentPrice() + "");
    }

    @Override
    protected void initView() {
        if (type == 1) {
            setTitle("补贴分提文联通");
            tv_title1.setText("提补贴分数量");
            tv_title2.setText("补贴分兑换数量：");
            tv_miner_money.setVisibility(View.VISIBLE);
        } else {
            setTitle("秒购分提文联通");
            tv_title1.setText("提秒购分数量");
            tv_title2.setText("秒购分兑换数量：");
            tv_miner_money.setVisibility(View.GONE);
        }
        setMenu("提文联通记录");
        // The mobile hint is optional. If the stored user JSON is missing or cannot be parsed, the
        // exception is logged and the hint stays as the layout set it.
        try {
            UserInfo userInfo = GsonUtil.GsonToBean(SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", ""), UserInfo.class);
            et_code.setHint("验证码发送至" + RegexUtils.noRealPhone(userInfo.getMobile()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts the parameter fetch. The watcher below is registered at once anyway, so it must
        // handle wlParamBean still being null.
        getDataParam();

        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                // An empty or whitespace-only amount resets the deducted and credited figures to
                // 0. The exchanged amount is left as it was.
                if (TextUtils.isEmpty(trim)) {
                    tv_total_into_account.setText("0");
                    tv_total_deduct.setText("0");
                } else {
                    try {
                        if (wlParamBean != null) {
                            // The whole amount entered is deducted.
                            tv_total_deduct.setText(MoneyUtils.format2(new BigDecimal(trim)) + "");

                            if (type == 1) {
                                // The fee is taken as a fraction of the amount, and the rest is
                                // divided by the current price. For example, amount 100, fee
                                // "0.05" and price "2" give totalMoney 95 and a credited amount of
                                // 47.5.
                                double totalMoney = Double.parseDouble(trim) * (1 - Double.parseDouble(wlParamBean.getFee()));
                                tv_dh_num.setText(MoneyUtils.format2(new BigDecimal(totalMoney)) + "");
                                double into_account = totalMoney / Double.parseDouble(wlParamBean.getCurrentPrice());
                                tv_total_into_account.setText(MoneyUtils.decimal1ByUp2Down(new BigDecimal(into_account)) + "");
                            } else {
                                tv_dh_num.setText(MoneyUtils.format2(new BigDecimal(trim)) + "");
                                // With no fee, the credited amount is the amount divided by the
                                // price. For example, 100 at price "2" gives 50.
                                double into_account = Double.parseDouble(trim) / Double.parseDouble(wlParamBean.getCurrentPrice());
                                tv_total_into_account.setText(MoneyUtils.decimal1ByUp2Down(new BigDecimal(into_account)) + "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        baseStartActivityWith("/mall/WithdrawWlRecordListActivity")
                .withInt("type", type).navigation();
    }

    /**
     * 获取兑换参数
     */
    private void getDataParam() {
        // Sends type so the server returns the parameters for the current mode. On success the
        // response is parsed into wlParamBean before fillData reads it.
        new Geter(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("type", type + "");
                return map;
            }

            @Override
            protected void disposeSuccess(String backData) {
                super.disposeSuccess(backData);
                wlParamBean = GsonUtil.GsonToBean(backData, WlParamBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getExchangeCoinParam";
            }
        };
    }

    /**
     * 发送短信验证码
     */
    private void sendCode() {
        // Sends no parameters. The 60 countdown on the send button starts only after the server
        // accepts the request, not when the button is tapped.
        new Poster(this, true, false, true) {


            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<String, String>();
                return map;
            }

            @Override
            protected void disposeSuccess(String backData) {
                super.disposeSuccess(backData);
                TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));
            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendInnerCode";
            }
        };

    }

    /**
     * Handles both buttons. The generated binder also routes their clicks here by view id.
     */
    @OnClick({R.id.bt_confirm, R.id.bt_send})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_confirm) {
            withdraw();
        } else if (id == R.id.bt_send) {
            sendCode();
        }
    }

    /**
     * Checks only that the three fields are not empty, in the order amount, code, password, and
     * shows only the first failure. The amount is sent exactly as typed, without trimming.
     */
    private void withdraw() {
        final String amount = et_amount.getText().toString();
        final String code = et_code.getText().toString();
        final String safeWord = et_pass.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            showToast("数量不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("短信验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(safeWord)) {
            showToast("安全密码不能为空");
            return;
        }
        new Poster(this, true, true, true) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("amount", amount);
                map.put("code", code);
                map.put("safeWord", safeWord);
                map.put("type", type + "");
                return map;
            }

            @Override
            protected void disposeSuccess(String backData) {
                super.disposeSuccess(backData);

                // A successful exchange closes the screen and returns to the previous one.
                finish();
            }

            @Override
            protected void disposeError(String msg) {
                super.disposeError(msg);
                // The server signals a missing identity check or a missing fund password by how
                // the error message ends. Each case offers a dialog whose positive button opens
                // the matching setup screen. Other messages get only the base class handling.
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.endsWith("frgrhfahf")) {//实名认证
                        AlertUtils.dialog(WithdrawWlActivity2.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (msg.endsWith("-2jfajf")) {//资金安全密码
                        AlertUtils.dialog(WithdrawWlActivity2.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    }
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/exchangeCoin";
            }
        };
    }
}
