/*
 * Forwards the /order order-list route to /mall/OrderTabListActivity; target() builds that
 * Postcard with which set to 0 and carries no incoming extras on.
 */
package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 我的订单: the order tabs, all orders first.
 */
@Route(path = "/order/OrderListActivity")
public class OrderListActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/mall/OrderTabListActivity").withInt("which", 0);
    }
}
