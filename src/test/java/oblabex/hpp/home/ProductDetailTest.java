/*
 * Opens ProductDetailActivity with an id and a type extra and checks detail, cart, sec-kill, rush,
 * newbie and share flows, logged in as 100001 before each test. As the tests use it, type 0 is a
 * normal product, 2 a rush product, 3 a sec-kill and 4 a newbie product. Server state is checked
 * through later screens or through get, which calls the stub API directly with the saved token.
 * The sec-kill test replaces the static LootApi.clock and restores it in finally, because a
 * changed clock would otherwise carry into later tests.
 */
package oblabex.hpp.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.home.activity.BigConsultActivity;
import oblabex.hpp.home.activity.ProductDetailActivity;
import oblabex.hpp.rushBuy.order.QGOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.LootApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product detail: its fill by type, add to cart, sec-kill and newbie purchase and share. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Before
    public void login() {
        Screen.login("100001");
    }

    /**
     * id is a String extra even for numeric ids such as "104"; as in HomeListsTest.open, the
     * server comes before setup and settle after it.
     */
    static ProductDetailActivity open(String id, int type) {
        Screen.server();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("id", id).putExtra("type", type);
        ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class, i).setup().get();
        Screen.settle();
        return a;
    }

    /**
     * Uses the base URL from the hpp.api.base system property and the token saved under
     * a_csrfToken, so the reply is for the logged-in user; an error status makes getInputStream
     * throw and fail the test.
     */
    static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hpp.api.base") + path).openConnection();
        c.setRequestProperty("token", (String) SharedPreferencesUtils.getInstance().getData("a_csrfToken", ""));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void detailShowsProductSellerOrTheServersRefusal() {
        String shown = Screen.text(open("104", 0));
        assertTrue(shown, shown.contains("纯棉四件套") && shown.contains("¥299.00") && shown.contains("暖居家纺"));
        shown = Screen.text(open("105", 0));
        assertTrue(shown.contains("麦饭石不粘炒锅 32cm") && shown.contains("销量：95"));
        // N1 with type 4 is a newbie product, shown with a price line and a buy-now button.
        shown = Screen.text(open("N1", 4));
        assertTrue(shown, shown.contains("价格：¥9.90") && shown.contains("立即购买"));
        // There is no product 999, so the empty message must carry the refusal instead of a
        // product.
        shown = Screen.text(open("999", 0));
        assertTrue(shown, shown.contains("#tv_empty_msg \"商品不存在\""));
    }

    @Test
    public void addToCartPutsTheChosenSpecInTheCart() throws Exception {
        ProductDetailActivity a = open("101", 0);
        a.findViewById(R.id.tv_add).performClick();
        Screen.settle();
        // tv_add opens the spec popup, taken as the application's latest PopupWindow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the user picks the spec "10kg" (stock 80)
        ViewGroup group = (ViewGroup) ((ViewGroup) pop.getContentView().findViewById(R.id.ll_specs)).getChildAt(0);
        ((ViewGroup) group.getChildAt(1)).getChildAt(1).performClick();
        ((EditText) pop.getContentView().findViewById(R.id.et_num_goods)).setText("999");
        // 999 exceeds the chosen spec's stock of 80, so confirm is refused; the toast is read
        // without settling.
        pop.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertEquals("购买数量已经超过库存了，请您减小购买数量", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.getContentView().findViewById(R.id.et_num_goods)).setText("2");
        // 2 is within stock, so the request goes out and settling brings the success toast.
        pop.getContentView().findViewById(R.id.btn_confirm).performClick();
        Screen.settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Reads the cart from the server to show the 10kg spec was stored, not just shown.
        String cart = get("/api/cart/list?currentPage=1&pageSize=10");
        assertTrue(cart, cart.contains("五常稻花香大米") && cart.contains("10kg"));
    }

    @Test
    public void secKillBuysOnceInTheSaleWindow() {
        // Switches from the @Before user 100001 to 100002 for this purchase.
        Screen.login("100002");
        // Pins the server clock to noon today in the system zone, so the sale window check does
        // not depend on when the test runs: a run at 08:00 still sees 12:00.
        LootApi.clock = () -> java.time.LocalDate.now().atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        try {
            ProductDetailActivity a = open("1001", 3);
            String shown = Screen.text(a);
            assertTrue(shown, shown.contains("秒购价：¥268.00") && shown.contains("马上秒"));
            a.findViewById(R.id.bt_confirm2).performClick();
            Screen.settle();
            // A successful sec-kill finishes the detail screen.
            assertTrue(a.isFinishing());
            a = open("1001", 3);
            a.findViewById(R.id.bt_confirm2).performClick();
            Screen.settle();
            // A second buy by the same user must be refused with the already-bought toast.
            assertEquals("您已抢到该宝贝，请勿重复抢购", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally so a failing assertion still leaves the real clock for later
            // tests.
            LootApi.clock = System::currentTimeMillis;
        }
    }

    @Test
    public void rushProductDetailShowsItsPriceAndPlacesLeft() {
        String shown = Screen.text(open("301", 2));
        // The rush detail shows the price with one decimal, ¥199.0, unlike the ¥299.00 of a normal
        // detail.
        assertTrue(shown, shown.contains("智能电饭煲") && shown.contains("¥199.0") && shown.contains("2人"));
        assertTrue(Screen.text(open("302", 2)).contains("蓝牙耳机"));
    }

    @Test
    public void rushProductConsultOpensItsConsultScreen() {
        open("301", 2).findViewById(R.id.tv_consult).performClick();
        assertTrue(Screen.text(Screen.next(BigConsultActivity.class)).contains("智能电饭煲"));
    }

    /** Buys a newbie product from its detail and opens the order detail the app goes to. */
    static Activity buyNewbie(String id) {
        // Type 4 opens a newbie product; bt_confirm2 buys it, and the order detail the app then
        // starts is returned by Screen.next.
        open(id, 4).findViewById(R.id.bt_confirm2).performClick();
        Screen.settle();
        return Screen.next(QGOrderDetailActivity.class);
    }

    @Test
    public void newbieBuyOpensOneUnpaidOrder() {
        Activity d = buyNewbie("N1");
        assertTrue(Screen.text(d), Screen.text(d).contains("新人专享 坚果礼包") && Screen.text(d).contains("9.90"));
        // The newbie confirm bar is visible while the order is unpaid.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bottom_op_confirm_freshman).getVisibility());
        // while it is unpaid, another newbie product leads to the same order
        assertTrue(Screen.text(buyNewbie("N2")).contains("新人专享 坚果礼包"));
    }

    @Test
    public void shareBoardCopiesTheProductsShareText() {
        ProductDetailActivity a = open("103", 0);
        a.findViewById(R.id.iv_share).performClick();
        Screen.settle();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // Item 3 of the share board copies the share text, which must begin with the product name.
        shadowOf(board).clickOnItem(3);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().startsWith("高山红茶"));
    }
}
