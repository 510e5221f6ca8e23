package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 资金密码: sets ("0") or changes ("1", by the extra "type") the pay password.
 */
@Route(path = "/order/TradePassSetActivity")
public class TradePassSetActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/confirm/SetPayPwdActivity");
    }
}
