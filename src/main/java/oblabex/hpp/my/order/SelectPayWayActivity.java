package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Choosing how to be paid (extras count, account, selectedCoinBean): the bank cards.
 */
@Route(path = "/order/SelectPayWayActivity")
public class SelectPayWayActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/mall/BankManageActivity");
    }
}
