/*
 * Confirms orders on FillOrderActivity2 and FillOrderActivity3, pays them on PayOrderActivity and
 * the WeChat result screen, and then reads the server's OrderApi and AccountApi records. Those
 * records show which orders were created, their payMoney and status, and how the usable and coupon
 * figures moved. Products come from the server's seeded "cart" list through product, in the form
 * the confirm screen receives. Every balance or coupon payment goes through payWithPassword: the
 * pay button opens a password dialog, the password is typed into it, and bt_confirm sends it.
 */
package oblabex.hpp.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.login.Steps;
import oblabex.hpp.personal.activity.SetPayPwdActivity;
import oblabex.hpp.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;

import stubserver.AccountApi;
import stubserver.ApiServer;
import stubserver.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirming an order (FillOrderActivity2) and paying it (PayOrderActivity). */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    /** A product of the stand-in's catalog as "buy now" hands it over: with its order request. */
    private static ProductHomeBean.RecordsBean product(int index, String specs, int num) {
        // Takes the index-th entry of the seeded cart's "products" array and parses it with the
        // app's own Gson, so the fields map as the app maps them.
        String json = ApiServer.seedObject("cart").getAsJsonArray("products").get(index).toString();
        ProductHomeBean.RecordsBean p = RequestUtils.getGson().fromJson(json, ProductHomeBean.RecordsBean.class);
        // The same request is set twice, once as an object and once as its JSON string, so both
        // carry the id, specs and count.
        RequestParamAddOrder r = new RequestParamAddOrder(p.getId(), specs, num);
        p.setRequestParamAddOrder(r);
        p.setAddOrderRequestParam(RequestUtils.getGson().toJson(r));
        p.setSpecs(specs);
        p.setGoodsNum("" + num);
        return p;
    }

    private static Activity fillOrder(String user) {
        Screen.server();
        Screen.login(user);
        ArrayList<ProductHomeBean.RecordsBean> products = new ArrayList<>();
        products.add(product(0, "5kg", 1));       // 59.90, seller 11: under 99, so 8.00 freight
        products.add(product(2, "米白_1.5m", 1)); // 299.00, seller 12: free freight
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillOrderActivity2.class)
                .putExtra("type", 0).putParcelableArrayListExtra("products", products);
        Activity a = Robolectric.buildActivity(FillOrderActivity2.class, intent).setup().get();
        Screen.settle();
        return a;
    }

    @Test
    public void confirmOrderCreatesOneOrderPerProductAndOpensPayment() {
        Activity a = fillOrder("100001");
        String shown = Screen.text(a);
        assertTrue(shown, shown.contains("张江镇 科苑路88号"));
        // Total of both products and freight: 59.90 + 8.00 + 299.00 = 366.90.
        assertTrue(shown, shown.contains("¥ 366.90"));
        a.findViewById(R.id.tv_go_to_pay).performClick();
        Screen.settle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        // orderIds arrives as a JSON array of ids, one order per product.
        String[] ids = RequestUtils.getGson().fromJson(next.getStringExtra("orderIds"), String[].class);
        assertEquals(2, ids.length);
        OrderApi orders = Screen.server().api(OrderApi.class);
        // The first order carries its freight: 59.90 + 8.00 = 67.90. The second is free of
        // freight, at 299.00.
        assertEquals("67.90", orders.order(Integer.parseInt(ids[0])).get("payMoney").getAsString());
        assertEquals("299.00", orders.order(Integer.parseInt(ids[1])).get("payMoney").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void confirmOrderWithoutAddressIsRefused() {
        // User 100002 has no delivery address, so confirming is refused with a toast and no order
        // is made.
        Activity a = fillOrder("100002");
        a.findViewById(R.id.tv_go_to_pay).performClick();
        Screen.settle();
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Leaves the dialog showing after the attempt, so callers read its result with
     * ShadowDialog.getLatestDialog.
     */
    public static void payWithPassword(Activity a, String pass) {
        a.findViewById(R.id.tv_go_to_pay).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.tv_content)).setText(pass);
        d.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
    }

    @Test
    public void payWithBalanceNeedsTheFundPasswordLastSet() {
        Screen.server();
        Screen.login("100001");
        // A new fund password, 246810, is set through SetPayPwdActivity with an inner code, so the
        // old 123456 must then be refused.
        SetPayPwdActivity set = Screen.launch(SetPayPwdActivity.class);
        Steps.type(set, R.id.et_pay_pass, "246810");
        Steps.type(set, R.id.et_pay_pass_again, "246810");
        Steps.type(set, R.id.et_code, Steps.sendInnerCode(set, "100001"));
        Steps.click(set, R.id.bt_confirm);
        Steps.until(set::isFinishing);
        AccountApi wallet = Screen.server().api(AccountApi.class);
        BigDecimal before = wallet.fig("100001", "usable");
        // "[1]" is the same JSON-array form that the confirm screen passes, naming order 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra("orderIds", "[1]");
        Activity a = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        Screen.settle();
        BigDecimal due = new BigDecimal(Screen.server().api(OrderApi.class).order(1).get("payMoney").getAsString());
        // toPlainString keeps the amount free of exponent notation, so it matches the "¥ " text
        // exactly.
        assertTrue(Screen.text(a).contains("¥ " + due.toPlainString()));

        a.findViewById(R.id.cb_points).performClick();
        payWithPassword(a, "123456");
        assertTrue(Screen.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("资金密码错误"));
        // A wrong password leaves order 1 unpaid, at status 0.
        assertEquals(0, Screen.server().api(OrderApi.class).order(1).get("status").getAsInt());

        // The error dialog is dismissed before the second attempt opens a new one.
        ShadowDialog.getLatestDialog().dismiss();
        payWithPassword(a, "246810");
        assertTrue(Screen.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜您,已支付成功"));
        assertEquals(1, Screen.server().api(OrderApi.class).order(1).get("status").getAsInt());
        // assertEquals compares BigDecimals with equals, so the figure must match before − due in
        // scale as well as in value.
        assertEquals(before.subtract(due), wallet.fig("100001", "usable"));
    }

    @Test
    public void tickingTheCouponsPaysWithThemAloneNotTheBalance() {
        Screen.server();
        Screen.login("100001");
        AccountApi wallet = Screen.server().api(AccountApi.class);
        // Gives the user a coupon balance of 500.00 to pay with.
        wallet.wallet("100001").addProperty("coupon", "500.00");
        BigDecimal usable = wallet.fig("100001", "usable");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra("orderIds", "[1]");
        Activity a = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        Screen.settle();
        BigDecimal due = new BigDecimal(Screen.server().api(OrderApi.class).order(1).get("payMoney").getAsString());
        a.findViewById(R.id.cb_points).performClick();
        a.findViewById(R.id.cb_coupon).performClick();
        // Ticking the coupon box clears the balance box, so only one of the two is used.
        assertFalse(((CheckBox) a.findViewById(R.id.cb_points)).isChecked());
        payWithPassword(a, "123456");
        // compareTo ignores scale, so this checks only that the coupon fell from 500 by exactly
        // the amount due.
        assertEquals(0, new BigDecimal(500).subtract(due).compareTo(wallet.fig("100001", "coupon")));
        assertEquals(usable, wallet.fig("100001", "usable"));
    }

    @Test
    public void weChatPayResultShowsFailureOrSuccess() {
        Screen.server();
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // A cancel code of −2 with errStr shows that string in a dialog, while code 0 shows the
        // success dialog.
        resp.errCode = -2;
        resp.errStr = "用户取消";
        a.onResp(resp);
        assertTrue(Screen.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("用户取消"));
        resp.errCode = 0;
        a.onResp(resp);
        assertTrue(Screen.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜您,已支付成功"));
    }

    @Test
    public void depositCheckoutPaysSeventyPercentFromTheBalance() {
        Screen.server();
        Screen.login("100001");
        AccountApi wallet = Screen.server().api(AccountApi.class);
        BigDecimal before = wallet.fig("100001", "usable");
        ArrayList<ProductHomeBean.RecordsBean> products = new ArrayList<>();
        products.add(product(0, "5kg", 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillOrderActivity3.class)
                .putExtra("type", 0).putParcelableArrayListExtra("products", products);
        Activity a = Robolectric.buildActivity(FillOrderActivity3.class, intent).setup().get();
        Screen.settle();
        a.findViewById(R.id.tv_go_to_pay).performClick();
        // Without a payment method the toast appears straight away, before any settle.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        Screen.settle();
        a.findViewById(R.id.cb_points).performClick();
        payWithPassword(a, "123456");
        assertTrue(Screen.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜您,已支付成功"));
        // Only 70 % of the product price is taken, without freight: 59.90 × 0.70 = 41.93.
        assertEquals(before.subtract(new BigDecimal("41.93")), wallet.fig("100001", "usable"));
    }
}
