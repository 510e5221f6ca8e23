/*
 * Exercises the rush-buy order list and detail screens as user 100001. Each tab's fragment view is
 * read through the tab helper, and the wallet is checked on the server side through AccountApi.
 * Actions confirm dialogs found with ShadowDialog.getLatestDialog, so each dialog read must follow
 * the click that opens it. The list activity is rebuilt with the same intent to see what a new
 * load shows.
 */
package oblabex.hpp.rushBuy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.rushBuy.order.QGOrderDetailActivity;
import oblabex.hpp.rushBuy.order.QGOrderTabFragment;
import oblabex.hpp.rushBuy.order.QGOrderTabListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My rush-buy orders by tab, and confirming that a buyer's money arrived. */
@RunWith(RobolectricTestRunner.class)
public class QGOrderTest {
    /**
     * Finds the tab by the type argument of its QGOrderTabFragment, not by position, and returns
     * that fragment's view. A missing tab fails with an AssertionError that names the type. A
     * fragment with no arguments would throw a NullPointerException here.
     */
    private static View tab(FragmentActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof QGOrderTabFragment && f.getArguments().getInt("type") == type) return f.getView();
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void ordersByTabAndConfirmMoneyReceived() {
        Screen.server();
        Screen.login("100001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QGOrderTabListActivity.class).putExtra("which", 3);
        FragmentActivity a = Robolectric.buildActivity(QGOrderTabListActivity.class, intent).setup().get();
        Screen.settle();
        String toReceive = Screen.dump(tab(a, 3));
        assertTrue(toReceive, toReceive.contains("紫砂壶") && toReceive.contains("待确定"));
        assertFalse(toReceive.contains("和田玉手镯"));
        // Tab 2 is read without being selected, so the test depends on its fragment having been
        // created alongside tab 3.
        assertTrue(Screen.dump(tab(a, 2)).contains("和田玉手镯"));

        // findViewById returns the first fl_help in the tab's view, so this acts on the first
        // order shown, and the confirm goes to the dialog that click opens.
        tab(a, 3).findViewById(R.id.fl_help).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        // After confirming, the order must leave tab 3 in the same activity, without a reload.
        assertFalse(Screen.dump(tab(a, 3)).contains("紫砂壶"));
        // the order list opened again shows the order among the sold ones
        a = Robolectric.buildActivity(QGOrderTabListActivity.class, intent).setup().get();
        Screen.settle();
        String sold = Screen.dump(tab(a, 4));
        assertTrue(sold, sold.contains("紫砂壶") && sold.contains("出售成功"));
    }

    @Test
    public void payAnOrderWithMgPointsFromItsDetail() {
        Screen.server();
        Screen.login("100001");
        AccountApi wallet = Screen.server().api(AccountApi.class);
        // The balance is read before paying, so the check at the end compares a difference, not a
        // fixed amount.
        BigDecimal before = wallet.fig("100001", "mgPoints");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QGOrderDetailActivity.class).putExtra("id", "Q1");
        Activity a = Robolectric.buildActivity(QGOrderDetailActivity.class, intent).setup().get();
        Screen.settle();
        assertTrue(Screen.text(a).contains("和田玉手镯"));

        a.findViewById(R.id.tv_back).performClick();
        // Pressing pay before ticking cb_agree stops at the agreement toast.
        assertEquals("请您同意置换委托销售协议", ShadowToast.getTextOfLatestToast());
        Screen.settle();
        a.findViewById(R.id.cb_agree).performClick();
        a.findViewById(R.id.tv_back).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming the password dialog while it is empty gives the empty fund-password toast.
        d.findViewById(R.id.bt_confirm).performClick();
        assertEquals("资金密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.tv_content)).setText("123456");
        d.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        // Exactly 60.00 must be taken. assertEquals uses BigDecimal.equals, which compares scale
        // too: with before at 500.00 the expected value is 440.00, and a server value of 440.0
        // would fail.
        assertEquals(before.subtract(new BigDecimal("60.00")), wallet.fig("100001", "mgPoints"));
    }
}
