/*
 * Forwards the /order wallet route to /mall/MyAssertActivity; target() builds that Postcard with
 * position fixed at 0 and no other extras.
 */
package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 我的钱包: the wallet figures.
 */
@Route(path = "/order/MyWalletActivity")
public class MyWalletActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/mall/MyAssertActivity").withInt("position", 0);
    }
}
