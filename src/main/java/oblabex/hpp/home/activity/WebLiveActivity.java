package oblabex.hpp.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.activity.WebPageLoadingActivity;

/**
 * A live page on the web: the same extras (title, type, url) and page as WebPageLoadingActivity,
 * whose injector and binder serve it.
 */
@Route(path = "/mall/WebLiveActivity")
public class WebLiveActivity extends WebPageLoadingActivity {
}
