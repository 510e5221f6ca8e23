/*
 * Drives the balance recharge screen through its two refusals, then places an offline transfer
 * order and reads the recharge bill for the new pending entry. Each refusal toast is checked
 * before the state that would let that step pass, so the order of clicks matters.
 */
package oblabex.hpp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recharge the balance; the offline transfer order and the bill. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Test
    public void ordersAnOfflineRechargeOfTheChosenAmount() {
        Screen.login("100001");
        RechargeRemainActivity a = Screen.launch(RechargeRemainActivity.class);
        // The pay button is looked up inside the parent of the points checkbox, the footer row
        // that holds both views.
        View footer = (View) a.findViewById(R.id.cb_points).getParent();
        footer.findViewById(R.id.tv_go_to_pay).performClick();
        assertEquals("请选择充值方式", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_go_off_line).performClick();
        assertEquals("请先选择充值金额", ShadowToast.getTextOfLatestToast());
        // Lets pending main-looper work run before the amount list is read.
        Screen.settle();

        RecyclerView amounts = a.findViewById(R.id.rv_public_recyclerview);
        // Child 1 is the second amount row; the bill then shows 200 frozen, which ties that row to
        // 200.
        amounts.getChildAt(1).performClick();
        a.findViewById(R.id.tv_go_off_line).performClick();
        Screen.settle();
        String bill = Screen.text(Screen.launch(RechargeLogActivity.class));
        assertTrue(bill, bill.contains("充值置换分（线下转账，待审核）") && bill.contains("冻结：200"));
    }
}
