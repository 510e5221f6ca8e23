/*
 * Shows two buttons, each routing to another screen and then calling finish(), so Back from log-in
 * or registration does not return here. The route strings must match the paths declared on the
 * target activities, such as RegisterActivity's @Route.
 */
package oblabex.hpp.login.register;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;

/**
 * Landing for a logged-out user: log in or create an account.
 */
@Route(path = "/confirm/register/LoginAndRegisterActivity")
public class LoginAndRegisterActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_and_register;
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.login));
        findViewById(R.id.bt_login).setOnClickListener(v -> {
            baseStartActivity("/confirm/verification");
            finish();
        });
        findViewById(R.id.bt_register).setOnClickListener(v -> {
            baseStartActivity("/confirm/register/RegisterActivity");
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
