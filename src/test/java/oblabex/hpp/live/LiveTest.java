/*
 * Opens the live page through its ARouter path, then checks the URL the WebView loaded and that
 * its client takes over an alipays: link and starts an ACTION_VIEW intent for it.
 */
package oblabex.hpp.live;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.home.activity.WebLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live page, by its route: a WebView on the live site that hands Alipay links to the Alipay app. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @Test
    public void loadsTheLivePageAndHandsAlipayLinksOn() {
        Screen.server();
        ARouter.getInstance().build("/mall/WebLiveActivity").navigation();
        WebView web = Screen.next(WebLiveActivity.class).findViewById(R.id.wv_details);
        assertEquals("https://live.example/livedetail", shadowOf(web).getLastLoadedUrl());
        // true means the WebView client handles the link itself instead of letting the page load
        // it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The handled link must have started a view intent.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
    }
}
