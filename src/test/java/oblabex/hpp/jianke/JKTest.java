package oblabex.hpp.jianke;

import android.content.Intent;

import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The exchange-points and 秒购-points zones. */
@RunWith(RobolectricTestRunner.class)
public class JKTest {
    static String open(String param) {
        Screen.server();
        Screen.login("100001");
        JKActivity a = Robolectric.buildActivity(JKActivity.class, new Intent().putExtra("param", param)).setup().get();
        Screen.settle();
        return Screen.text(a);
    }

    @Test
    public void eachZoneShowsItsOwnBalance() {
        String s = open("isExchangeArea");
        assertTrue(s, s.contains("置换分专区") && s.contains("#tv_points \"1288.50\""));
        s = open("isMgArea");
        assertTrue(s, s.contains("秒购分专区") && s.contains("#tv_points \"66.00\""));
    }
}
