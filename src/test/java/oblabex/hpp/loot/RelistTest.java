/*
 * Robolectric tests for relisting, splitting and exchanging an owned item, and for the newbie
 * order that may be bought only once. open launches a screen with a given intent. pickProduct
 * answers the screen's pending product pick by running SelectProductActivity and handing its
 * result back. pay drives the pay screen through a wrong fund password and then the right one.
 * Each flow first checks the local refusals, then submits, checks how LootApi.gone records the
 * item, and pays the difference on the next PayLootOrderActivity.
 */
package oblabex.hpp.loot;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.loot.bean.SKProductBean;
import oblabex.hpp.rushBuy.order.QGOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.LootApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Relisting, splitting and exchanging owned items, picking products, and paying what is owed. */
@RunWith(RobolectricTestRunner.class)
public class RelistTest {
    @Before
    public void login() {
        Screen.server();
        Screen.login("100001");
    }

    static LootApi api() {
        return Screen.server().api(LootApi.class);
    }

    static <T extends Activity> T open(Class<T> cls, Intent i) {
        // setClass changes the intent passed in, so the caller's intent now targets cls.
        i.setClass(RuntimeEnvironment.getApplication(), cls);
        T a = Robolectric.buildActivity(cls, i).setup().get();
        Screen.settle();
        return a;
    }

    /** Answers the screen's pending product pick by choosing row index in the picker it opened. */
    static void pickProduct(Activity from, int index) {
        // Throws if the screen started no activity for a result, so the tap that opens the picker
        // must come first.
        ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        SelectProductActivity p = open(SelectProductActivity.class, req.intent);
        // Chooses the index-th visible replace button in the product list.
        LootTest.click(p, R.id.tv_replace_goods, index);
        // The picker's result code and intent are delivered back to the waiting screen as the
        // picker's reply.
        shadowOf(from).receiveResult(req.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        Screen.settle();
        // Clears the recorded start of the picker, so Screen.next later finds the pay screen
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Screen.settle();
    }

    /** Pays on the pay screen the amount it asks, after a wrong fund password. */
    static void pay(PayLootOrderActivity a, String money) {
        // The pay screen must show the amount with a ¥ sign, for example ¥84.00.
        assertTrue(Screen.text(a), Screen.text(a).contains("¥" + money));
        ((EditText) a.findViewById(R.id.et_pass)).setText("111111");
        tap(a, R.id.tv_go_to_pay);
        assertEquals("资金密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_pass)).setText("123456");
        tap(a, R.id.tv_go_to_pay);
        // 123456 is accepted after 111111 is refused, and success finishes the pay screen.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void relistByExchangeThenPayTheDifference() {
        // The order form for G4 is expected to price it at ¥300.00.
        FillLootOrderActivity f = open(FillLootOrderActivity.class, new Intent().putExtra("id", "G4"));
        assertTrue(Screen.text(f), Screen.text(f).contains("¥300.00"));
        PutAwayActivity a = open(PutAwayActivity.class, new Intent().putExtra("id", "G4").putExtra("addressId", "1"));
        tap(a, R.id.tv_payed);
        // The agreement is checked before the product, so the refusals come in this order.
        assertEquals("请同意《置换委托销售协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        tap(a, R.id.tv_payed);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.ll_select);
        // Product row 2 leaves a difference of 84.00 to pay.
        pickProduct(a, 2);
        assertTrue(Screen.text(a), Screen.text(a).contains("补差价：84.00"));
        tap(a, R.id.tv_payed);
        // The server marks G4 as replaced as soon as the relist is submitted, before anything is
        // paid.
        assertEquals("replace:2", api().gone.get("G4"));
        pay(Screen.next(PayLootOrderActivity.class), "84.00");
        // Once paid, G4 is no longer among the unpaid orders.
        assertTrue(!api().unpaid.containsKey("G4"));
    }

    @Test
    public void splitIntoTwoOrders() {
        SplitOrderActivity a = open(SplitOrderActivity.class, new Intent().putExtra("item", new Gson().fromJson(
                "{\"id\":\"G5\",\"name\":\"紫砂茶具套装\",\"price\":\"600.00\",\"appreciationRate\":\"1.05\",\"priceDiff\":\"12.00\"}",
                oblabex.hpp.loot.bean.MyGoodsBean.RecordsBean.class)));
        // The item's data is expected to give a split into two orders.
        assertTrue(Screen.text(a), Screen.text(a).contains("拆2单"));
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        tap(a, R.id.tv_payed);
        assertEquals("请您选择拆单产品", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            ((android.view.View) LootTest.all(a, R.id.tv_info).get(0).getParent()).performClick();
            pickProduct(a, 0);
        }
        // The split screen shows the difference with one decimal place, while the pay screen below
        // shows 180.00.
        assertTrue(Screen.text(a), Screen.text(a).contains("补差价：180.0"));
        tap(a, R.id.tv_payed);
        assertEquals("replace:1", api().gone.get("G5"));
        pay(Screen.next(PayLootOrderActivity.class), "180.00");
    }

    @Test
    public void exchangeForMallGoods() {
        ExchangeGoodsActivity a = open(ExchangeGoodsActivity.class, new Intent().putExtra("item", new Gson().fromJson(
                "{\"id\":\"G6\",\"name\":\"黄金吊坠\",\"price\":\"10000.00\"}", oblabex.hpp.loot.bean.MyGoodsBean.RecordsBean.class)));
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        tap(a, R.id.tv_payed);
        assertEquals("请您选择换货产品", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.ll_select);
        pickProduct(a, 0);
        // The picked product costs no more than the 10000.00 item, so the difference is 0.0. The
        // pay step still runs through both passwords.
        assertTrue(Screen.text(a), Screen.text(a).contains("扫地机器人") && Screen.text(a).contains("补差价：0.0"));
        tap(a, R.id.tv_payed);
        // The reason recorded for G6 once the exchange is submitted.
        assertEquals("replace:5", api().gone.get("G6"));
        pay(Screen.next(PayLootOrderActivity.class), "0.00");
    }

    @Test
    public void newbieOrderIsPaidOnceOnly() {
        FreshmanActivity z = Screen.launch(FreshmanActivity.class);
        assertTrue(Screen.text(z), Screen.text(z).contains("新人专享 竹纤维毛巾"));
        SKProductBean.RecordsBean item = new Gson().fromJson("{\"id\":\"N2\",\"name\":\"新人专享 竹纤维毛巾\",\"price\":\"19.90\"}",
                SKProductBean.RecordsBean.class);
        FillFreshmanOrderActivity f = open(FillFreshmanOrderActivity.class, new Intent().putExtra("item", item));
        tap(f, R.id.tv_go_to_pay);
        // The new unpaid order is the key starting with N. If there is none, the test fails with
        // the latest toast as its message.
        String order = api().unpaid.keySet().stream().filter(k -> k.startsWith("N")).findFirst()
                .orElseThrow(() -> new AssertionError(ShadowToast.getTextOfLatestToast()));
        // while it is unpaid, the form offers that order's detail
        f = open(FillFreshmanOrderActivity.class, new Intent().putExtra("item", item));
        // Clears earlier starts so that Screen.next returns the detail screen the dialog opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(f, R.id.tv_go_to_pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        String d = Screen.text(Screen.next(QGOrderDetailActivity.class));
        assertTrue(d, d.contains("新人专享 竹纤维毛巾") && d.contains("请在30分钟内完成付款"));
        // The order is paid on the newbie pay screen, opened with the order id and 19.90 as
        // extras.
        pay(open(PayLootFreshmanOrderActivity.class, new Intent().putExtra("orderIds", order).putExtra("priceDiff", "19.90")), "19.90");
        f = open(FillFreshmanOrderActivity.class, new Intent().putExtra("item", item));
        tap(f, R.id.tv_go_to_pay);
        // After paying, a third attempt is refused, because the newbie area allows a single
        // purchase.
        assertEquals("新手专区仅限购买一次", ShadowToast.getTextOfLatestToast());
    }
}
