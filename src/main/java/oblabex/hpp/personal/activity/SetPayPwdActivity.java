/*
 * Lets the user set or change a payment password. initView reads the stored isHasSafeWord flag to
 * pick the title and to show or hide the warning block, so the bound views must exist before it
 * runs. The send button asks /api/user/sendInnerCode for a code and, on success, starts a
 * 60-second countdown on the button. Confirm checks the three inputs on the device, then posts pwd
 * and code to /api/user/changeSafeWord; on success it stores the flag as true, posts
 * PayPwdSuccessEvent and closes.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.personal.event.PayPwdSuccessEvent;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/confirm/SetPayPwdActivity")
public class SetPayPwdActivity extends BaseAppCompatActivity {
    @BindView(R.id.et_pay_pass)
    EditText et_pay_pass;
    @BindView(R.id.et_pay_pass_again)
    EditText et_pay_pass_again;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.rl_send)
    RelativeLayout rl_send;
    @BindView(R.id.bt_send)
    Button bt_send;
    @BindView(R.id.ll_warn)
    LinearLayout ll_warn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pss;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    protected void initView() {
        // When the flag was never saved it reads as false, so a first visit shows the set title
        // with the warning hidden. After a successful confirm saves true, later visits show the
        // alter title and the warning.
        if (SharedPreferencesUtils.getInstance().getBoolean("isHasSafeWord", false)) {
            setTitle(getResources().getString(R.string.alter_pay_pass));
            ll_warn.setVisibility(View.VISIBLE);
        } else {
            ll_warn.setVisibility(View.GONE);
            setTitle(getResources().getString(R.string.set_pay_pass));
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bt_send, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this method, and any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.bt_confirm:
                confirm();
                break;
            case R.id.bt_send:
                sendCode();
                break;
        }
    }

    /**
     * The parameter map is empty, so the code request carries no field entered on this screen. The
     * Poster instance is neither kept nor called afterwards.
     */
    public void sendCode() {
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String string) {
                super.disposeSuccess(string);
                // The countdown starts only in the success callback, with 60 as its length and the
                // resend label passed for the button.
                TimerUtils.getInitialise().startTimer(bt_send, 60, SetPayPwdActivity.this.getString(R.string.login_resend_code));
            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendInnerCode";
            }
        };
    }

    public void confirm() {
        // Each input is trimmed, so input made only of spaces counts as empty, and outer spaces
        // never become part of the password.
        String passagin = et_pay_pass_again.getText().toString().trim();
        String pass = et_pay_pass.getText().toString().trim();
        String code = et_code.getText().toString().trim();

        // The checks run in order: empty password, mismatch, empty code. The first one that fails
        // shows one toast and returns before any request. For example, "123456" and "123457" give
        // the mismatch toast, and the code is not checked.
        if (TextUtils.isEmpty(pass)) {
            showToast(getResources().getString(R.string.pay_pass_empty));
            return;
        }

        // A filled password with an empty repeat field fails here, because equals compares it with
        // the empty string.
        if (!pass.equals(passagin)) {
            showToast(getResources().getString(R.string.login_two_pwd_no));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast(getResources().getString(R.string.sms_code_empty));
            return;
        }

        // pass and code are effectively final locals captured by the anonymous Poster, so
        // fillParams sends the values read at the moment of the click.
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("pwd", pass);
                map.put("code", code);
                return map;
            }

            @Override
            protected void disposeSuccess(String string) {
                super.disposeSuccess(string);
                // The flag is saved before the event is posted and the screen closes, so a later
                // visit to initView takes the alter branch.
                SharedPreferencesUtils.getInstance().saveData("isHasSafeWord", true);
                EventBus.getDefault().post(new PayPwdSuccessEvent());
                SetPayPwdActivity.this.finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/changeSafeWord";
            }
        };
    }

}
