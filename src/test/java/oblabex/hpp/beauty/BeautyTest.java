/*
 * Checks the beauty zone's home, the order detail, confirming receipt from the order list, and my
 * bonus, all read through Screen.text. It logs in as user 100001 in @Before. Opening a product
 * follows the screen started by the click through Screen.next.
 */
package oblabex.hpp.beauty;

import android.content.Intent;
import android.view.ViewGroup;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.beauty.order.BOrderTabListActivity;
import oblabex.hpp.home.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The beauty zone: its home, its orders and my bonus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class BeautyTest {
    @Before
    public void login() {
        Screen.server();
        Screen.login("100001");
    }

    @Test
    public void beautyHomeShowsBonusLevelAndProducts() {
        BeautyActivity a = Screen.launch(BeautyActivity.class);
        String s = Screen.text(a);
        assertTrue(s, s.contains("我的奖金：1280.50") && s.contains("美丽大使") && s.contains("高山红茶 250g")
                && s.contains("纯棉四件套"));
        // a product opens its detail (type 2)
        ((ViewGroup) a.findViewById(R.id.rv_public_recyclerview)).getChildAt(1).performClick();
        // Child 1 is the second product row; its click opens the product detail with the matching
        // name and price.
        ProductDetailActivity d = Screen.next(ProductDetailActivity.class);
        assertTrue(Screen.text(d), Screen.text(d).contains("纯棉四件套") && Screen.text(d).contains("¥299.0"));
    }

    @Test
    public void beautyOrderDetailThenConfirmReceiptFromTheList() {
        // The order id reaches the detail screen as an int extra.
        BOrderDetailActivity d = Robolectric.buildActivity(BOrderDetailActivity.class, new Intent().putExtra("id", 6)).setup().get();
        Screen.settle();
        String shown = Screen.text(d);
        assertTrue(shown, shown.contains("待收货") && shown.contains("付款方式: 余额") && shown.contains("发货时间: 2024-02-29 09:30:00"));
        // which 0 selects the list's tab; the first tv_go_to_pay in the list belongs to the first
        // order.
        BOrderTabListActivity a = Robolectric.buildActivity(BOrderTabListActivity.class, new Intent().putExtra("which", 0)).setup().get();
        Screen.settle();
        // The button opens a confirmation dialog; only after its confirm button and a settle does
        // the row show the order as completed.
        a.findViewById(R.id.tv_go_to_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertTrue(Screen.text(a), Screen.text(a).contains("已完成"));
    }

    @Test
    public void myBonusShowsTeamCountsAndLog() {
        String s = Screen.text(Screen.launch(MyAwardActivity.class));
        // "\"12\"" matches a view whose text is exactly 12, not a 12 inside a longer figure; the
        // log shows one credit and one debit.
        assertTrue(s, s.contains("\"12\"") && s.contains("可用：+50.50") && s.contains("可用：-30.00"));
    }
}
