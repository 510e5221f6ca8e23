/*
 * Forwards the /order real-name route to /safe/LowAuthActivity; target() builds that Postcard with
 * no extras, so nothing from the incoming intent is carried.
 */
package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 实名认证: identity verification.
 */
@Route(path = "/order/RealAuthActivity")
public class RealAuthActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/safe/LowAuthActivity");
    }
}
