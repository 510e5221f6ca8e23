/*
 * Drives two account screens for user 100001 under Robolectric against the server that Screen
 * starts. The first test makes a transfer so that records exist, then checks the detail list and
 * the assets screen against the server's own figures. The second checks that the funds list's type
 * filter opens a new dialog. Both tests log in first through Screen.login.
 */
package oblabex.hpp.account;

import static oblabex.hpp.account.TransferTest.api;
import static oblabex.hpp.account.TransferTest.open;
import static oblabex.hpp.account.TransferTest.submit;
import static oblabex.hpp.account.TransferTest.type;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.account.fragment.XianJInFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 and 2: my assets by kind, and the funds / transfer records. */
@RunWith(RobolectricTestRunner.class)
public class AssetTest {
    @Test
    public void showsTheAssetAndItsRecords() {
        Screen.login("100001");
        TransferComPointActivity t = Screen.launch(TransferComPointActivity.class);
        type(t, R.id.et_points, "12");
        type(t, R.id.et_user_id, "100002");
        type(t, R.id.et_pass, "123456");
        // The transfer runs first so that the record list opened next has this entry to show.
        submit(t, R.id.bt_confirm);

        // Type 2 with logType "8" opens the transfer records, where the assertion expects the
        // record title, a line to 100002, and the 12 shown as -12.00.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AssetDetailActivity.class);
        i.putExtra("type", 2);
        i.putExtra("logType", "8");
        AssetDetailActivity d = Robolectric.buildActivity(AssetDetailActivity.class, i).setup().get();
        Screen.settle();
        String text = Screen.text(d);
        assertTrue(text, text.contains("置换分转移记录") && text.contains("转出给100002") && text.contains("已用：-12.00"));

        MyAssertActivity a = open(MyAssertActivity.class, "position", 2);
        text = Screen.text(a);
        // The expected figures come from the server's data, not from constants, so the test keeps
        // passing if the data files change.
        assertTrue(text, text.contains(api().fig("100001", "money").toPlainString()) && text.contains("转出给100002"));
        a.findViewById(R.id.rb_lock).performClick();
        Screen.settle();
        text = Screen.text(a);
        // setScale(2) without a rounding mode pads a value such as 5 to 5.00 to match the screen,
        // and throws if the figure has more than two decimals.
        assertTrue(text, text.contains(api().fig("100001", "mgPoints").setScale(2).toPlainString()));
    }

    @Test
    public void opensTheTypeFilterOfTheFundsList() {
        Screen.login("100001");
        MyAssertActivity a = open(MyAssertActivity.class, "position", 2);
        // Kept so the test can prove that the picker is a new dialog, not one left open from
        // earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof XianJInFragment) f.getView().findViewById(R.id.iv_select).performClick();
        }
        Screen.settle();
        // That toast is the one shown when the list's data is not ready yet, so its absence shows
        // the list had loaded before the click.
        assertNotEquals("数据未初始化", ShadowToast.getTextOfLatestToast());
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotSame(before, picker);
        assertTrue(picker.isShowing());
    }
}
