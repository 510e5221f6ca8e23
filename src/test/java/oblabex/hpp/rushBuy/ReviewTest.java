/*
 * Opens the rush-buy review screens with extras, and opens the hall through ARouter, then reads
 * the data the screens show. The round list is filtered by productId. A round's detail is opened
 * directly with its termNo instead of through a row tap. The hall test goes from a row to product
 * detail to checkout, pays with OrderPayTest.payWithPassword, and compares the usable balance
 * before and after.
 */
package oblabex.hpp.rushBuy;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.home.activity.ProductDetailActivity;
import oblabex.hpp.order.FillOrderActivity3;
import oblabex.hpp.rushBuy.fragment.RushActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AccountApi;

import static oblabex.hpp.order.OrderPayTest.payWithPassword;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rush-buy hall, a product's past rounds and the participants of one round. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /**
     * Like AddressTest.open, but typed to a plain Activity so that it accepts any activity class.
     */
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
        // Rounds of product 301 are shown with masked phone numbers. Round 302-001 belongs to
        // another product and must be filtered out.
        assertTrue(shown, shown.contains("301-002") && shown.contains("138****0001"));
        assertTrue(shown.contains("301-001") && shown.contains("137****8812"));
        assertFalse(shown.contains("302-001"));

        // a row opens /mall/ReviewDetailActivity with its termNo (the route needs the whole mall table)
        Activity d = open(ReviewDetailActivity.class, new Intent().putExtra("termNo", "301-002"));
        // The detail must list participants of round 301-002 with both outcomes, lost and won.
        shown = Screen.text(d);
        assertTrue(shown, shown.contains("301-002"));
        assertTrue(shown.contains("139****2210") && shown.contains("未中标") && shown.contains("已中标"));
    }

    @Test
    public void hallOpensAProductBoughtWithItsDeposit() {
        Screen.login("100001");
        ARouter.getInstance().build("/mall/RushActivity").navigation();
        Activity hall = Screen.next(RushActivity.class);
        assertTrue(Screen.text(hall).contains("智能电饭煲") && Screen.text(hall).contains("蓝牙耳机"));
        RecyclerView list = hall.findViewById(R.id.rv_public_recyclerview);
        // Row 0 is tapped without the forced layout that AddressTest.row does, so this relies on
        // the hall having laid out its list already.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Screen.next(ProductDetailActivity.class);
        detail.findViewById(R.id.tv_buy_course).performClick();
        Activity checkout = Screen.next(FillOrderActivity3.class);
        // cb_points is ticked before the balance is read, and the payment must still lower the
        // usable balance.
        checkout.findViewById(R.id.cb_points).performClick();
        java.math.BigDecimal before = Screen.server().api(AccountApi.class).fig("100001", "usable");
        payWithPassword(checkout, "123456");
        assertTrue(Screen.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜您,已支付成功"));
        // Only a strict decrease is checked, so the exact amount taken does not matter.
        assertTrue(Screen.server().api(AccountApi.class).fig("100001", "usable").compareTo(before) < 0);
    }
}
