/*
 * Robolectric tests of the space screens: before each test member 100001 is logged in against the
 * stub server, then each test opens a screen and checks that seeded figures appear in its text.
 * Two helpers are shared by all tests: sees asserts that every given word occurs in the screen's
 * text, and tab switches a dashboard tab and waits until its page exists and its reply has been
 * shown.
 */
package oblabex.hpp.loot;

import android.content.Intent;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.loot.space.OpeOrderDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A member's flash-sale statistics and the space dashboards. */
@RunWith(RobolectricTestRunner.class)
public class SpaceTest {
    /**
     * JUnit runs this before every test method, so each test starts with the server set up and
     * member 100001 logged in.
     */
    @Before
    public void login() {
        Screen.server();
        Screen.login("100001");
    }

    /**
     * Stops at the first missing word, and the failure message carries the missing word followed
     * by the whole screen text.
     */
    static void sees(android.app.Activity a, String... words) {
        String t = Screen.text(a);
        for (String w : words) assertTrue(w + " in\n" + t, t.contains(w));
    }

    /** Opens a tab, lays the screen out so the pager makes the page, and lets the tab's reply arrive. */
    static void tab(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        android.view.View d = a.getWindow().getDecorView();
        // A pager creates its pages only during layout, so the window is measured and laid out at
        // an exact 1080 by 1920 before waiting.
        d.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        // Advancing the main looper two seconds runs any posts delayed up to then, such as the
        // tab's request and its reply.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        Screen.settle();
    }

    @Test
    public void statisticsShowTheMembersFigures() {
        // The isShowAll extra is set to true, and the members' figures are then expected on the
        // page.
        SpaceActivity a = RelistTest.open(SpaceActivity.class, new Intent().putExtra("isShowAll", true));
        sees(a, "禾田空间", "1268.50", "948.50");
    }

    @Test
    public void fourDashboardTabs() {
        SpaceDataActivity a = Screen.launch(SpaceDataActivity.class);
        sees(a, "3560.00", "18620.00");
        tab(a, R.id.rb_space_data);
        sees(a, "S10086", "李明", "138****1201");
        tab(a, R.id.rb_team_data);
        sees(a, "1259.00");
        tab(a, R.id.rb_yuyue_data);
        sees(a, "100~500", "500~1000");
    }

    @Test
    public void teamOrdersOfOneKind() {
        // teamType selects which orders are listed: with 1 the rows read 买家, and with 5 the rows
        // read 卖家.
        OpeOrderDataActivity a = RelistTest.open(OpeOrderDataActivity.class, new Intent().putExtra("teamType", 1));
        sees(a, "MG2405200002", "MG2405200003", "买家");
        a = RelistTest.open(OpeOrderDataActivity.class, new Intent().putExtra("teamType", 5));
        sees(a, "MG2405200007", "卖家");
    }
}
