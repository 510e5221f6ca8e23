/*
 * Checks the ad task page, my ad rewards and the ranking by the text Screen.text renders, after
 * the server is started and user 100001 is logged in. The h1500dp qualifier gives a taller screen,
 * so list rows that would sit below a normal screen also get laid out.
 */
package oblabex.hpp.ad;

import android.content.Intent;

import oblabex.hpp.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The ad task page, my ad rewards and the promotion ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class AdTest {
    @Before
    public void login() {
        Screen.server();
        Screen.login("100001");
    }

    @Test
    public void taskPageShowsBalanceRankAndTasks() {
        String s = Screen.text(Screen.launch(AdTaskActivity.class));
        // A view id followed by its quoted text pins 350 to the tv_lz_num view, not just anywhere
        // on the page.
        assertTrue(s, s.contains("#tv_lz_num \"350\"") && s.contains("3名") && s.contains("3天")
                && s.contains("今天还可领取5次"));
    }

    @Test
    public void myRewardsNewestFirst() {
        // The lzAmount String extra is the balance that the rewards screen shows at its top.
        AdMyAwardActivity a = Robolectric.buildActivity(AdMyAwardActivity.class, new Intent().putExtra("lzAmount", "350")).setup().get();
        Screen.settle();
        String s = Screen.text(a);
        // Comparing indexOf values checks order: the video reward must come before the sign-in
        // reward.
        assertTrue(s, s.contains("350") && s.indexOf("观看视频") < s.indexOf("签到奖励") && s.contains("+10"));
    }

    @Test
    public void rankingPutsMeThirdUnderTheTopTwo() {
        String s = Screen.text(Screen.launch(AdRankActivity.class));
        // Rank 3 and 18 are tied to their view ids; the two top users must appear in this order,
        // followed by my own row with my user ID.
        assertTrue(s, s.contains("#tv_rank \"3\"") && s.contains("#tv_yx_num \"18\"")
                && s.indexOf("阿强") < s.indexOf("小美") && s.contains("用户ID：100001"));
    }
}
