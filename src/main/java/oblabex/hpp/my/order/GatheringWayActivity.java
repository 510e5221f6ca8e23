package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 收款方式: the bank cards the user is paid to.
 */
@Route(path = "/order/GatheringWayActivity")
public class GatheringWayActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/mall/BankManageActivity");
    }
}
