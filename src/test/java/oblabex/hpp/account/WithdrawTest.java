/*
 * Tests withdrawals to the bank card from the subsidy and mgPoints tabs of the asset screen, a
 * company withdrawal after binding a public account, unbinding a card with a texted code, and
 * cancelling a 文联通 withdrawal. Each flow follows the screen that a click starts through
 * Screen.next. Balances are read through the account API before and after each step, so a
 * cancellation must return exactly the amount it debited.
 */
package oblabex.hpp.account;

import static oblabex.hpp.account.TransferTest.api;
import static oblabex.hpp.account.TransferTest.assertFig;
import static oblabex.hpp.account.TransferTest.confirm;
import static oblabex.hpp.account.TransferTest.open;
import static oblabex.hpp.account.TransferTest.submit;
import static oblabex.hpp.account.TransferTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.account.fragment.BuTieJInFragment;
import oblabex.hpp.account.fragment.MgPointsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9-12: withdrawals to the card, the company account and 文联通; the bank card. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @Test
    public void withdrawsToTheCardThenCancels() {
        Screen.login("100001");
        // Writes mgPoints straight into the wallet as 300.00, so the later 120 withdrawal leaves a
        // known 180.
        api().wallet("100001").addProperty("mgPoints", "300.00");
        BigDecimal usable = api().fig("100001", "usable");
        // The asset screen holds several fragments, so the withdraw row is reached by scanning for
        // the BuTieJInFragment rather than by an id on the activity.
        MyAssertActivity assets = open(MyAssertActivity.class, "position", 1);
        for (Fragment f : assets.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuTieJInFragment) f.getView().findViewById(R.id.ll_withdraw).performClick();
        }
        // Returns the withdraw screen that the row's click started.
        WithdrawRemainingActivity w = Screen.next(WithdrawRemainingActivity.class);
        assertTrue(Screen.text(w).contains("**** **** **** 5678"));
        type(w, R.id.et_amount, "50");
        type(w, R.id.et_pass, "123456");
        submit(w, R.id.btn_submit);
        // 50 is below the minimum and is refused; the same screen then accepts 200 with the
        // password typed earlier.
        assertEquals("最少100", ShadowToast.getTextOfLatestToast());
        type(w, R.id.et_amount, "200");
        submit(w, R.id.btn_submit);
        // usable drops by 200 as soon as the request is submitted, while the record is still
        // waiting for review.
        assertFig("100001", "usable", usable.subtract(new BigDecimal(200)).toPlainString());
        assertTrue(w.isFinishing());

        WithdrawRecordListActivity list = Screen.next(WithdrawRecordListActivity.class);
        assertTrue(Screen.text(list).contains("待审核"));
        // Cancelling asks for confirmation first; once confirmed, usable returns to the figure
        // read before the withdrawal.
        submit(list, R.id.tv_cancel);
        confirm(R.id.bt_confirm);
        assertFig("100001", "usable", usable.toPlainString());
        assertTrue(Screen.text(list).contains("用户撤销"));

        // 秒购分 (type 1): its own balance, debited, and listed where the screen opens its records
        for (Fragment f : assets.getSupportFragmentManager().getFragments()) {
            // The same asset screen is reused; this time the withdraw row of the mgPoints tab is
            // clicked.
            if (f instanceof MgPointsFragment) f.getView().findViewById(R.id.ll_withdraw).performClick();
        }
        w = Screen.next(WithdrawRemainingActivity.class);
        // The screen shows the 300 written at the start, so it reads the mgPoints balance and not
        // usable.
        assertTrue(Screen.text(w), Screen.text(w).contains("可用余额：300"));
        type(w, R.id.et_amount, "120");
        type(w, R.id.et_pass, "123456");
        submit(w, R.id.btn_submit);
        // 300.00 minus 120 leaves 180.
        assertFig("100001", "mgPoints", "180");
        // After submitting, the withdraw screen opens the record list, which Screen.next picks up.
        String text = Screen.text(Screen.next(WithdrawRecordListActivity.class));
        assertTrue(text, text.contains("120") && text.contains("待审核"));
    }

    @Test
    public void bindsPublicCardAndWithdrawsForTheCompany() {
        Screen.login("100001");
        BindPublicCardActivity b = Screen.launch(BindPublicCardActivity.class);
        // Submitting with no fields filled is refused first for the empty account name.
        submit(b, R.id.btn_submit);
        assertEquals("开户名不能为空", ShadowToast.getTextOfLatestToast());
        type(b, R.id.et_user_name, "上海分公司");
        type(b, R.id.et_bank_branch, "上海分行");
        type(b, R.id.et_bank_num, "6222000011112222");
        submit(b, R.id.btn_submit);
        assertTrue(b.isFinishing());

        BigDecimal left = api().fig("100001", "branchMoney");
        // With isBranch false, the withdrawal is still taken from branchMoney, as the check after
        // submitting shows.
        WithdrawCompanyActivity w = open(WithdrawCompanyActivity.class, "isBranch", false);
        assertTrue(Screen.text(w).contains("上海分行"));
        type(w, R.id.et_amount, "300");
        type(w, R.id.et_pass, "123456");
        submit(w, R.id.btn_submit);
        assertFig("100001", "branchMoney", left.subtract(new BigDecimal(300)).toPlainString());
        // The record list opened with isO2O true lists the 300 withdrawal.
        assertTrue(Screen.text(open(WithdrawRecordListActivity.class, "isO2O", true)).contains("300"));
    }

    /**
     * Unlike confirm, this takes the dialog itself, so several taps can go to the same dialog even
     * if another one is shown later.
     */
    static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        Screen.settle();
    }

    @Test
    public void unbindsTheCardWithTheTextedCode() {
        Screen.login("100002");
        BankManageActivity a = open(BankManageActivity.class, "type", 0);
        assertTrue(Screen.text(a).contains("中国银行"));
        submit(a, R.id.bt_confirm);
        // The code dialog is captured once; both rounds of send and confirm then go through it.
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d, R.id.bt_send);
        ((EditText) d.findViewById(R.id.et_code)).setText("x" + api().innerCode("100002"));
        // The "x" prefix makes the code wrong while keeping the real one from innerCode, so the
        // refusal is for the code itself.
        tap(d, R.id.bt_confirm);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Sends again and reads innerCode again, so the code typed is the one just sent.
        tap(d, R.id.bt_send);
        ((EditText) d.findViewById(R.id.et_code)).setText(api().innerCode("100002"));
        tap(d, R.id.bt_confirm);
        // After unbinding, the bank info block is hidden and the add-card row is shown.
        assertEquals(View.GONE, a.findViewById(R.id.ll_bank_info).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_add).getVisibility());
    }

    @Test
    public void listsAndCancels文联通Withdrawals() {
        Screen.login("100001");
        BigDecimal usable = api().fig("100001", "usable");
        WithdrawWlRecordListActivity a = open(WithdrawWlRecordListActivity.class, "type", 1);
        String text = Screen.text(a);
        assertTrue(text, text.contains("等待提现") && text.contains("提补贴分数量："));
        // findViewById returns the first tv_num, the amount of the first record; the first
        // tv_cancel is then clicked, and cancelling it must add exactly that amount back to
        // usable.
        String first = ((android.widget.TextView) a.findViewById(R.id.tv_num)).getText().toString();
        submit(a, R.id.tv_cancel);
        confirm(R.id.bt_confirm);
        assertFig("100001", "usable", usable.add(new BigDecimal(first)).toPlainString());
    }
}
