/*
 * Resets a forgotten log-in password in two steps the user drives: sendCode posts the mobile to
 * ask for a verification code and starts a resend countdown, then confirm checks the form and
 * posts mobile, code and new password, closing the page when the server accepts. Both steps read
 * the same views, found once in initView.
 */
package oblabex.hpp.login.register;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgotten password: a code sent to the mobile lets the user set a new log-in password.
 */
@Route(path = "/confirm/confirm/FindBackActivity")
public class FindBackActivity extends BaseAppCompatActivity {

    private EditText et_phone, et_code, et_pass, et_pass_again;
    private Button bt_send;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_back;
    }

    @Override
    protected void initView() {
        setTitle("找回密码");
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        et_pass = findViewById(R.id.et_pass);
        et_pass_again = findViewById(R.id.et_pass_again);
        bt_send = findViewById(R.id.bt_send);
        bt_send.setOnClickListener(v -> sendCode());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> confirm());
    }

    @Override
    protected void initData() {
    }

    private void sendCode() {
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.phone_empty));
            return;
        }
        // Nothing else is called on the new Poster, so building it is what sends the request; only
        // the mobile is checked, and only for emptiness.
        new Poster(this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                // The countdown starts only on success, so a failed send leaves the button ready
                // to try again at once.
                TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));
            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendForgetCode";
            }
        };
    }

    private void confirm() {
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String pass = et_pass.getText().toString().trim();
        // Checks run in order and the first failure shows a single toast: with the code empty and
        // the passwords different, only sms_code_empty appears.
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.phone_empty));
        } else if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.sms_code_empty));
        } else if (TextUtils.isEmpty(pass)) {
            showToast(getString(R.string.pass_empty));
        } else if (!pass.equals(et_pass_again.getText().toString().trim())) {
            showToast(getString(R.string.login_two_pwd_no));
        } else {
            new Poster(this) {
                @Override
                protected Map<String, String> fillParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("code", code);
                    map.put("pwd", pass);
                    return map;
                }

                @Override
                protected void disposeSuccess(String s) {
                    // The base success handling runs before the page closes.
                    super.disposeSuccess(s);
                    finish();
                }

                @Override
                protected String fillUrl() {
                    return "/api/user/forgetPwd";
                }
            };
        }
    }
}
