/*
 * General web page screen opened through the router with a title, a url and a type. The WebView
 * stays hidden until loading reaches 100, and only the progress bar shows until then. Links with
 * the "alipay" or "weixin:" prefixes are handed to other apps through ACTION_VIEW. Page script can
 * call a JavaScript object named client to open product or merchant screens. The toolbar back
 * button and the hardware back key both go back in page history before closing the screen. A
 * CartClickedEvent delivered on the main thread closes the screen.
 */
package oblabex.hpp.common.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CartClickedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/common/WebPageLoading")
public class WebPageLoadingActivity extends BaseAppCompatActivity {

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.wv_details)
    WebView wvDetails;
    @Autowired
    String title;
    @Autowired
    String url;
    @Autowired
    int type;

    @Override
    public boolean isShowBack() {
        return false;
    }

    @Override
    protected void initView() {
        setTitle(title);
        // type 1 gives the white toolbar style. It also turns on replacing the title with the page
        // title in onReceivedTitle.
        if (type == 1) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
            mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
            mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        }
    }

    @Override
    protected void initData() {
        // 页面加载完成前隐藏 WebView，只显示 loading
        wvDetails.setVisibility(View.GONE);
        WebSettings settings = wvDetails.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);//打开js
        settings.setBlockNetworkImage(false);
        // Mixed content mode only exists from API 21. Compatibility mode lets a secure page load
        // some insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置显示缩放按钮
        settings.setBuiltInZoomControls(true);
        //打开自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //適應屏幕大小
        settings.setUseWideViewPort(true);
        // Pages are always fetched from the network and never from the cache. DOM storage is
        // turned on so that pages can use local storage.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        wvDetails.requestFocus();
        //设置可以支持缩放
        settings.setSupportZoom(true);
        // Appends a fixed suffix to the system user agent, so every request from this view carries
        // it.
        settings.setUserAgentString(settings.getUserAgentString() + "/geekit");
        wvDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") && url.startsWith("https:")) {
                    wvDetails.loadUrl(url);
                    return true;
                }
                // 支付
                if (url.startsWith("alipay") || url.startsWith("weixin:")) {
                    // If no installed app handles the scheme, the exception is only printed. The
                    // link is still consumed, and the WebView does not try to load it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // false lets the WebView load every other URL itself, including ordinary web
                // links.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        wvDetails.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The page stays hidden until progress reaches 100, so a half-rendered page is
                // never visible. For example, at 60 the bar shows 60 and the page stays hidden.
                if (newProgress == 100) {
                    pbLoading.setProgress(newProgress);
                    pbLoading.setVisibility(View.GONE);
                    wvDetails.setVisibility(View.VISIBLE);
                } else {
                    pbLoading.setProgress(newProgress);
                    pbLoading.setVisibility(View.VISIBLE);
                    wvDetails.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (type == 1) {
                    // Titles longer than 12 characters become the first 10 characters plus "...".
                    // For example, a 15-character title shows as 13 characters. A title of 12
                    // characters or fewer is shown whole. Without type 1, the routed title stays.
                    if (title.length() > 12) {
                        setTitle(title.substring(0, 10) + "...");
                    } else {
                        setTitle(title);
                    }
                }
            }
        });
        //添加js交互接口类，并起别名 client
        wvDetails.addJavascriptInterface(new JSInterface1(), "client");
        //刷新网页
        wvDetails.loadUrl(url);
        // Sets a dark back icon. Its click handler goes back in page history, or closes the screen
        // when there is no history.
        initToolBarNav();
    }

    private void initToolBarNav() {
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        mToolbar.setNavigationOnClickListener(view -> {
            if (wvDetails.canGoBack()) {
                wvDetails.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history, the same as the toolbar button. Only with no history
        // does the key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvDetails.canGoBack()) {
            wvDetails.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        // Removing the sticky event stops it from being delivered again to later subscribers.
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webh5_loading;
    }

    // web js 交互界面
    class JSInterface1 {

        /**
         * @param id 商品ID
         **/
        // web 交互界面 @JavascriptInterface 一定要加
        @JavascriptInterface
        public void jump(String id) {
            // Opens product detail with the id passed from the page and a fixed level of 1.
            baseStartActivityWith("/mall/ProductDetailActivity")
                    .withString("id", id).withInt("level",1)
                    .navigation();
        }

        /**
         * @param idAndFlag 商品ID与类型标志，以逗号分隔
         **/
        // web 交互界面 @JavascriptInterface 一定要加
        @JavascriptInterface
        public void jumpOoProduct(String idAndFlag) {
            try {
                // The argument has the form "id,flag". Flag "0" opens the coupon product screen,
                // and any other flag opens the O2O product screen, so "123,0" opens the coupon
                // screen for 123. A string with no comma throws an index error, which is caught
                // below and shown as a toast.
                if ("0".equals(idAndFlag.split(",")[1])) {
                    baseStartActivityWith("/mall/O2OCouponProductDetailActivity").withString("id", idAndFlag.split(",")[0]).navigation();
                }else {
                    baseStartActivityWith("/mall/O2OProductDetailActivity").withString("id", idAndFlag.split(",")[0]).navigation();
                }
            }catch (Exception e) {
                e.printStackTrace();
                showToast("ID有误");
            }

        }

        /**
         * @param id 商家ID
         **/
        // web 交互界面 @JavascriptInterface 一定要加
        @JavascriptInterface
        public void jumpOoSeller(String id) {
            // Sends the merchant id together with the stored LOCATION_NOW value. A fixed default
            // address is used when no location is stored.
            baseStartActivityWith("/mall/O2OMerchantDetailActivity").withString("location", SharedPreferencesUtils.getInstance().getString("LOCATION_NOW", "示例路1号")).withString("id", id).navigation();
        }
    }
}
