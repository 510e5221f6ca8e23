/*
 * Drives the address screens under Robolectric as user 100002: an address is filled in and
 * confirmed on the add screen, then the list screen is opened as a new activity so it shows what
 * the server returns. PersonalRecordsTest imports open and row from here. open calls
 * Screen.server() before building and Screen.settle() after it. row lays out the first
 * RecyclerView in the window so its row holders exist before they are read.
 */
package oblabex.hpp.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.personal.activity.AddGoodsAddressActivity;
import oblabex.hpp.personal.activity.GoodAddressActivity;
import oblabex.hpp.personal.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static oblabex.hpp.login.Steps.click;
import static oblabex.hpp.login.Steps.type;
import static oblabex.hpp.login.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping addresses: add one, set it default from the list, pick it for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Sets the target class on the given intent, so callers pass only extras. setup() takes the
     * activity through its start-up lifecycle, and Screen.settle() then lets queued work finish
     * before the activity is returned.
     */
    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        // Called before the activity is built, so whatever Screen.server() prepares is in place
        // for requests the activity makes during setup.
        Screen.server();
        T a = Robolectric.buildActivity(cls, extras.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        Screen.settle();
        return a;
    }

    /**
     * Depth-first search that returns the first RecyclerView it finds. It checks a view before its
     * children and checks children in index order. It returns null when there is none, so row
     * would then throw a NullPointerException.
     */
    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Measures the list unconstrained and lays it out at 1000 by 3000 pixels so that rows are
     * bound. Without this, findViewHolderForAdapterPosition can return null and .itemView throws.
     * Only positions that fit in that height get a holder.
     */
    static View row(Activity a, int position) {
        RecyclerView rv = list(a.getWindow().getDecorView());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void settingDefaultKeepsEveryWordOfTheAddress() {
        Screen.login("100002");
        AddGoodsAddressActivity add = open(AddGoodsAddressActivity.class, new Intent().putExtra("nation", 1));
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_phone, "13900000001");
        type(add, R.id.et_address, "1 Main Street");
        click(add, R.id.bt_confirm);
        // The add screen finishing is taken as the save having completed; only after that is the
        // list opened.
        until(add::isFinishing);
        GoodAddressActivity list = open(GoodAddressActivity.class, new Intent().putExtra("nation", 1));
        until(() -> Screen.text(list).contains("赵六"));
        // Clicks the first row's checkbox to make that address the default. Settling lets the
        // resulting request finish before the list is reopened.
        row(list, 0).findViewById(R.id.cb_select).performClick();
        Screen.settle();
        // A new list activity loads again from the server, so the check below reads stored data,
        // not the old list's state.
        GoodAddressActivity again = open(GoodAddressActivity.class, new Intent().putExtra("nation", 1));
        until(() -> Screen.text(again).contains("赵六"));
        String shown = ((TextView) row(again, 0).findViewById(R.id.tv_address)).getText().toString();
        // Whatever the screen puts before the street, the street must follow a space unchanged, so
        // setting the default must not drop or alter its words.
        assertTrue(shown, shown.endsWith(" 1 Main Street"));
    }

    @Test
    public void addSetDefaultAndPick() {
        Screen.login("100002");
        AddGoodsAddressActivity add = open(AddGoodsAddressActivity.class, new Intent().putExtra("nation", 1));
        // Confirming with every field empty must stop at the first check, the recipient-name
        // toast, and must not finish the screen.
        click(add, R.id.bt_confirm);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_phone, "13900000001");
        type(add, R.id.et_address, "1 Main Street");
        click(add, R.id.bt_confirm);
        until(add::isFinishing);
        assertTrue(add.isFinishing());

        // Unlike the first test, this list is opened with the extra type 1, which is what lets the
        // row tap below set a result.
        GoodAddressActivity pick = open(GoodAddressActivity.class, new Intent().putExtra("type", 1).putExtra("nation", 1));
        until(() -> Screen.text(pick).contains("赵六"));
        row(pick, 0).findViewById(R.id.cb_select).performClick();
        // The checkbox state is polled, because it changes only after the click's work has run.
        until(() -> ((CheckBox) row(pick, 0).findViewById(R.id.cb_select)).isChecked());
        assertTrue(((CheckBox) row(pick, 0).findViewById(R.id.cb_select)).isChecked());

        // Tapping the row itself, not its checkbox, must set result code 10 and put the address in
        // a Parcelable extra named address.
        row(pick, 0).performClick();
        assertEquals(10, shadowOf(pick).getResultCode());
        AddressBean.RecordsBean chosen = shadowOf(pick).getResultIntent().getParcelableExtra("address");
        assertEquals("赵六", chosen.getName());
    }
}
