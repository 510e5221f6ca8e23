/*
 * Forwards the /order order-detail route to /mall/MyOrderDetailActivity through target().
 */
package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * One order (extra "orderId"): the order detail screen.
 */
@Route(path = "/order/MyOrderDetailActivity")
public class MyOrderDetailActivity extends Forward {

    @Override
    Postcard target() {
        // An orderId of "57" becomes id 57; a null or non-numeric orderId makes parseInt throw.
        return ARouter.getInstance().build("/mall/MyOrderDetailActivity").withInt("id", Integer.parseInt(getIntent().getStringExtra("orderId")));
    }
}
