package oblabex.hpp.rushBuy;

import android.app.Activity;
import android.content.Intent;

import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A rush-buy product's past rounds and the participants of one round. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        Screen.server();
        Activity a = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        Screen.settle();
        return a;
    }

    @Test
    public void pastRoundsThenOneRoundsParticipants() {
        Activity a = open(ReviewActivity.class, new Intent().putExtra("productId", "301"));
        String shown = Screen.text(a);
        assertTrue(shown, shown.contains("301-002") && shown.contains("138****0001"));
        assertTrue(shown.contains("301-001") && shown.contains("137****8812"));
        assertFalse(shown.contains("302-001"));

        // a row opens /mall/ReviewDetailActivity with its termNo (the route needs the whole mall table)
        Activity d = open(ReviewDetailActivity.class, new Intent().putExtra("termNo", "301-002"));
        shown = Screen.text(d);
        assertTrue(shown, shown.contains("301-002"));
        assertTrue(shown.contains("139****2210") && shown.contains("未中标") && shown.contains("已中标"));
    }
}
