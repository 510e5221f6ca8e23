/*
 * Shows a fixed live page in a WebView, with a progress bar standing in for the page until loading
 * reaches 100. initData configures the WebView settings, installs a client that sends alipay links
 * to an external app, and installs a chrome client that swaps the bar and the page. It then starts
 * loading. onResume sets a back-key listener so that back first walks the WebView history. The
 * bound view fields must already be set when initData runs.
 */
package oblabex.hpp.live;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;

public class LiveFragment extends BaseFragment {


    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.wv_details)
    WebView wvDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webh5_loading;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        // Kept hidden until onProgressChanged reports 100.
        wvDetails.setVisibility(View.GONE);

        wvDetails.getSettings().setLoadWithOverviewMode(true);
        wvDetails.getSettings().setJavaScriptEnabled(true);
        wvDetails.getSettings().setBlockNetworkImage(false);
        wvDetails.getSettings().setBuiltInZoomControls(true);
        wvDetails.getSettings().setLoadsImagesAutomatically(true);

        wvDetails.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wvDetails.getSettings().setUseWideViewPort(true);

        // LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
        wvDetails.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvDetails.getSettings().setDomStorageEnabled(true);
        wvDetails.requestFocus();
        wvDetails.getSettings().setSupportZoom(true);


        wvDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") && url.startsWith("https:")) {
                    wvDetails.loadUrl(url);
                    return true;
                }
                // Links with the alipay scheme are opened through ACTION_VIEW by whatever app
                // handles them. Returning true stops the WebView from trying to load them itself.
                if (url.startsWith("alipay")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this scheme; the link is ignored.
                    }
                    return true;
                }
                // Returning false lets the WebView load the URL on its own.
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
                // At 100 the bar is hidden and the page shown. Any lower value, for example 40,
                // shows the bar at 40 and hides the page again, so each new navigation blanks the
                // page until it finishes.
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

            }
        });

        // The clients are set before this call, so progress from the first load reaches the chrome
        // client.
        wvDetails.loadUrl("https://live.example/livedetail");
    }

    @Override
    public void onResume() {
        super.onResume();


        // The root view must be focusable in touch mode and focused to receive key events. Each
        // resume replaces the earlier listener rather than adding another one.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {//只需要处理一次就行

                    //监听到返回按钮点击事件
                    if (wvDetails.canGoBack()) {// 返回键退回
                        wvDetails.goBack();
                        return true;// 已处理
                    }
                }
                // With no web history, or for other keys, returning false lets the back press
                // continue to the default handling.
                return false;
            }
        });


    }

}
