/*
 * Collects an amount and a fund password, checks that neither is empty, and posts both to the path
 * fillUrl returns. Subclasses change that path, add parameters through fillMoreParams, and may
 * replace initView or initData. On success the screen closes; on an error the message goes to
 * askToSetUp, which can offer the verification or password screen. initData loads the wallet's
 * usable balance into tv_usable.
 */
package oblabex.hpp.financial;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns balance into the wealth-management account with the fund password; TurnOutActivity turns
 * it back the same way.
 */
@Route(path = "/financial/TurnInActivity")
public class TurnInActivity extends BaseAppCompatActivity {
    TextView tv_usable;
    EditText et_amount;
    EditText et_pass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_turn;
    }

    @Override
    protected void initView() {
        setTitle("转入");
        tv_usable = findViewById(R.id.tv_usable);
        et_amount = findViewById(R.id.et_amount);
        et_pass = findViewById(R.id.et_pass);
        findViewById(R.id.bt_confirm).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        // The balance is fetched from the wallet endpoint. TurnOutActivity and
        // FinancialProductDetailActivity override initData to show other figures in the same
        // label.
        new Geter(this, false) {
            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                tv_usable.setText("可用余额：" + RequestUtils.getGson().fromJson(json, PointsBean.class).getUsable());
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }
        };
    }

    /** Where the amount goes. */
    protected String fillUrl() {
        return "/api/finance/turnIn";
    }

    /** Adds what the path needs beside the amount and the password. */
    protected void fillMoreParams(Map<String, String> params) {
    }

    private void submit() {
        // Both inputs are trimmed, so whitespace-only entries count as empty. The amount goes to
        // the server as typed after trimming.
        String amount = et_amount.getText().toString().trim();
        String pass = et_pass.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入金额");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入密码");
            return;
        }
        // The checked values are effectively final locals, which the anonymous Poster captures.
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("amount", amount);
                params.put("safeWord", pass);
                // This runs after amount and safeWord are put, so a subclass adds its own keys and
                // would replace either shared key if it reused the name.
                fillMoreParams(params);
                return params;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                // Finishing returns to the previous screen; FinancialActivity2, for one, reloads
                // in its onResume.
                finish();
            }

            @Override
            protected void disposeError(String msg) {
                super.disposeError(msg);
                // super.disposeError runs first, then the message is checked for the two setup
                // cases.
                askToSetUp(TurnInActivity.this, msg);
            }

            @Override
            protected String fillUrl() {
                // The qualified call reaches the activity's overridable fillUrl, not the Poster's
                // method of the same name. That is how TurnOutActivity and the product screen get
                // their own paths.
                return TurnInActivity.this.fillUrl();
            }
        };
    }

    /**
     * The two refusals Poster leaves to the screen: identity not verified, and no fund password;
     * each offers the screen that sets it up.
     */
    static void askToSetUp(BaseAppCompatActivity activity, String msg) {
        // A null or empty message adds nothing further.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Cases are told apart by two fixed suffixes on the message text. Any other message gets
        // no dialog beyond what super.disposeError did.
        if (msg.endsWith("frgrhfahf")) {
            AlertUtils.dialog(activity, "温馨提示", "您还未进行身份认证，是否现在去认证？", () -> activity.baseStartActivity("/safe/LowAuthActivity"));
        } else if (msg.endsWith("-2jfajf")) {
            AlertUtils.dialog(activity, "温馨提示", "您未设置资金安全密码，是否现在去设置？", () -> activity.baseStartActivity("/confirm/SetPayPwdActivity"));
        }
    }
}
