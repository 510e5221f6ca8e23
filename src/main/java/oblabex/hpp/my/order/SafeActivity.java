/*
 * Forwards the /order security route to /mall/PersonalCenterActivity; target() builds that
 * Postcard with no extras, so nothing from the incoming intent is carried.
 */
package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 安全中心: the account and security settings.
 */
@Route(path = "/order/SafeActivity")
public class SafeActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/mall/PersonalCenterActivity");
    }
}
