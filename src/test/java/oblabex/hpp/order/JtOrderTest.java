/*
 * Covers team-buy orders. The first test opens the joined-orders list and takes the 待收货 tab's
 * first order. It hands that order to the detail the way a row does, follows tracking, and
 * confirms receipt. It then rebuilds the list to check that the server no longer files the order
 * under that tab. The second test checks that, among started orders, 纯棉四件套 appears only in the tab
 * whose type argument is 1. Tabs are found by fragment class and their "type" argument rather than
 * by position.
 */
package oblabex.hpp.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.fragment.FtOrderTabFragment;
import oblabex.hpp.order.fragment.JtOrderTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Team-buy orders I joined (list by status, tracking and confirming receipt on the detail) and started. */
@RunWith(RobolectricTestRunner.class)
public class JtOrderTest {
    @Test
    public void listByStatusThenConfirmReceipt() {
        Screen.server();
        Screen.login("100001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JtOrderTabListActivity.class).putExtra("which", 3);
        FragmentActivity a = Robolectric.buildActivity(JtOrderTabListActivity.class, intent).setup().get();
        Screen.settle();
        View toReceive = null;
        // toReceive stays null when no attached JtOrderTabFragment has type 2.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof JtOrderTabFragment && f.getArguments().getInt("type") == 2) toReceive = f.getView();
        String shown = Screen.dump(toReceive);
        assertTrue(shown, shown.contains("有机五常大米") && shown.contains("待收货"));
        assertFalse(shown.contains("竹纤维毛巾"));

        // a row hands its order to the detail (/mall/JtOrderDetailActivity) as recordsBean
        RecyclerView list = toReceive.findViewById(R.id.rv_public_recyclerview);
        // The raw BaseQuickAdapter cast reads the first data item, which is the order the first
        // row shows.
        OrderDetailBean bean = (OrderDetailBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        // The detail gets both the id and the whole bean, as a tapped row would pass them.
        Intent detail = new Intent(a, JtOrderDetailActivity.class).putExtra("id", bean.getId()).putExtra("recordsBean", bean);
        Activity d = Robolectric.buildActivity(JtOrderDetailActivity.class, detail).setup().get();
        Screen.settle();
        assertTrue(Screen.text(d).contains("待收货"));
        d.findViewById(R.id.ll_logistic_go).performClick();
        String trace = Screen.text(Screen.next(LogisticsActivity.class));
        assertTrue(trace, trace.contains("物流单号：SF1400230051") && trace.contains("【哈尔滨市】快件已发出"));
        // In the 待收货 state this button confirms receipt; it first opens a dialog, and that
        // dialog's bt_confirm sends the confirmation.
        d.findViewById(R.id.tv_go_to_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertTrue(Screen.text(d).contains("已完成"));
        // the server holds it as received: it left the 待收货 tab
        Intent again = new Intent(RuntimeEnvironment.getApplication(), JtOrderTabListActivity.class).putExtra("which", 3);
        FragmentActivity b = Robolectric.buildActivity(JtOrderTabListActivity.class, again).setup().get();
        Screen.settle();
        // The assertion runs inside the loop, so if no type-2 fragment is attached nothing is
        // checked here.
        for (Fragment f : b.getSupportFragmentManager().getFragments())
            if (f instanceof JtOrderTabFragment && f.getArguments().getInt("type") == 2) assertFalse(Screen.dump(f.getView()).contains("有机五常大米"));
    }

    @Test
    public void startedTeamBuyOrdersByStatus() {
        Screen.server();
        Screen.login("100001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FtOrderTabListActivity.class).putExtra("which", 2);
        FragmentActivity a = Robolectric.buildActivity(FtOrderTabListActivity.class, intent).setup().get();
        Screen.settle();
        int tabs = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof FtOrderTabFragment)) continue;
            String shown = Screen.dump(f.getView());
            // Comparing two booleans requires the product in the type-1 tab and its absence from
            // every other tab.
            assertTrue(shown, shown.contains("纯棉四件套") == (f.getArguments().getInt("type") == 1));
            tabs++;
        }
        // With fewer than two tabs the absence half of the check above would never be exercised.
        assertTrue(tabs >= 2);
    }
}
