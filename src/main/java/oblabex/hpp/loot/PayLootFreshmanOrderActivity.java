package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Pays a newbie-zone order (orderIds = the order's id, priceDiff = its price) like a price
 * difference, against the newbie pay path.
 */
@Route(path = "/mall/PayLootFreshmanOrderActivity")
public class PayLootFreshmanOrderActivity extends PayLootOrderActivity {
    @Override
    protected String fillPayUrl() {
        return "/api/newbie/pay";
    }
}
