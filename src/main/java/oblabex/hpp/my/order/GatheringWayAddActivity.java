package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Adds a way to be paid: binds a bank card.
 */
@Route(path = "/order/GatheringWayAddActivity")
public class GatheringWayAddActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/mall/BindCardActivity");
    }
}
