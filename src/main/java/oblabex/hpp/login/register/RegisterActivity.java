/*
 * Collects registration input, checks it locally, and sends two separate requests: one asks for
 * the verification code, the other submits the account. The area code is picked on
 * AreaCodeActivity and comes back through onActivityResult into tv_area_code, whose text is then
 * sent unchanged. A successful registration stores the returned tokens and user fields in
 * SharedPreferences, posts a LoginSuccessEvent and closes this screen.
 */
package oblabex.hpp.login.register;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.login.bean.RegisterSuccessBean;
import oblabex.hpp.login.event.LoginSuccessEvent;
import oblabex.hpp.tools.Poster;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * New account: mobile (with its area code), the code sent to it, password twice and an optional
 * invitation code. A registered user is logged in at once, as after a log-in.
 */
@Route(path = "/confirm/register/RegisterActivity")
public class RegisterActivity extends BaseAppCompatActivity {

    /**
     * These views are bound once in initView, and every later method reads them, so they are null
     * until initView has run.
     */
    private EditText et_phone, et_code, et_pass, et_pass_again, et_invite;
    private TextView tv_area_code;
    private Button bt_send;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitle("注册");
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        et_pass = findViewById(R.id.et_pass);
        et_pass_again = findViewById(R.id.et_pass_again);
        et_invite = findViewById(R.id.et_invite);
        tv_area_code = findViewById(R.id.tv_area_code);
        bt_send = findViewById(R.id.bt_send);
        // AreaCodeActivity.REQUEST is the request code that onActivityResult matches to recognise
        // the picker's reply.
        tv_area_code.setOnClickListener(v -> ARouter.getInstance().build("/confirm/register/AreaCodeActivity")
                .navigation(this, AreaCodeActivity.REQUEST));
        bt_send.setOnClickListener(v -> sendCode());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> register());
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            baseStartActivity("/confirm/verification");
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the area-code request that carries data updates the label; a
        // cancelled picker leaves the previous area code in place.
        if (requestCode == AreaCodeActivity.REQUEST && resultCode == RESULT_OK && data != null) {
            tv_area_code.setText(data.getStringExtra("areaCode"));
        }
    }

    private void sendCode() {
        String phone = et_phone.getText().toString().trim();
        // Only the phone is checked here, and only the mobile is sent; unlike register(), this
        // request does not include the area code.
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.phone_empty));
            return;
        }
        new Poster(this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                // On success, TimerUtils starts a 60-second countdown on bt_send, with the resend
                // text as its label.
                TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));
            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendRegCode";
            }
        };
    }

    private void register() {
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        // Passwords are trimmed, so leading and trailing spaces are dropped both from the
        // comparison and from what is sent.
        String pass = et_pass.getText().toString().trim();
        // Checks run in the order phone, code, password, confirmation, and only the first failure
        // is reported; nothing is sent until all pass. For example, an empty code together with
        // mismatched passwords shows only the code message.
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.phone_empty));
        } else if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.sms_code_empty));
        } else if (TextUtils.isEmpty(pass)) {
            showToast(getString(R.string.pass_empty));
        } else if (!pass.equals(et_pass_again.getText().toString().trim())) {
            showToast(getString(R.string.login_two_pwd_no));
        } else {
            new Poster(this, true, false) {
                @Override
                protected Map<String, String> fillParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("areaCode", tv_area_code.getText().toString());
                    map.put("code", code);
                    map.put("pwd", pass);
                    // The invitation code is optional; an empty field is still sent, as an empty
                    // string.
                    map.put("inviteCode", et_invite.getText().toString().trim());
                    return map;
                }

                @Override
                protected void disposeSuccess(String s) {
                    // The reply is parsed with RequestUtils' Gson, and the following lines call
                    // getUserInfo() with no null check, so they assume the reply carries a user
                    // object.
                    RegisterSuccessBean bean = RequestUtils.getGson().fromJson(s, RegisterSuccessBean.class);
                    SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
                    prefs.saveData("a_csrfToken", bean.getCsrfToken());
                    prefs.saveData("a_login_sms_token", bean.getLoginSmsToken());
                    prefs.saveData("mobile", bean.getUserInfo().getMobile());
                    prefs.saveData("isHasSafeWord", bean.getUserInfo().isHasSafeWord());
                    prefs.saveData("isLogin", bean.getUserInfo().isLogin());
                    // USER_ID is what PopularizeActivity shows as the invitation code.
                    // USERINFO_JSON keeps the whole user object, serialised again by GsonUtil.
                    prefs.saveData("USER_ID", bean.getUserInfo().getId());
                    prefs.saveData("USERINFO_JSON", GsonUtil.GsonString(bean.getUserInfo()));
                    showToast("注册成功");
                    // Other screens learn of the new session only through this event, which
                    // carries the mobile number; this screen then closes rather than routing
                    // anywhere.
                    EventBus.getDefault().post(new LoginSuccessEvent(bean.getUserInfo().getMobile()));
                    finish();
                }

                @Override
                protected String fillUrl() {
                    return "/api/user/register";
                }
            };
        }
    }
}
