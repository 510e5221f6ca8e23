/*
 * Tests the help area: matching and buying a listed product, the order this purchase creates for
 * buyer and seller, the proof-of-payment step, the session list, and the other party of an order.
 * The buy form lives in a popup window, reached through the latest popup of the application.
 * helpOrders logs in as the user it is given, so a test that then acts as the buyer must log in
 * again. The server's MiscApi product list shows which product was bought.
 */
package oblabex.hpp.help_area;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.help_area.range.HelpRangeAreaActivity;
import oblabex.hpp.loot.ProofTest;
import oblabex.hpp.loot.UploadTransferProofActivity;
import oblabex.hpp.rushBuy.order.QGOrderDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.MiscApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help area: a session's listed products, matching and buying one, and the other party of an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HelpAreaTest {
    @Before
    public void login() {
        Screen.server();
        Screen.login("100001");
    }

    /**
     * Returns the content of the most recently shown popup window in the application; the buy form
     * is found there.
     */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * The page and the popup both have a tv_help: the page's opens the popup, and the popup's
     * submits the typed password.
     */
    static void buy(HppProductActivity a, String pass) {
        a.findViewById(R.id.tv_help).performClick();
        Screen.settle();
        ((TextView) popup().findViewById(R.id.et_pass)).setText(pass);
        popup().findViewById(R.id.tv_help).performClick();
        Screen.settle();
    }

    @Test
    public void matchAndBuyAListedProductWithTheTradePassword() {
        HppProductActivity a = Robolectric.buildActivity(HppProductActivity.class, new Intent()
                .putExtra("timeRangeId", "11").putExtra("area", "1").putExtra("productType", "1")).setup().get();
        // The extras, all Strings, pick session 11 of area 1 and product type 1.
        Screen.settle();
        assertTrue(Screen.text(a).contains("武夷岩茶 500g"));
        a.findViewById(R.id.tv_help).performClick();
        Screen.settle();
        // Without a holding amount in et_fee, the match is refused before any popup opens.
        assertEquals("持仓积分不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.et_fee)).setText("20");
        a.findViewById(R.id.tv_help).performClick();
        Screen.settle();
        // With 20 entered, the match offers 明前龙井 rather than the first listed 武夷岩茶, so the amount
        // decides which product is matched.
        assertEquals("明前龙井 250g", ((TextView) popup().findViewById(R.id.tv_name)).getText().toString());
        popup().findViewById(R.id.tv_help).performClick();
        Screen.settle();
        // Submitting the popup with no password is refused.
        assertEquals("交易密码不能为空", ShadowToast.getTextOfLatestToast());

        // A wrong trade password is refused; buy then repeats the whole match with the right one.
        buy(a, "000000");
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        buy(a, "123456");
        MiscApi api = Screen.server().api(MiscApi.class);
        // The bought product HP1001 gains a buyerId in the server's list, and the page no longer
        // shows it.
        assertTrue(api.hppProducts.stream().anyMatch(p -> p.get("productNum").getAsString().equals("HP1001")
                && p.has("buyerId")));
        assertFalse(Screen.text(a).contains("明前龙井 250g"));
    }

    /** The help area's order screen, as user sees its tab of type (-1: all). */
    static String helpOrders(String user, int type) {
        // Switches the logged-in user before opening the order screen, and the user stays switched
        // after returning.
        Screen.login(user);
        ARouter.getInstance().build("/mall/HelpOrderActivity").navigation();
        HelpOrderActivity a = Screen.next(HelpOrderActivity.class);
        // The order screen hosts a HelpOrderFragment in fl_main, whose child fragments are the
        // tabs; the tab is chosen by its "type" argument.
        HelpOrderFragment f = (HelpOrderFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        for (androidx.fragment.app.Fragment t : f.getChildFragmentManager().getFragments())
            if (t.getArguments().getInt("type") == type) return Screen.dump(t.getView());
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void aPurchaseIsAnOrderOfBuyerAndSeller() throws Exception {
        HppProductActivity a = Robolectric.buildActivity(HppProductActivity.class, new Intent()
                .putExtra("timeRangeId", "11").putExtra("area", "1").putExtra("productType", "1")).setup().get();
        Screen.settle();
        ((TextView) a.findViewById(R.id.et_fee)).setText("20");
        buy(a, "123456");
        // A successful purchase opens the order detail, showing the product and 300.00.
        Activity d = Screen.next(QGOrderDetailActivity.class);
        assertTrue(Screen.text(d), Screen.text(d).contains("明前龙井 250g") && Screen.text(d).contains("300.00"));

        // The buyer finds the order on tab 2, waiting for payment; the seller sees it on the all
        // tab, waiting to receive payment.
        String bought = helpOrders("100001", 2);
        assertTrue(bought, bought.contains("明前龙井 250g") && bought.contains("待支付"));
        String sold = helpOrders("100002", -1);
        assertTrue(sold, sold.contains("明前龙井 250g") && sold.contains("待收款"));

        // "我已付款": the buyer sends a transfer proof, which the seller then has to confirm
        Screen.login("100001");
        // The agreement box is ticked before the paid button, which opens the proof upload screen.
        d.findViewById(R.id.cb_agree).performClick();
        d.findViewById(R.id.tv_payed).performClick();
        UploadTransferProofActivity u = Screen.next(UploadTransferProofActivity.class);
        // ProofTest.pickPicture supplies the picture that the upload needs.
        ProofTest.pickPicture(u);
        u.findViewById(R.id.tv_confirm).performClick();
        Screen.settle();
        // The detail screen d is still alive and now shows that the seller is confirming the
        // receipt.
        assertTrue(Screen.text(d), Screen.text(d).contains("卖家正在确认收款信息"));
        // A second upload for the same order is refused because the order's status has already
        // changed; the seller's list shows it as waiting to be confirmed.
        u.findViewById(R.id.tv_confirm).performClick();
        Screen.settle();
        assertEquals("订单状态已变更，请刷新", ShadowToast.getTextOfLatestToast());
        assertTrue(helpOrders("100002", -1).contains("待确定"));
    }

    @Test
    public void sessionsOfACategoryAnOpenOneListsItsProducts() {
        ARouter.getInstance().build("/mall/HelpRangeAreaActivity").navigation();
        HelpRangeAreaActivity a = Screen.next(HelpRangeAreaActivity.class);
        String s = Screen.text(a);
        assertTrue(s, s.contains("茶叶") && s.contains("酒水"));
        ViewGroup list = a.findViewById(R.id.rv_public_recyclerview);
        // One row per category session: the second is not open yet and only shows a toast, while
        // the first opens its product list.
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        s = Screen.text(Screen.next(HppProductActivity.class));
        assertTrue(s, s.contains("武夷岩茶 500g") && s.contains("明前龙井 250g"));
    }

    @Test
    public void theOtherPartyOfAnOrder() {
        // Order 901 with type 1 shows the buying user's information, with the user ID 100002 as an
        // exact text.
        HppUserDetailActivity a = Robolectric.buildActivity(HppUserDetailActivity.class, new Intent()
                .putExtra("id", "901").putExtra("type", 1)).setup().get();
        Screen.settle();
        assertTrue(Screen.text(a), Screen.text(a).contains("购买用户信息") && Screen.text(a).contains("\"100002\""));
    }
}
