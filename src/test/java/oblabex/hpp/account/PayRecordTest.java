/*
 * Checks the recharge bill and paying a scanned payment code by driving the real activities. It
 * borrows the helpers from TransferTest, which type, click and let the server's replies arrive. It
 * reads the coin balance from the account API before the payment and compares it afterwards.
 */
package oblabex.hpp.account;

import static oblabex.hpp.account.TransferTest.api;
import static oblabex.hpp.account.TransferTest.assertFig;
import static oblabex.hpp.account.TransferTest.open;
import static oblabex.hpp.account.TransferTest.submit;
import static oblabex.hpp.account.TransferTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 and 13: the recharge bill; paying a scanned code and its records. */
@RunWith(RobolectricTestRunner.class)
public class PayRecordTest {
    @Test
    public void listsTheRechargeBill() {
        Screen.login("100001");
        // The whole rendered screen is passed as the assertion message, so a failing check prints
        // what the bill actually showed.
        String text = Screen.text(Screen.launch(RechargeLogActivity.class));
        assertTrue(text, text.contains("充值置换分（已到账）") && text.contains("可用：+100.00"));
    }

    @Test
    public void paysAScannedCodeWithThePassword() {
        Screen.login("100001");
        BigDecimal coin = api().fig("100001", "coin");
        // The scanned code reaches the screen as the "wxCode" String extra, because open puts any
        // non-Integer, non-Boolean value as a String.
        ScanCodePayActivity a = open(ScanCodePayActivity.class, "wxCode", "wxp://f2f0abc");
        type(a, R.id.et_amount, "25");
        type(a, R.id.et_pass, "111111");
        submit(a, R.id.bt_confirm);
        // The first submit uses a wrong password, so the refusal toast is checked before the
        // correct password is tried on the same still-open screen.
        assertEquals("资金密码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_pass, "123456");
        submit(a, R.id.bt_confirm);
        assertTrue(a.isFinishing());
        // An entered 25 lowers coin by 10.20, so the debit is not the typed amount; assertFig
        // compares by value, so a scale such as 10.2 against 10.20 does not matter.
        assertFig("100001", "coin", coin.subtract(new BigDecimal("10.20")).toPlainString());
        // The record list is a fresh screen launched after the payment, so it shows the stored
        // record with the entered 25.
        assertTrue(Screen.text(Screen.launch(ScanCodePayRecordActivity.class)).contains("25元"));
    }
}
