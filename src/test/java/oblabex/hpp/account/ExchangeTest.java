/*
 * Exchanges one of user 100001's assets for another through each exchange screen, then checks the
 * balances the server holds afterwards. The second test runs its exchanges one after another and
 * reads each balance just before its own step, because earlier steps change the balances. The
 * third test checks the refusals in the order the screen gives them.
 */
package oblabex.hpp.account;

import static oblabex.hpp.account.TransferTest.api;
import static oblabex.hpp.account.TransferTest.assertFig;
import static oblabex.hpp.account.TransferTest.open;
import static oblabex.hpp.account.TransferTest.submit;
import static oblabex.hpp.account.TransferTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.math.BigDecimal;

import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Exchange one own asset for another. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeTest {
    @Test
    public void exchangeAmountShowsThePointsAndCoinBalances() {
        Screen.login("100001");
        ExchangeAmountActivity a = Screen.launch(ExchangeAmountActivity.class);
        // The screen shows the coin figure as the text of a double, so 12.5 is expected as "12.5"
        // and 12 as "12.0".
        assertEquals(api().fig("100001", "coin").doubleValue() + "", ((TextView) a.findViewById(R.id.tv_awl_total)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tv_usable)).getText().length() > 0);
    }

    @Test
    public void exchangesAtTheServersRates() {
        Screen.login("100001");
        BigDecimal shop = api().fig("100001", "shopUsable"), money = api().fig("100001", "money");
        TransferPointG2BActivity g = Screen.launch(TransferPointG2BActivity.class);
        type(g, R.id.et_points, "100");
        type(g, R.id.et_pass, "123456");
        submit(g, R.id.bt_confirm);
        assertTrue(g.isFinishing());
        assertFig("100001", "shopUsable", shop.subtract(new BigDecimal(100)).toPlainString());
        // 100 shopUsable gives 90 money, a rate of 0.9.
        assertFig("100001", "money", money.add(new BigDecimal(90)).toPlainString());
        g.findViewById(R.id.toolbar_menu).performClick();
        String text = Screen.text(Screen.next(AssetDetailActivity.class));
        // The toolbar menu opens this exchange's record list, where -100.00 is the amount just
        // spent.
        assertTrue(text, text.contains("购物分兑换记录") && text.contains("已用：-100.00"));

        BigDecimal usable = api().fig("100001", "usable");
        TransferPointActivity p = open(TransferPointActivity.class, "type", 1);
        assertTrue(Screen.text(p).contains("兑换置换分"));
        type(p, R.id.et_points, "50");
        submit(p, R.id.bt_confirm);
        assertFig("100001", "usable", usable.subtract(new BigDecimal(50)).toPlainString());
        p.findViewById(R.id.toolbar_menu).performClick();
        text = Screen.text(Screen.next(AssetDetailActivity.class));
        // The subsidy record list must not show the shop exchange's -100.00, which proves the
        // lists are kept apart by kind.
        assertTrue(text, text.contains("补贴分兑换记录") && text.contains("已用：-50.00") && !text.contains("-100.00"));

        BigDecimal tickets = api().fig("100001", "tickets"), limit = api().fig("100001", "limitUsable");
        CouponToPoOrIntActivity c = open(CouponToPoOrIntActivity.class, "type", 1);
        type(c, R.id.et_points, "10");
        submit(c, R.id.bt_confirm);
        assertFig("100001", "tickets", tickets.subtract(BigDecimal.TEN).toPlainString());
        // 10 tickets give 15 limitUsable, a rate of 1.5.
        assertFig("100001", "limitUsable", limit.add(new BigDecimal(15)).toPlainString());

        BigDecimal speed = api().fig("100001", "speedPoints"), lock = api().fig("100001", "lock");
        ExchangeLockActivity l = Screen.launch(ExchangeLockActivity.class);
        // tv_all fills in the whole speedPoints balance. Afterwards speedPoints is 0 and lock
        // grows by 1.2 times the old balance; for example, 50 speedPoints add 60 to lock.
        submit(l, R.id.tv_all);
        submit(l, R.id.bt_confirm);
        assertFig("100001", "speedPoints", "0");
        assertFig("100001", "lock", speed.multiply(new BigDecimal("1.2")).add(lock).toPlainString());

        BigDecimal coin = api().fig("100001", "coin"), usable2 = api().fig("100001", "usable");
        ExchangeAWLActivity w = open(ExchangeAWLActivity.class, "type", 1);
        type(w, R.id.et_points, "10");
        submit(w, R.id.bt_confirm);
        assertFig("100001", "coin", coin.subtract(BigDecimal.TEN).toPlainString());
        // 10 coin give 25 usable, a rate of 2.5.
        assertFig("100001", "usable", usable2.add(new BigDecimal(25)).toPlainString());
    }

    @Test
    public void refusesEmptyAndTooLargeAmountsAndAWrongFundPassword() {
        Screen.login("100001");
        TransferPointG2BActivity g = Screen.launch(TransferPointG2BActivity.class);
        // With nothing typed, the missing-amount toast comes first.
        submit(g, R.id.bt_confirm);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        type(g, R.id.et_points, "999999");
        type(g, R.id.et_pass, "000000");
        // With both a too-large amount and a wrong fund password, the password error shows first.
        // The balance toast appears only once the password is right, so the password is checked
        // before the balance.
        submit(g, R.id.bt_confirm);
        assertEquals("资金密码错误", ShadowToast.getTextOfLatestToast());
        type(g, R.id.et_pass, "123456");
        submit(g, R.id.bt_confirm);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }
}
