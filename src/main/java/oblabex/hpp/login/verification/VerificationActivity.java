/*
 * Runs the login screen: phone plus password, followed by an SMS-code step when the server asks
 * for one. Clicks on six views all go through onViewClicked, which sends a code, opens another
 * route or starts a login. The confirm button picks password login or code login from whether
 * rl_send is hidden, so rl_send's visibility is the state that links the two steps. A finished
 * login saves the returned user data in SharedPreferences, posts LoginSuccessEvent on EventBus and
 * closes the activity. Each request shows a loading dialog first, dismisses it in every callback,
 * and is bound to end at DESTROY.
 */
package oblabex.hpp.login.verification;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.login.bean.LoginBean;
import oblabex.hpp.login.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Other screens open this activity through this route path rather than by class.
 */
@Route(path = "/confirm/verification")
public class VerificationActivity extends BaseAppCompatActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.et_code)
    EditText et_code;


    @BindView(R.id.rl_send)
    RelativeLayout rl_send;

    @BindView(R.id.bt_send)
    Button bt_send;


    @Override
    protected int getLayoutId() {
        // The bound ids (et_phone, et_pass, et_code, rl_send, bt_send and the five click targets)
        // must all exist in this layout.
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {


    }

    /**
     * One handler serves all six views. An id not listed in the switch falls to default and does
     * nothing.
     */
    @OnClick({R.id.tv_forget_pass, R.id.bt_confirm, R.id.bt_send, R.id.tv_create,R.id.tv_protocol_user,R.id.tv_protocol_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_send:
                sendRegCode();
                break;
            case R.id.tv_forget_pass:
                baseStartActivity("/confirm/confirm/FindBackActivity");
                break;
            case R.id.bt_confirm:
                // rl_send starts GONE (initView) and becomes visible only when the password login
                // reply asks for a second check. So the first confirm sends phone and password,
                // and later confirms send only the SMS code.
                if (rl_send.getVisibility() == View.GONE) {
                    login();
                }else{
                    loginWithCode();
                }
                break;
            case R.id.tv_create:
                baseStartActivity("/confirm/register/RegisterActivity");
                break;
            case R.id.tv_protocol_user:
                // Both protocol links pass a fixed page address and a title to jumpProtocol.
                jumpProtocol("https://shop.vendor.example/article.html?id=1","用户协议");
                break;
            case R.id.tv_protocol_private:
                jumpProtocol("https://shop.vendor.example/article.html?id=36","隐私协议");
                break;
            default:

                break;
        }
    }

    /**
     * Second login step. It posts only the trimmed code. An empty code stops with a toast before
     * any dialog or request is shown.
     */
    private void loginWithCode() {
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast(getResources().getString(R.string.sms_code_empty));
            return;
        }
        DialogUtils.showDialogLoading(VerificationActivity.this);

        RequestUtils.post()
                .url("/api/user/secLogin")
                .addParams("code", code)
                .build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String message) {
                        DialogUtils.dismissDialogLoading();
                        showToast( message);
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // On success, the reply is parsed, saved and announced the same way the
                        // password path does it when no second check is needed, and then the
                        // activity closes.
                        LoginBean loginBean = RequestUtils.getGson().fromJson(response, LoginBean.class);
                        showToast( getResources().getString(R.string.login_success));
                        saveUserInfo(loginBean);
                        DialogUtils.dismissDialogLoading();
                        EventBus.getDefault().post(new LoginSuccessEvent(loginBean.getUserInfo().getMobile()));
                        finish();
                    }

                    @Override
                    protected void onCallBackError(Throwable t) {
                        showMsg(t);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    /**
     * Each value is stored under a fixed key. The whole user info object is also stored as one
     * JSON string under USERINFO_JSON, so readers can take single fields or the full object.
     */
    private void saveUserInfo(LoginBean loginBean) {
        SharedPreferencesUtils.getInstance().saveData("a_csrfToken", loginBean.getCsrfToken());
        SharedPreferencesUtils.getInstance().saveData("a_login_sms_token", loginBean.getLoginSmsToken());
        SharedPreferencesUtils.getInstance().saveData("mobile", loginBean.getUserInfo().getMobile());
        SharedPreferencesUtils.getInstance().saveData("isHasSafeWord", loginBean.getUserInfo().isHasSafeWord());
        SharedPreferencesUtils.getInstance().saveData("isLogin", loginBean.getUserInfo().isLogin());
        SharedPreferencesUtils.getInstance().saveData("USER_ID", loginBean.getUserInfo().getId());
        SharedPreferencesUtils.getInstance().saveData("USERINFO_JSON", GsonUtil.GsonString(loginBean.getUserInfo()));
    }

    /**
     * Asks the server to text a login code to the trimmed phone number. A blank number stops with
     * a toast before any request is made.
     */
    public void sendRegCode() {
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.phone_empty));
            return;
        }
        DialogUtils.showDialogLoading(VerificationActivity.this);

        RequestUtils.post()
                .url("/api/user/sendLoginCode")
                .addParams("mobile", phone)
                .build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String message) {
                        showToast( message);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        //倒计时器
                        TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));
                        // The 60 countdown on bt_send starts only after the server accepts the
                        // request, so a failed send leaves the button ready to retry.
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    public void onCallBackError(Throwable t) {
                        DialogUtils.dismissDialogLoading();
                        showMsg(t);
                    }
                });

    }

    /**
     * First login step. It checks the phone before the password, so when both are blank only the
     * phone message is shown.
     */
    public void login() {
        String pass = et_pass.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getResources().getString(R.string.phone_empty));
            return;
        }

        if (TextUtils.isEmpty(pass)) {
            showToast(getResources().getString(R.string.pass_empty));
            return;
        }

        DialogUtils.showDialogLoading(VerificationActivity.this);

        RequestUtils.post()
                .url("/api/user/login")
                .addParams("mobile", phone)
                .addParams("pwd", pass)
                .build()
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String message) {
                        showToast( message);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        LoginBean loginBean = RequestUtils.getGson().fromJson(response, LoginBean.class);
                        // When the server asks for a second check, nothing is saved and the
                        // activity stays open. Showing rl_send switches the next confirm to
                        // loginWithCode.
                        if (loginBean.isIsNeedSecValid()) {
                            rl_send.setVisibility(View.VISIBLE);
                        } else {
                            showToast( getResources().getString(R.string.login_success));
                            saveUserInfo(loginBean);
                            // Both login paths post LoginSuccessEvent, which the tabs listen to.
                            EventBus.getDefault().post(new LoginSuccessEvent(loginBean.getUserInfo().getMobile()));
                            finish();
                        }
                        loginBean.getRed();
                        // This dismiss runs on both branches, including after finish() has been
                        // requested.
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable t) {
                        showMsg(t);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.login));
        // Hiding rl_send here makes the first confirm take the password path.
        rl_send.setVisibility(View.GONE);

    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    /**
     * Back checks the language_state flag, which defaults to false. If it is set, the flag is
     * cleared, MainActivity is started, this activity finishes and a left-to-right transition
     * plays. Otherwise the activity just finishes. It returns true in both cases, so the default
     * back handling never runs; other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean swap = (boolean) SharedPreferencesUtils.getInstance().getData("language_state", false);
            if (swap){
                SharedPreferencesUtils.getInstance().saveData("language_state",false);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            } else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Opens the shared web page route, passing the address and the page title as string extras.
     */
    private void jumpProtocol(String url,String title){
        baseStartActivityWith("/common/WebPageLoading").withString("url",url).withString("title",title).navigation();
    }

}
