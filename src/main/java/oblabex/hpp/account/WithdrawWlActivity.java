/*
 * Screen for a withdrawal: it loads the fee and limits from the server, shows them, previews
 * deducted and credited totals while an amount is typed, requests a verification code, and posts
 * amount, code and safe word. initView starts the parameter request; its success stores
 * wlParamBean and then calls fillData. The text watcher reads that shared field and shows no
 * preview while it is still null. Button taps arrive through onClick, which dispatches by view id.
 * Each request is an anonymous Geter or Poster that supplies the URL and parameters and handles
 * the success result.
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

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.home.bean.WlParamBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 提文联通
 */
@Route(path = "/mall/WithdrawWlActivity")
public class WithdrawWlActivity extends BaseAppCompatActivity {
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
    /**
     * Null until the parameter request succeeds; read by fillData and the amount watcher.
     */
    private WlParamBean wlParamBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wl_withdraw;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitle("提文联通");
        setMenu("提文联通记录");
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
                // Trimming makes whitespace-only input count as empty, which resets both totals to
                // 0HPP.
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    tv_total_into_account.setText("0HPP");
                    tv_total_deduct.setText("0HPP");
                } else {
                    // Edits made before the params arrive show no preview. Text that is not yet a
                    // number, such as a lone ".", keeps the last shown values.
                    if (wlParamBean != null) {
                        try {
                            // The fee is a fraction string, so the credited amount is amount × (1 −
                            // fee) and the whole amount is deducted. For example, 100 with a fee of
                            // "0.05" deducts 100 and gives 95.
                            double amount = Double.parseDouble(str) * (1 - Double.parseDouble(wlParamBean.getFee()));
                            // The credited figure passes through a double product, while the
                            // deducted figure is built directly from the typed string.
                            tv_total_into_account.setText(MoneyUtils.format2(new BigDecimal(amount)) + "HPP");
                            tv_total_deduct.setText(MoneyUtils.format2(new BigDecimal(str)) + "HPP");
                        } catch (NumberFormatException e) {
                            // A failed parse is only logged and is not shown to the user.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        // Opens the withdrawal record list after the base handling.
        baseStartActivity("/mall/WithdrawWlRecordListActivity");
    }

    /**
     * Runs only from the parameter request's success, after wlParamBean is set. Min, max and
     * usable are shown as the server sent them, while the fee is parsed and shown as a percentage.
     */
    private void fillData() {
        et_amount.setHint("最少提HPP数量" + wlParamBean.getMin() + "HPP");
        tv_miner_money.setText("手续费：" + MoneyUtils.toPercentNoZero(Double.parseDouble(wlParamBean.getFee())));
        tv_min.setText("最小提文联通数量：" + wlParamBean.getMin() + "HPP");
        tv_max.setText("每日最大提文联通数量为：" + wlParamBean.getMax() + "HPP");
        tv_available.setText("可用余额：" + wlParamBean.getUsable());
    }

    private void getDataParam() {
        new Geter(WithdrawWlActivity.this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                // The parameter request sends no parameters.
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The bean must be stored before fillData, which reads it.
                wlParamBean = GsonUtil.GsonToBean(result, WlParamBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/coin-handle-log/withdrawParams";
            }
        };
    }

    private void sendCode() {
        new Poster(this, true, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                // Requesting a code sends no parameters; the server decides where the code goes.
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Only after a successful send is bt_send handed to TimerUtils with a count of 60
                // and the resend label.
                TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));
            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendInnerCode";
            }
        };
    }


    @OnClick({R.id.bt_confirm, R.id.bt_send})
    public void onClick(View view) {
        // Only the send and confirm ids are handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.bt_send:
                sendCode();
                break;
            case R.id.bt_confirm:
                withdraw();
                break;
        }
    }

    /**
     * 提文联通
     */
    private void withdraw() {
        // Values are taken untrimmed and only checked for emptiness; no number or min/max check is
        // made here, so the amount is posted as typed.
        String amount = et_amount.getText().toString();
        String code = et_code.getText().toString();
        String safeWord = et_pass.getText().toString();
        // Checks run in order amount, code, safe word; the first empty one shows its toast and
        // stops the withdrawal.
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
        new Poster(WithdrawWlActivity.this, true, true, true) {

            @Override
            protected Map<String, String> fillParams() {
                // The three local strings are captured by this anonymous class, so they must stay
                // effectively final.
                Map<String, String> params = new HashMap<>();
                params.put("amount", amount);
                params.put("code", code);
                params.put("safeWord", safeWord);
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // A successful withdrawal closes the screen.
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/coin-handle-log/withdraw";
            }
        };
    }

}
