/*
 * Exercises my-order screens against the server's OrderApi records. The open helper logs in a
 * user, builds an activity with the given extras, and lets its requests finish. The name and
 * status helpers read the server's current copy of an order, so expectations follow the seed data.
 * Each action test drives the UI and then reads back the server fields the action should have
 * written: status, closeReason, refundStatus, refundReason, returnCompany and returnNo. Some tests
 * edit an order before calling open and rely on those edits still being there when the screen
 * loads.
 */
package oblabex.hpp.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.order.bean.OrderDetailBean;
import oblabex.hpp.order.fragment.OrderTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrderApi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders by status, an order's detail with its actions, and parcel tracking. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * The caller's extras are copied onto an Intent for cls, the activity is built through its
     * setup lifecycle, and the settle lets its first replies arrive.
     */
    private static <T extends Activity> T open(String user, Class<T> cls, Intent extras) {
        Screen.server();
        Screen.login(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        Screen.settle();
        return a;
    }

    private static String name(int order) {
        return Screen.server().api(OrderApi.class).order(order).get("productName").getAsString();
    }

    private static int status(int order) {
        return Screen.server().api(OrderApi.class).order(order).get("status").getAsInt();
    }

    @Test
    public void ordersAreListedByStatusTab() {
        FragmentActivity a = open("100001", OrderTabListActivity.class, new Intent().putExtra("which", 2));
        String toSend = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The tab with type 1 is the 待发货 tab. toSend stays null when no such fragment is
            // attached, and the assertion below then fails.
            if (f instanceof OrderTabFragment && f.getArguments().getInt("type") == 1) toSend = Screen.dump(f.getView());
        }
        assertTrue(toSend, toSend.contains(name(2)));
        assertTrue(toSend.contains("待发货"));
        // Order 3 has already shipped, so it must not appear among the orders still to send.
        assertFalse(toSend.contains(name(3)));
    }

    @Test
    public void cancelAnUnpaidOrderWithAReason() {
        // Order 7 belongs to user 100002 and is unpaid, so it can be cancelled.
        Activity a = open("100002", OrderDetailActivity.class, new Intent().putExtra("id", 7));
        assertTrue(Screen.text(a).contains(name(7)));
        a.findViewById(R.id.tv_cancel).performClick();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RadioGroup reasons = p.getContentView().findViewById(R.id.rg_reasons);
        // The second reason is chosen, and its text, 信息填写错误，重新下单, is what the server must store as
        // closeReason.
        reasons.getChildAt(1).performClick();
        p.getContentView().findViewById(R.id.btn_confirm).performClick();
        Screen.settle();
        // A cancelled order goes to status 4.
        assertEquals(4, status(7));
        assertEquals("信息填写错误，重新下单", Screen.server().api(OrderApi.class).order(7).get("closeReason").getAsString());
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        Activity a = open("100001", OrderDetailActivity.class, new Intent().putExtra("id", 3));
        String shown = Screen.text(a);
        assertTrue(shown, shown.contains("付款方式: 支付宝") && shown.contains("发货时间: 2024-02-21 10:00:00"));
        // On a shipped order this button confirms receipt through a dialog, and confirming moves
        // the order to status 3.
        a.findViewById(R.id.tv_go_to_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertEquals(3, status(3));
    }

    @Test
    public void trackAParcel() {
        Activity a = open("100001", LogisticsActivity.class, new Intent().putExtra("id", 3));
        String shown = Screen.text(a);
        assertTrue(shown, shown.contains("SF1400228899"));
        assertTrue(shown.contains("【上海市】快件已到达 浦东分拨中心"));
    }

    @Test
    public void refundAPaidOrderNeedsTypeAndReason() {
        // The bean is built from the server's JSON for order 2 with the app's Gson, as the detail
        // would hand it over.
        OrderDetailBean bean = RequestUtils.getGson().fromJson(Screen.server().api(OrderApi.class).order(2).toString(), OrderDetailBean.class);
        Activity a = open("100001", RefundAppealActivity.class, new Intent().putExtra("recordsBean", bean).putExtra("type", 1));
        // Checks run in order: the refund type is checked first, and only then the reason.
        a.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选择退款类型", ShadowToast.getTextOfLatestToast());
        Screen.settle();
        a.findViewById(R.id.ll_select_type).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        a.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        Screen.settle();
        a.findViewById(R.id.ll_select_reason).performClick();
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RadioGroup) p.getContentView().findViewById(R.id.rg_reasons)).getChildAt(0).performClick();
        Screen.settle();
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertEquals(2, Screen.server().api(OrderApi.class).order(2).get("refundStatus").getAsInt());
        assertEquals("拍错/多拍/不想要", Screen.server().api(OrderApi.class).order(2).get("refundReason").getAsString());
    }

    @Test
    public void refundTypeDialogConfirmedTakesThePreCheckedRow() {
        OrderDetailBean bean = RequestUtils.getGson().fromJson(Screen.server().api(OrderApi.class).order(2).toString(), OrderDetailBean.class);
        Activity a = open("100001", RefundAppealActivity.class, new Intent().putExtra("recordsBean", bean));
        a.findViewById(R.id.ll_select_type).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        a.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // The pre-checked refund type is 仅退款, and it is shown on the screen once confirmed.
        assertTrue(Screen.text(a).contains("仅退款"));
    }

    @Test
    public void buttonRowReturnsWhenTheRefundEnds() {
        Screen.server().api(OrderApi.class).order(2).addProperty("refundStatus", 2);
        Activity a = open("100001", OrderDetailActivity.class, new Intent().putExtra("id", 2));
        // While refundStatus is 2, the row of action buttons is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_buttons).getVisibility());
        Screen.server().api(OrderApi.class).order(2).addProperty("refundStatus", 0);
        // Nothing else triggers a reload, so the detail must re-read the order within five seconds
        // of main-looper time for the buttons to return.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        Screen.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_buttons).getVisibility());
    }

    @Test
    public void sendGoodsBackWithCarrierAndTrackingNumber() {
        // a beauty order (/api/my-order) whose return the buyer has applied for
        Screen.server().api(OrderApi.class).order(6).addProperty("refundStatus", 1);
        Activity a = open("100001", ReturnGoodsActivity.class, new Intent().putExtra("id", 6).putExtra("orderType", 1));
        // Without a carrier the return is refused before the tracking number is checked.
        a.findViewById(R.id.bt_confirm).performClick();
        assertEquals("您还未选择物流公司", ShadowToast.getTextOfLatestToast());
        Screen.settle();
        a.findViewById(R.id.ll_select_company).performClick();
        android.widget.ListView companies = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The first carrier in the list is 顺丰速运; performItemClick needs no view here.
        companies.performItemClick(null, 0, 0);
        Screen.settle();
        ((android.widget.EditText) a.findViewById(R.id.et_logistic_num)).setText("SF998877");
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        com.google.gson.JsonObject o = Screen.server().api(OrderApi.class).order(6);
        // Sending the goods back moves refundStatus from 1 to 2 and stores the carrier and
        // tracking number.
        assertEquals(2, o.get("refundStatus").getAsInt());
        assertEquals("顺丰速运", o.get("returnCompany").getAsString());
        assertEquals("SF998877", o.get("returnNo").getAsString());
    }
}
