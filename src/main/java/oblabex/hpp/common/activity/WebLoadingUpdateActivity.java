/*
 * Update screen that shows a page in a WebView. Whenever the start URL, or a link followed from
 * it, contains ".apk", it posts a WebUpDateUrlBackMsgBean with that URL on the default EventBus
 * and closes itself, so subscribers handle the download. The boolean in that event is true only
 * when mMianAndSet equals "mian". type 1 switches the toolbar and status bar to a white style.
 * Loading progress drives a bar that hides once loading reaches 100.
 */
package oblabex.hpp.common.activity;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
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
import oblabex.hpp.common.bean.WebUpDateUrlBackMsgBean;
import oblabex.hpp.common.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/common/WebLoadingUpdateActivity")
public class WebLoadingUpdateActivity extends BaseAppCompatActivity {
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.wv_details)
    WebView wvDetails;
    @Autowired
    String strUrl;
    @Autowired
    int type;
    @Autowired
    String mMianAndSet;

    @Override
    protected void initView() {
        setTitle(getString(R.string.version_update_title));
        // type 1 gives a white toolbar with a dark title and a dark back icon. It also switches
        // the status bar mode, passing the white color. Any other value keeps the base style.
        if (type == 1) {
            StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
            mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
            mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        wvDetails.getSettings().setLoadWithOverviewMode(true);
        wvDetails.getSettings().setJavaScriptEnabled(true);//打开js
        wvDetails.getSettings().setBlockNetworkImage(false);
        wvDetails.getSettings().setLoadsImagesAutomatically(true);//打开自动加载图片
        wvDetails.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wvDetails.getSettings().setUseWideViewPort(true);//適應屏幕大小
        // apk 下载地址交给订阅方处理
        if(strUrl.indexOf(".apk")!=-1){
            if(mMianAndSet.equals("mian")){
                EventBus.getDefault().post(new WebUpDateUrlBackMsgBean(strUrl, true ));
            }else{
                EventBus.getDefault().post(new WebUpDateUrlBackMsgBean(strUrl, false));
            }
            // The return is needed so that loadUrl and the client setup below do not run on an
            // activity that is finishing.
            finish();
            return;
        }
        //加载网页
        wvDetails.loadUrl(strUrl);
        // Links followed after the first load come through shouldOverrideUrlLoading. It applies
        // the same ".apk" rule as the start URL. Any other link is loaded in this same view, and
        // returning true keeps it there.
        wvDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.indexOf(".apk")!=-1){
                    if(mMianAndSet.equals("mian")){
                        EventBus.getDefault().post(new WebUpDateUrlBackMsgBean(url, true ));
                    }else{
                        EventBus.getDefault().post(new WebUpDateUrlBackMsgBean(url, false ));
                    }
                    finish();
                    return true;
                }
                //加载网页
                wvDetails.loadUrl(url);
                return true;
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
                // At 100 the bar is hidden. Any lower value, for example 40, shows the bar at that
                // progress.
                if (newProgress == 100) {
                    pbLoading.setProgress(newProgress);
                    pbLoading.setVisibility(View.GONE);
                } else {
                    pbLoading.setProgress(newProgress);
                    pbLoading.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the page history. Only when the view has no history does the key reach
        // the activity's default handling.
        if((keyCode == KeyEvent.KEYCODE_BACK) && wvDetails.canGoBack()) {
            wvDetails.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The true argument makes clearCache remove the cached disk files as well as memory.
        wvDetails.clearCache(true);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as WebPageLoadingActivity, which is why both bind the same two view
        // ids.
        return R.layout.activity_webh5_loading;
    }
}
