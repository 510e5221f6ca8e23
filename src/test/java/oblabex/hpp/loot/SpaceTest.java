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
    @Before
    public void login() {
        Screen.server();
        Screen.login("100001");
    }

    static void sees(android.app.Activity a, String... words) {
        String t = Screen.text(a);
        for (String w : words) assertTrue(w + " in\n" + t, t.contains(w));
    }

    @Test
    public void statisticsShowTheMembersFigures() {
        SpaceActivity a = RelistTest.open(SpaceActivity.class, new Intent().putExtra("isShowAll", true));
        sees(a, "禾田空间", "1268.50", "948.50");
    }

    @Test
    public void fourDashboardTabs() {
        SpaceDataActivity a = Screen.launch(SpaceDataActivity.class);
        sees(a, "3560.00", "18620.00");
        a.findViewById(R.id.rb_space_data).performClick();
        Screen.settle();
        sees(a, "S10086", "王芳", "139****3302");
        a.findViewById(R.id.rb_team_data).performClick();
        Screen.settle();
        sees(a, "1259.00");
        a.findViewById(R.id.rb_yuyue_data).performClick();
        Screen.settle();
        sees(a, "100~500", "500~1000");
    }

    @Test
    public void teamOrdersOfOneKind() {
        OpeOrderDataActivity a = RelistTest.open(OpeOrderDataActivity.class, new Intent().putExtra("teamType", 1));
        sees(a, "MG2405200002", "MG2405200003", "买家");
        a = RelistTest.open(OpeOrderDataActivity.class, new Intent().putExtra("teamType", 5));
        sees(a, "MG2405200007", "卖家");
    }
}
