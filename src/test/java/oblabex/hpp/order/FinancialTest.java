/*
 * Drives the wealth-management screens as a logged-in user and checks both what they show and the
 * wallet figures that TransferTest.assertFig reads from the server. Money moves between the
 * "usable" and "finance" figures. Turning in, turning out and buying a product all go through the
 * same turn helper, so all three screens share the amount, password and confirm ids. Refused
 * inputs are checked through the latest toast or dialog, and the figures must stay unchanged.
 */
package oblabex.hpp.order;

import static oblabex.hpp.account.TransferTest.assertFig;
import static oblabex.hpp.account.TransferTest.submit;
import static oblabex.hpp.account.TransferTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.account.PointsActivity;
import oblabex.hpp.financial.FinancialActivity;
import oblabex.hpp.financial.FinancialActivity2;
import oblabex.hpp.financial.FinancialIncomeListActivity;
import oblabex.hpp.financial.FinancialProductDetailActivity;
import oblabex.hpp.financial.ReturnReportDetailActivity;
import oblabex.hpp.financial.TurnInActivity;
import oblabex.hpp.financial.TurnOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wealth-management account, its products and income records, by their routes. */
@RunWith(RobolectricTestRunner.class)
public class FinancialTest {
    /**
     * findViewHolderForAdapterPosition returns a holder only for a row that has been laid out, so
     * the row must be on screen. The settle that follows lets the screen opened by the tap start
     * and load.
     */
    static void tapRow(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.rv_public_recyclerview);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screen.settle();
    }

    /**
     * Types the amount and the password "123456" into et_amount and et_pass and submits
     * bt_confirm, so any screen passed in needs those three ids.
     */
    static void turn(Activity a, String amount) {
        type(a, R.id.et_amount, amount);
        type(a, R.id.et_pass, "123456");
        submit(a, R.id.bt_confirm);
    }

    @Test
    public void turnsBalanceInAndOutFromTheWallet() {
        Screen.login("100001");
        submit(Screen.launch(PointsActivity.class), R.id.tv_to_lock_point);
        FinancialActivity2 account = Screen.next(FinancialActivity2.class);
        assertTrue(Screen.text(account), Screen.text(account).contains("可用：500.00"));
        submit(account, R.id.bt_turn_in);
        TurnInActivity in = Screen.next(TurnInActivity.class);
        turn(in, "100");
        assertTrue(in.isFinishing());
        // Turning in 100 moves it from usable to finance: finance goes from 500 to 600, and usable
        // ends at 256.8.
        assertFig("100001", "usable", "256.8");
        assertFig("100001", "finance", "600");
        submit(account, R.id.bt_turn_out);
        TurnOutActivity out = Screen.next(TurnOutActivity.class);
        assertTrue(Screen.text(out).contains("可转出：500.00"));
        // Turning out 50 moves it back: usable goes from 256.8 to 306.8, and finance from 600 to
        // 550.
        turn(out, "50");
        assertFig("100001", "usable", "306.8");
        assertFig("100001", "finance", "550");
    }

    @Test
    public void buysAProductAndReadsItsReport() {
        Screen.login("100001");
        submit(Screen.launch(FinancialActivity2.class), R.id.tv_products);
        FinancialActivity products = Screen.next(FinancialActivity.class);
        assertTrue(Screen.text(products).contains("稳盈30天"));
        tapRow(products, 0);
        FinancialProductDetailActivity detail = Screen.next(FinancialProductDetailActivity.class);
        assertTrue(Screen.text(detail), Screen.text(detail).contains("年化收益 5.00%") && Screen.text(detail).contains("起购金额：100"));
        // 50 is under the product's minimum purchase of 100, so the screen refuses it with a toast
        // and stays open.
        turn(detail, "50");
        assertEquals("最少100", ShadowToast.getTextOfLatestToast());
        turn(detail, "365");
        assertTrue(detail.isFinishing());
        // A purchase of 365 comes out of finance: 500 − 365 = 135.
        assertFig("100001", "finance", "135");

        FinancialIncomeListActivity records = Screen.launch(FinancialIncomeListActivity.class);
        String shown = Screen.text(records);
        // The income list holds a 稳盈7天 record with 0.35 of income. The list shows both the 持仓中 and
        // 已结算 states, and its first row opens that record's report.
        assertTrue(shown, shown.contains("稳盈7天") && shown.contains("0.35") && shown.contains("持仓中") && shown.contains("已结算"));
        tapRow(records, 0);
        String report = Screen.text(Screen.next(ReturnReportDetailActivity.class));
        assertTrue(report, report.contains("本金：365") && report.contains("收益：0.35") && report.contains("持仓中"));
    }

    @Test
    public void refusesWhatTheChecksCatch() {
        Screen.login("100001");
        TurnInActivity in = Screen.launch(TurnInActivity.class);
        // Submitting an empty amount is refused before any request is made.
        submit(in, R.id.bt_confirm);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        turn(in, "1000");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Neither refusal moves money, so finance keeps its starting 500.
        assertFig("100001", "finance", "500");
        Screen.login("100002");
        // User 100002 has 20 usable, so 10 would be affordable, yet a dialog is shown instead and
        // both figures stay as they were.
        turn(Screen.launch(TurnInActivity.class), "10");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFig("100002", "usable", "20");
        assertFig("100002", "finance", "0");
    }
}
