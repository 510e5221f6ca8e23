/*
 * Checks that each wallet screen shows user 100001's figure as worked out from the server's own
 * data. f adds the named fields and formats the sum the way the screens do. shows launches a
 * screen and looks for the line with id and text that Screen.text writes for it.
 */
package oblabex.hpp.account;

import static oblabex.hpp.account.TransferTest.api;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet dashboards show the user's figures from the server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Adds the fields and rounds half up to two places; for example 1.005 plus 2 gives 3.01, and
     * toPlainString keeps the text free of exponents.
     */
    static String f(String... fields) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String field : fields) sum = sum.add(api().fig("100001", field));
        return sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static void shows(Class<? extends Activity> c, String id, String value) {
        String text = Screen.text(Screen.launch(c));
        // Matches one line of the dump, such as #tv_usable "12.50", so the value must appear on
        // that very view.
        assertTrue(text, text.contains("#" + id + " \"" + value + "\""));
    }

    @Test
    public void showsEachWalletsFigures() {
        Screen.login("100001");
        shows(ContributionActivity.class, "tv_my_points", f("lock", "limitUsable", "usable"));
        shows(AWLActivity.class, "tv_usable", f("coin"));
        shows(PointsActivity.class, "tv_cost_points", f("limitUsable"));
        shows(RemainingActivity.class, "tv_usable", f("usable"));
        shows(FtCouponActivity.class, "tv_usable", f("tickets"));
        shows(MyDiscountCoupon.class, "tv_my_points", f("discountCoupon"));
    }
}
