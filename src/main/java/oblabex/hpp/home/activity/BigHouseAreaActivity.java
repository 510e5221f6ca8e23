package oblabex.hpp.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The big-goods area narrowed to 房产: the goods whose names hold "房".
 */
@Route(path = "/mall/BigHouseAreaActivity")
public class BigHouseAreaActivity extends BigAreaActivity {

    @Override
    protected String title() {
        return "房产专区";
    }

    @Override
    protected String keywords() {
        return "房";
    }
}
