/*
 * Opens the common web page with url set to the news URL plus "2" and the title 申诉, then closes
 * itself through Forward's onCreate.
 */
package oblabex.hpp.my.order;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 申诉: the appeal page of customer service.
 */
@Route(path = "/order/AppealActivity")
public class AppealActivity extends Forward {

    @Override
    Postcard target() {
        return ARouter.getInstance().build("/common/WebPageLoading").withString("url", oblabex.hpp.common.network.RetrofitConfig.newsUrl + "2").withString("title", "申诉");
    }
}
