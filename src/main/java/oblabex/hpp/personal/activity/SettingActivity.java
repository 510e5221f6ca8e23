/*
 * Settings screen with three actions. The safety row and the about row open their routes through
 * baseStartActivity. The confirm button first asks for confirmation in a dialog; only the positive
 * choice calls exit, which sends a request to /api/user/logout. When that request succeeds, exit
 * posts LogoutSuccess and closes the screen.
 */
package oblabex.hpp.personal.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.login.event.LogoutSuccess;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/safe/SettingActivity")
public class SettingActivity extends BaseAppCompatActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // The title is set as a fixed literal rather than from a string resource, so it does not
        // change with the device language.
        setTitle("系统设置");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl_safe, R.id.rl_about, R.id.bt_confirm})
    public void onClick(View view) {
        // Each case maps one view id to one action, and an id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.rl_safe:
                baseStartActivity("/mall/PersonalCenterActivity");
                break;
            case R.id.rl_about:
                baseStartActivity("/mall/AboutActivity");
                break;
            case R.id.bt_confirm:
                // The logout only goes ahead through the positive callback, so closing the dialog
                // any other way leaves the user logged in.
                AlertUtils.dialog(this, "提示", "您确定退出登录？", new AlertUtils.OnPositiveClick() {
                    @Override
                    public void onClick() {
                        SettingActivity.this.exit();
                    }
                });
                break;
        }
    }


    /**
     * Sends an empty parameter map to the logout path. The event is posted before finish, so its
     * subscribers are notified before this screen closes.
     */
    private void exit() {

        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String string) {
                super.disposeSuccess(string);
                EventBus.getDefault().post(new LogoutSuccess());
                SettingActivity.this.finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/logout";
            }

        };

    }

}
