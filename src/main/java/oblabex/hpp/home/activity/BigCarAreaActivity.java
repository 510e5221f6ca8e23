package oblabex.hpp.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The big-goods area narrowed to 汽车: the goods whose names hold "车".
 */
@Route(path = "/mall/BigCarAreaActivity")
public class BigCarAreaActivity extends BigAreaActivity {

    @Override
    protected String title() {
        return "汽车专区";
    }

    @Override
    protected String keywords() {
        return "车";
    }
}
