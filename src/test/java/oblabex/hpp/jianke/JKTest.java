/*
 * Opens JKActivity with a param extra naming a points zone, logged in as 100001, and checks that
 * each zone shows its own balance, goods and gift line, and that its search narrows the goods.
 */
package oblabex.hpp.jianke;

import android.content.Intent;
import android.widget.EditText;

import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The exchange-points and 秒购-points zones. */
@RunWith(RobolectricTestRunner.class)
public class JKTest {
    static JKActivity open(String param) {
        Screen.server();
        Screen.login("100001");
        // Login happens before the activity is built, so the zone opens as user 100001.
        JKActivity a = Robolectric.buildActivity(JKActivity.class, new Intent().putExtra("param", param)).setup().get();
        Screen.settle();
        return a;
    }

    @Test
    public void eachZoneShowsItsOwnBalanceAndGoods() {
        String s = Screen.text(open("isExchangeArea"));
        assertTrue(s, s.contains("置换分专区") && s.contains("#tv_points \"1288.50\""));
        // The smart band must be missing from the exchange zone; it appears in the 秒购 zone's
        // search below.
        assertTrue(s, s.contains("羽绒枕一对") && s.contains("赠送置换分：12.90") && !s.contains("智能手环"));
        JKActivity a = open("isMgArea");
        s = Screen.text(a);
        assertTrue(s, s.contains("秒购分专区") && s.contains("#tv_points \"66.00\""));
        assertTrue(s, s.contains("磁吸充电宝") && s.contains("赠送秒购分：21.90"));
        ((EditText) a.findViewById(R.id.search_edit)).setText("手环");
        a.findViewById(R.id.tv_search).performClick();
        Screen.settle();
        // Searching 手环 keeps the band and drops the power bank that was listed before.
        assertTrue(Screen.text(a).contains("智能手环") && !Screen.text(a).contains("磁吸充电宝"));
    }
}
