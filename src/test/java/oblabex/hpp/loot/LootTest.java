/*
 * Robolectric tests for the flash-sale tab and appointment booking, plus view-search and picker
 * helpers that other loot tests reuse. Before each test, LootApi's clock is pinned to noon today
 * so the sale has begun; one test moves it to 8:00 to see the countdown. all walks the visible
 * view tree and collects views with a given id, click taps the nth match, and pick drives whatever
 * picker dialog is showing. The buy test reads PersonalFragment's private orderNumBean2 field by
 * reflection to check the counts.
 */
package oblabex.hpp.loot;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.LootApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The flash-sale tab and its appointments. */
@RunWith(RobolectricTestRunner.class)
public class LootTest {
    @Before
    public void noon() {
        // Noon today in the local zone as epoch milliseconds. The lambda returns this fixed value,
        // so the stub's time does not advance during the test.
        long noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        LootApi.clock = () -> noon;
        Screen.server();
        Screen.login("100001");
    }

    static List<View> all(View v, int id) {
        List<View> out = new ArrayList<>();
        // A hidden view is skipped together with all its children, so matches inside a gone or
        // invisible parent are never returned.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v.getId() == id) out.add(v);
        // Children are searched depth-first in child order, so the index used by click follows
        // layout order.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    static List<View> all(Activity a, int id) {
        // Starts from the window's decor view, so views inside fragments are found as well.
        return all(a.getWindow().getDecorView(), id);
    }

    static void click(Activity a, int id, int index) {
        // get(index) throws when fewer than index + 1 visible matches exist.
        all(a, id).get(index).performClick();
        Screen.settle();
    }

    @Test
    public void buyFromTheGridOnceOnly() throws Exception {
        MainActivity a = Screen.launch(MainActivity.class);
        a.findViewById(R.id.rb_live).performClick();
        Screen.settle();
        assertTrue(Screen.text(a), Screen.text(a).contains("抢购已经开始了"));
        // Index 1 is the second visible buy button. Tapping it again must be refused as a repeat
        // purchase.
        click(a, R.id.tv_buy, 1);
        assertEquals("恭喜！成功抢到宝贝", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_buy, 1);
        assertEquals("您已抢到该宝贝，请勿重复抢购", ShadowToast.getTextOfLatestToast());
        // the personal tab's flash-sale row counts the purchase (to pay) and the goods store
        a.findViewById(R.id.rb_personal).performClick();
        Screen.settle();
        // The field is read from the PersonalFragment among the activity's fragments.
        // findFirst().get() throws if that fragment is absent.
        java.lang.reflect.Field f = oblabex.hpp.personal.PersonalFragment.class.getDeclaredField("orderNumBean2");
        f.setAccessible(true);
        oblabex.hpp.order.bean.OrderNumBean n = (oblabex.hpp.order.bean.OrderNumBean) f.get(a.getSupportFragmentManager()
                .getFragments().stream().filter(p -> p instanceof oblabex.hpp.personal.PersonalFragment).findFirst().get());
        assertEquals(7, n.getProductNum());
        assertEquals(2, n.getPayNum());
    }

    @Test
    public void beforeTheStartTheGridCountsDownAndRefuses() {
        // 8:00 is before the sale, so the grid counts down and buying is refused.
        long morning = LocalDate.now().atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        LootApi.clock = () -> morning;
        MainActivity a = Screen.launch(MainActivity.class);
        a.findViewById(R.id.rb_live).performClick();
        Screen.settle();
        assertTrue(Screen.text(a), Screen.text(a).contains("抢购即将开始"));
        click(a, R.id.tv_buy, 0);
        assertEquals("抢购还未开始", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookAnAppointmentThenSeeItInTheRecords() {
        LootYuYueActivity a = Screen.launch(LootYuYueActivity.class);
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        // The empty fund password is checked before the session choice, so this toast comes first.
        assertEquals("资金安全密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_pass)).setText("123456");
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertEquals("请先选择场次", ShadowToast.getTextOfLatestToast());
        // Each of the three rows opens a picker in which row 1 is chosen. The chosen session shows
        // as 下午场.
        for (int id : new int[]{R.id.rl_area, R.id.rl_area_sn, R.id.rl_xhjf}) {
            a.findViewById(id).performClick();
            pick(1);
        }
        assertTrue(Screen.text(a), Screen.text(a).contains("下午场"));
        ((EditText) a.findViewById(R.id.et_pass)).setText("999999");
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        // 999999 is refused; 123456 is the fund password the stub accepts.
        assertEquals("资金密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_pass)).setText("123456");
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        // A freshly launched record screen shows the booking, confirming that it reached the
        // server.
        YuYueRecordActivity r = Screen.launch(YuYueRecordActivity.class);
        assertTrue(Screen.text(r), Screen.text(r).contains("下午场") && Screen.text(r).contains("已生效"));
    }

    /** Turns the shown picker's first column to the given row (none when negative) and confirms. */
    static void pick(int row) {
        // Uses the most recently shown dialog, so a picker must already be open.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        // Searching for View.NO_ID collects only views without an id, so the NumberPicker and the
        // confirm button are found only if they have none.
        for (View n : all(root, View.NO_ID))
            if (n instanceof android.widget.NumberPicker && row >= 0) {
                ((android.widget.NumberPicker) n).setValue(row);
                break;
            }
        for (View b : all(root, View.NO_ID))
            if (b instanceof TextView && "确定".contentEquals(((TextView) b).getText())) b.performClick();
        Screen.settle();
    }
}
