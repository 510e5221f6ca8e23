/*
 * Changes the login account, phone or email, in two phases switched by isUnBindOld. While it is
 * false, send asks for a code for the current account and confirm posts that code to unbind it. On
 * success the inputs are reset and the flag flips. After that, send asks for a code for the value
 * typed in et_phone and confirm binds it. The final success stores the new value under "mobile",
 * posts PhoneBindSuccessEvent and closes the screen.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.personal.event.PhoneBindSuccessEvent;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/confirm/AlterPhoneActivity")
public class AlterPhoneActivity extends BaseAppCompatActivity {
    @BindView(R.id.bt_send)
    Button bt_send;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_account_hint)
    TextView tv_account_hint;
    @BindView(R.id.tv_account_info)
    TextView tv_account_info;
    /**
     * 旧账号是否已解绑
     */
    boolean isUnBindOld;
    /**
     * 标志是手机还是邮箱
     */
    boolean isPhone;

    @Override
    protected void initView() {
        // The stored account picks the mode. Any value containing "@" gets the email title and
        // labels; any other value, including the empty default, gets the phone ones.
        String account = SharedPreferencesUtils.getInstance().getString("mobile", "");
        if (account.contains("@")) {
            setTitle("修改邮箱");
            tv_account_info.setText("邮箱");
            tv_account_hint.setText("邮箱号码修改成功后需要使用新的邮箱号码进行登录");
            isPhone = false;
        } else {
            setTitle(getResources().getString(R.string.alter_phone));
            tv_account_info.setText("手机号");
            tv_account_hint.setText("手机号码修改成功后需要使用新的手机号码进行登录");
            isPhone = true;
        }
        // The current account appears only as a hint, so the field stays empty until the user
        // types something.
        et_phone.setHint(account);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_phone;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @OnClick({R.id.bt_send, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Both buttons branch on isUnBindOld, so the same two buttons drive the unbind phase first
        // and the bind phase afterwards.
        switch (view.getId()) {
            case R.id.bt_confirm:
                if (isUnBindOld) {
                    bindNewPhone();
                } else {
                    unBindOldPhone();
                }
                break;
            case R.id.bt_send:
                if (isUnBindOld) {
                    sendCodeBind();
                } else {
                    sendCodeInner();
                }

                break;
        }
    }

    private void unBindOldPhone() {
        final String code = et_code.getText().toString().trim();
        new Poster(this){

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("code",code);
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // et_phone is made focusable and focused so the new account can be typed. Its hint
                // switches to the new-phone or new-email prompt according to isPhone.
                et_phone.setFocusable(true);
                et_phone.setFocusableInTouchMode(true);
                et_phone.requestFocus();
                if (isPhone){
                    et_phone.setHint(getString(R.string.p_i_new_phone));
                }else {
                    et_phone.setHint("请输入新的邮箱");
                }
                // Clearing the code, restoring the send button's text and clickability and
                // resetting the timer let a new code be requested at once, without waiting out the
                // first countdown.
                et_code.setText("");
                bt_send.setText("发送验证码");
                bt_send.setClickable(true);
                // From here on, both buttons take the bind branch.
                isUnBindOld = true;
                TimerUtils.getInitialise().resetTimer();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/unBindMobile";
            }
        };
    }
    /**
     * Reads the code and the new account when confirm is pressed. On success it replaces the
     * stored "mobile" value, so a later initView sees the new account, and posts
     * PhoneBindSuccessEvent before finishing.
     */
    private void bindNewPhone() {
        final String code = et_code.getText().toString().trim();
        final String phone = et_phone.getText().toString().trim();
        new Poster(this){

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("code",code);
                map.put("mobile",phone);
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                SharedPreferencesUtils.getInstance().saveData("mobile",phone);
                EventBus.getDefault().post(new PhoneBindSuccessEvent());
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/bindMobile";
            }
        };
    }

    /**
     * 给内部发送验证码
     */
    public void sendCodeInner() {
        new Poster(this){

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // On success the send button counts down from 60 with the resend label. The same
                // timer is reset after the unbind step.
                TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));
            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendInnerCode";
            }
        };

    }
    /**
     * Requests a code for whatever is typed in et_phone at the moment send is pressed.
     */
    private void sendCodeBind(){
        final String phone = et_phone.getText().toString().trim();
        new Poster(this){

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile",phone);
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));
            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendBindCode";
            }
        };

    }
}
