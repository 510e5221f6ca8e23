/*
 * Shows why identity verification was rejected and lets the user start verification again. The
 * reason comes from the cached user JSON under "USERINFO_JSON" when that JSON and its reason are
 * both non-empty. Otherwise getSession is called. userSession, when invoked with a UserInfo,
 * writes that object's reason into tv_reason.
 */
package oblabex.hpp.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.login.bean.UserInfo;
import oblabex.hpp.personal.event.AuthSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 身份认证审核失败界面
 */
@Route(path = "/safe/AuthFailureActivity")
public class AuthFailureActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    @Override
    protected void initView() {
        setTitle("审核结果");
        // getSession is the fallback in two cases: no cached JSON at all, or cached JSON whose
        // kycCancelReason is empty.
        String userInfoJson = SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "");
        if (TextUtils.isEmpty(userInfoJson)) {
            getSession();
        } else {
            UserInfo userInfo = GsonUtil.GsonToBean(userInfoJson, UserInfo.class);
            String kycCancelReason = userInfo.getKycCancelReason();
            if (TextUtils.isEmpty(kycCancelReason)) {
                getSession();
            } else {
                tv_reason.setText(kycCancelReason);
            }
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_failure;
    }

    @OnClick(R.id.bt_confirm)
    public void onClick(View view) {
        if (view.getId() == R.id.bt_confirm) {
            lowAuth();
        }
    }

    private void lowAuth() {
        // Opens the /safe/LowAuthActivity route. This screen is not finished here, only when an
        // AuthSuccessEvent arrives.
        baseStartActivity("/safe/LowAuthActivity");
    }

    @Override
    public void userSession(UserInfo userInfo) {
        super.userSession(userInfo);
        String kycCancelReason = userInfo.getKycCancelReason();
        tv_reason.setText(kycCancelReason);
    }
    /**
     * Runs on the main thread. After finishing, it removes the event from EventBus's sticky store
     * so the event is not delivered again to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccessEvent(AuthSuccessEvent event){
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }
}
