/*
 * Routes to the screen for changing the log-in password and closes itself, passing on none of this
 * screen's intent extras.
 */
package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 登录密码: changes the log-in password.
 */
@Route(path = "/order/LoginPassSetActivity")
public class LoginPassSetActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/confirm/AlterLoginPwdActivity");
    }
}
