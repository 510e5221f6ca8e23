/*
 * Walks three account flows for user 100001 against the server: binding a bank card, which is
 * refused with a toast for each missing choice until the bank and region pickers fill them;
 * withdrawing to 文联通 with the code sent by text; and joining the dividend, which works once and is
 * refused the second time. Balances are checked through the server's figures taken before and
 * after each step. tapText and find reach dialog buttons that the test cannot look up by id.
 */
package oblabex.hpp.account;

import static oblabex.hpp.account.TransferTest.api;
import static oblabex.hpp.account.TransferTest.assertFig;
import static oblabex.hpp.account.TransferTest.open;
import static oblabex.hpp.account.TransferTest.submit;
import static oblabex.hpp.account.TransferTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.math.BigDecimal;

import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11, 12 and 4: binding a card with the bank list and region picker; 提文联通; joining the dividend. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {
    /** Taps the view showing this text in the dialog on top. */
    static void tapText(String text) {
        // Only the newest dialog is searched, so the dialog the test wants must be the last one
        // shown.
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), text);
        v.performClick();
        Screen.settle();
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given text
     * exactly. It returns null when nothing matches, and tapText then fails with a
     * NullPointerException.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void bindsACardPickingBankAndRegion() {
        Screen.login("100001");
        BindCardActivity a = open(BindCardActivity.class, "type", 1);
        type(a, R.id.et_user_id, "310101199001011234");
        type(a, R.id.et_user_phone, "13800000001");
        type(a, R.id.et_bank_branch, "杭州西湖支行");
        type(a, R.id.et_bank_num, "6228480012345678");
        type(a, R.id.et_pass, "123456");
        submit(a, R.id.btn_submit);
        // Submitting before a bank is picked must be refused with the bank-card toast; the region
        // toast only comes after a bank has been chosen.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        submit(a, R.id.ll_select_bank);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        Screen.settle();
        submit(a, R.id.btn_submit);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        submit(a, R.id.ll_select);
        // Confirming the region picker without changing it gives the first entries, which the next
        // line expects to read 北京市 北京市 东城区.
        tapText("确定");
        assertEquals("北京市 北京市 东城区", ((TextView) a.findViewById(R.id.tv_area)).getText().toString());
        submit(a, R.id.btn_submit);
        assertTrue(a.isFinishing());
        // The card list must show the chosen bank and the last four digits of 6228480012345678,
        // which are 5678.
        String shown = Screen.text(open(BankManageActivity.class, "type", 1));
        assertTrue(shown, shown.contains("中国银行") && shown.contains("5678"));
    }

    @Test
    public void withdrawsTo文联通WithTheTextedCode() {
        Screen.login("100001");
        BigDecimal usable = api().fig("100001", "usable");
        WithdrawWlActivity2 a = open(WithdrawWlActivity2.class, "type", 1);
        type(a, R.id.et_amount, "20");
        // Typing 20 gives a total deduction of 20, so this screen adds no fee.
        assertEquals("20", ((TextView) a.findViewById(R.id.tv_total_deduct)).getText().toString());
        submit(a, R.id.bt_confirm);
        // Confirming before any code has been sent must be refused with the empty-code toast.
        assertEquals("短信验证码不能为空", ShadowToast.getTextOfLatestToast());
        submit(a, R.id.bt_send);
        // The code is read from the server for 100001 after bt_send asked for it, and is typed in
        // just as the user would.
        type(a, R.id.et_code, api().innerCode("100001"));
        type(a, R.id.et_pass, "123456");
        submit(a, R.id.bt_confirm);
        assertTrue(a.isFinishing());
        // The usable balance falls by exactly 20, matching the total with no fee shown above.
        assertFig("100001", "usable", usable.subtract(new BigDecimal(20)).toPlainString());

        // the 文联通 wallet's own screen: a lone "." while typing a decimal amount keeps the screen
        WithdrawWlActivity w = Screen.launch(WithdrawWlActivity.class);
        type(w, R.id.et_amount, ".");
        type(w, R.id.et_amount, "100");
        assertEquals("100HPP", ((TextView) w.findViewById(R.id.tv_total_deduct)).getText().toString());
        // Of the 100 deducted, 95 reaches the account, which is a charge of 5 on 100.
        assertEquals("95HPP", ((TextView) w.findViewById(R.id.tv_total_into_account)).getText().toString());
    }

    @Test
    public void joinsTheGlobalDividendOnce() {
        Screen.login("100001");
        BigDecimal points = api().fig("100001", "ptPoints");
        FtIntegralActivity a = Screen.launch(FtIntegralActivity.class);
        submit(a, R.id.tv_remain);
        tapText("确定");
        // Joining costs 45000 ptPoints, taken from the balance read before the screen opened.
        assertFig("100001", "ptPoints", points.subtract(new BigDecimal(45000)).toPlainString());
        submit(a, R.id.tv_remain);
        tapText("确定");
        // The second join is refused with the already-joined toast.
        assertEquals("您已加入全球分红", ShadowToast.getTextOfLatestToast());
    }
}
