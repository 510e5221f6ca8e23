package oblabex.hpp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import java.math.BigDecimal;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.TransferZhihPointActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;

/** Job 5: send an asset to another user by user ID. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    static AccountApi api() {
        return Screen.server().api(AccountApi.class);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void submit(Activity a, int id) {
        a.findViewById(id).performClick();
        Screen.settle();
    }

    @Test
    public void sendsEachAssetWithFeeAndPassword() {
        Screen.login("100001");
        BigDecimal money = api().fig("100001", "money"), other = api().fig("100002", "money");
        TransferComPointActivity a = Screen.launch(TransferComPointActivity.class);
        assertTrue(Screen.text(a), Screen.text(a).contains("可用置换分：" + money.toPlainString()));
        type(a, R.id.et_points, "100");
        type(a, R.id.et_user_id, "100002");
        type(a, R.id.et_pass, "123456");
        submit(a, R.id.bt_confirm);
        assertTrue(a.isFinishing());
        assertEquals(0, money.subtract(new BigDecimal(100)).compareTo(api().fig("100001", "money")));
        assertEquals(0, other.add(new BigDecimal(95)).compareTo(api().fig("100002", "money")));

        BigDecimal coupon = api().fig("100001", "coupon");
        TransferZhihPointActivity z = Screen.launch(TransferZhihPointActivity.class);
        type(z, R.id.et_points, "10");
        type(z, R.id.et_user_id, "100002");
        type(z, R.id.et_pass, "123456");
        submit(z, R.id.bt_confirm);
        assertEquals(0, coupon.subtract(BigDecimal.TEN).compareTo(api().fig("100001", "coupon")));
    }

    @Test
    public void refusesWrongPasswordEmptyFieldsAndTooMuch() {
        Screen.login("100001");
        BigDecimal mg = api().fig("100001", "mgPoints");
        TransferComMgPointActivity a = Screen.launch(TransferComMgPointActivity.class);
        submit(a, R.id.bt_confirm);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_points, "100");
        type(a, R.id.et_user_id, "100002");
        type(a, R.id.et_pass, "000000");
        submit(a, R.id.bt_confirm);
        assertEquals("资金密码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_points, "100000");
        type(a, R.id.et_pass, "123456");
        submit(a, R.id.bt_confirm);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mg.compareTo(api().fig("100001", "mgPoints")));
    }
}
