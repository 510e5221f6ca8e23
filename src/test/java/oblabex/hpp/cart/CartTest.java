/*
 * Drives the cart tab of MainActivity for two users: selecting a row, raising its count, checking
 * out to the order form, deleting a row, and the refusals when nothing is selected. openCart
 * stores the launched activity in a field, which later checks use to read the intents it started.
 * row finds product rows through their delete buttons, so rows are counted in view-tree order
 * across sellers.
 */
package oblabex.hpp.cart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.order.FillOrderActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Set by openCart; a test must call openCart before anything reads it.
     */
    private MainActivity a;

    /** Opens MainActivity's cart tab logged in as the user and returns the cart page's view. */
    private View openCart(String user) {
        Screen.server();
        Screen.login(user);
        a = Screen.launch(MainActivity.class);
        // The rb_o2o button shows the cart page; the page's fragment is then found by its type
        // among the attached fragments.
        a.findViewById(R.id.rb_o2o).performClick();
        Screen.settle();
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof CartFragment2) return f.getView();
        // Reached only if no CartFragment2 is attached after the click.
        throw new AssertionError("no cart page");
    }

    /**
     * Reads a view's text; the id must name a TextView under v.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The n-th product row (item_car) of the list, counting across sellers. */
    private static View row(View cart, int n) {
        // findViewsWithText collects each view whose text contains "删除", searching only visible
        // children.
        ArrayList<View> rows = new ArrayList<>();
        cart.findViewsWithText(rows, "删除", View.FIND_VIEWS_WITH_TEXT);
        // Keeps only views with the id tv_delete and drops any other view whose text contains the
        // word.
        rows.removeIf(v -> v.getId() != R.id.tv_delete);
        // The delete button sits three levels below the row's root view, so climbing three parents
        // gives the whole row.
        return (View) rows.get(n).getParent().getParent().getParent();
    }

    @Test
    public void selectChangeCountDeleteAndCheckout() {
        View cart = openCart("100001");
        assertTrue(Screen.dump(cart).contains("有机五常大米"));
        // The counter covers all three items across sellers before anything is changed.
        assertEquals("共3件宝贝", text(cart, R.id.tv_num));

        View rice = row(cart, 0);
        rice.findViewById(R.id.cb_cart).performClick();
        // Selecting the first row totals 119.80; after + makes the count 3, the total becomes
        // 179.70, so each unit costs 59.90 and the count was 2 (2 × 59.90 = 119.80).
        assertEquals("¥ 119.80", text(cart, R.id.tv_total));
        rice.findViewById(R.id.tv_add).performClick();
        Screen.settle();
        assertEquals("3", text(rice, R.id.et_num_goods));
        assertEquals("¥ 179.70", text(cart, R.id.tv_total));

        while (shadowOf(a).getNextStartedActivity() != null) ; // the permission request at start
        // The empty loop first drains the intents started at launch, so the next intent read is
        // the one from checkout.
        cart.findViewById(R.id.tv_go_to_pay).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FillOrderActivity2.class.getName(), next.getComponent().getClassName());
        // Only the selected row is passed to the order form, carrying the raised count of 3 and
        // the extra type 1.
        assertEquals(1, next.getIntExtra("type", 0));
        ArrayList<ProductHomeBean.RecordsBean> products = next.getParcelableArrayListExtra("products");
        assertEquals(1, products.size());
        assertEquals("3", products.get(0).getGoodsNum());

        // Row 1 is the second product row; after the confirmed delete, its product is gone and the
        // counter drops from 3 to 2.
        row(cart, 1).findViewById(R.id.tv_delete).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertFalse(Screen.dump(cart).contains("纯棉四件套"));
        // The counter counts products in the cart, not rows selected.
        assertEquals("共2件宝贝", text(cart, R.id.tv_num));
    }

    @Test
    public void checkoutOrDeleteWithNothingSelectedIsRefused() {
        View cart = openCart("100002");
        cart.findViewById(R.id.tv_go_to_pay).performClick();
        assertEquals("您未选中任何商品", ShadowToast.getTextOfLatestToast());
        Screen.settle();
        // Manage mode switches the button text and shows the bottom bar's own delete button.
        cart.findViewById(R.id.tv_manage).performClick();
        Screen.settle(); // lets ButterKnife's click debounce (static) re-enable
        assertEquals("完成", text(cart, R.id.tv_manage));
        cart.findViewById(R.id.rl_bottom).findViewById(R.id.tv_delete).performClick();
        // The earlier checkout refusal left the same text, so the toasts are reset to make the
        // next check see only the toast raised by confirming the delete.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        assertEquals("您未选中任何商品", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.dump(cart).contains("有机五常大米"));
    }
}
