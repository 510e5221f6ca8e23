/*
 * Tests transfers of several asset kinds from user 100001 to user 100002, and holds the small
 * helpers that the other account tests import statically. The helpers launch or build an activity,
 * type into its fields, click, and then settle, so the server's reply has been handled before
 * anything is asserted. Each balance is read through AccountApi before an action and compared
 * after it with compareTo, so the checks hold whatever the starting figures and their scales are.
 */
package oblabex.hpp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.math.BigDecimal;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.TransferZhihPointActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;

/** Send an asset to another user by user ID. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * Returns the AccountApi of the server that Screen.server() gives; the tests use it to read
     * and change wallet figures directly.
     */
    public static AccountApi api() {
        return Screen.server().api(AccountApi.class);
    }

    /**
     * Sets the text without any key events; the id must name an EditText in the activity, or the
     * cast or the lookup fails.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * A click only sends the request; settle afterwards lets the reply arrive, so callers can
     * assert on toasts, on finishing and on balances.
     */
    public static void submit(Activity a, int id) {
        a.findViewById(id).performClick();
        Screen.settle();
    }

    /**
     * Only Integer, Boolean and String extras are handled; any other value type reaches the String
     * cast and throws ClassCastException. For example, open(X.class, "type", 3) puts an int extra.
     */
    static <T extends Activity> T open(Class<T> c, String key, Object value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (value instanceof Integer) i.putExtra(key, (Integer) value);
        else if (value instanceof Boolean) i.putExtra(key, (Boolean) value);
        else i.putExtra(key, (String) value);
        // setup() runs create, start and resume, so the screen's first requests are sent; settle
        // then delivers their replies before the activity is returned.
        T a = Robolectric.buildActivity(c, i).setup().get();
        Screen.settle();
        return a;
    }

    /** Taps the confirm button of the dialog on top. */
    static void confirm(int button) {
        // Acts on the most recently shown dialog, so a dialog must already be open; the caller
        // passes the id of the button to tap.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        Screen.settle();
    }

    public static void assertFig(String user, String field, String expected) {
        // BigDecimal.equals would treat 180 and 180.00 as different, while compareTo returns 0 for
        // both; the field name serves as the failure message.
        assertEquals(field, 0, new BigDecimal(expected).compareTo(api().fig(user, field)));
    }

    @Test
    public void sendsEachAssetWithFeeAndPassword() {
        Screen.login("100001");
        BigDecimal money = api().fig("100001", "money"), other = api().fig("100002", "money");
        TransferComPointActivity a = Screen.launch(TransferComPointActivity.class);
        // The screen shows the available amount as the plain string of the server's money figure,
        // so no exponent form is expected.
        assertTrue(Screen.text(a), Screen.text(a).contains("可用置换分：" + money.toPlainString()));
        type(a, R.id.et_points, "100");
        type(a, R.id.et_user_id, "100002");
        type(a, R.id.et_pass, "123456");
        submit(a, R.id.bt_confirm);
        assertTrue(a.isFinishing());
        // The sender loses the full 100 but the receiver gains only 95, so this transfer keeps a
        // fee of 5.
        assertEquals(0, money.subtract(new BigDecimal(100)).compareTo(api().fig("100001", "money")));
        assertEquals(0, other.add(new BigDecimal(95)).compareTo(api().fig("100002", "money")));

        BigDecimal coupon = api().fig("100001", "coupon");
        TransferZhihPointActivity z = Screen.launch(TransferZhihPointActivity.class);
        type(z, R.id.et_points, "10");
        type(z, R.id.et_user_id, "100002");
        type(z, R.id.et_pass, "123456");
        submit(z, R.id.bt_confirm);
        // The coupon transfer debits exactly the 10 typed, with no fee visible on the sender's
        // side.
        assertEquals(0, coupon.subtract(BigDecimal.TEN).compareTo(api().fig("100001", "coupon")));

        // 积分转移 (type 0) sends the user ID and password it asks for
        BigDecimal m = api().fig("100001", "money");
        // The type extra picks the asset; 0 moves money, which drops by the 20 sent.
        TransferPointActivity p = open(TransferPointActivity.class, "type", 0);
        type(p, R.id.et_points, "20");
        type(p, R.id.et_user_id, "100002");
        type(p, R.id.et_pass, "123456");
        submit(p, R.id.bt_confirm);
        assertEquals(0, m.subtract(new BigDecimal(20)).compareTo(api().fig("100001", "money")));

        // 惠心劵转移 (TransferActivity type 3)
        BigDecimal hx = api().fig("100001", "discountCoupon"), hx2 = api().fig("100002", "discountCoupon");
        // Type 3 moves discountCoupon, and it is submitted without a password being typed.
        TransferActivity t = open(TransferActivity.class, "type", 3);
        type(t, R.id.et_points, "30");
        type(t, R.id.et_user_id, "100002");
        submit(t, R.id.bt_confirm);
        assertFig("100002", "discountCoupon", hx2.add(new BigDecimal(30)).toPlainString());
        assertFig("100001", "discountCoupon", hx.subtract(new BigDecimal(30)).toPlainString());
    }

    @Test
    public void refusesWrongPasswordEmptyFieldsAndTooMuch() {
        Screen.login("100001");
        BigDecimal mg = api().fig("100001", "mgPoints");
        TransferComMgPointActivity a = Screen.launch(TransferComMgPointActivity.class);
        // The first submit, with every field empty, is refused with the quantity toast before any
        // other field is checked.
        submit(a, R.id.bt_confirm);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_points, "100");
        type(a, R.id.et_user_id, "100002");
        type(a, R.id.et_pass, "000000");
        submit(a, R.id.bt_confirm);
        assertEquals("资金密码错误", ShadowToast.getTextOfLatestToast());
        // 100000 is more than the balance, so the refusal is for an insufficient balance; the
        // other fields stay as typed before.
        type(a, R.id.et_points, "100000");
        type(a, R.id.et_pass, "123456");
        submit(a, R.id.bt_confirm);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // None of the three refusals changed mgPoints.
        assertEquals(0, mg.compareTo(api().fig("100001", "mgPoints")));
    }
}
