/*
 * Forwards the /order invitation route to /mall/PopularizeActivity; target() builds that Postcard
 * with no extras, so nothing from the incoming intent is carried.
 */
package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 邀请好友: the invitation screen.
 */
@Route(path = "/order/ShareActivity")
public class ShareActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/mall/PopularizeActivity");
    }
}
