/*
 * Robolectric tests for the owned-goods store and the actions on a single owned item: exchanging
 * it for shopping credit, picking it up, one-key recycling, and the leader settings. Each test
 * logs in as 100001 unless it switches user. open passes the item the way the store's rows do, as
 * a MyGoodsBean.RecordsBean extra named "item". Results are checked in LootApi.gone, which maps an
 * item id to what happened to it, in AccountApi balances, and in LootApi.openTimes.
 */
package oblabex.hpp.loot;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.loot.bean.MyGoodsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountApi;
import stubserver.LootApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The goods store and what can be done with an owned item. */
@RunWith(RobolectricTestRunner.class)
public class GoodsStoreTest {
    @Before
    public void login() {
        Screen.server();
        Screen.login("100001");
    }

    static LootApi api() {
        return Screen.server().api(LootApi.class);
    }

    /** Opens a screen the way the store's rows do: with the owned item as extra "item". */
    static <T extends android.app.Activity> T open(Class<T> cls, String itemJson) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        // A null itemJson launches the screen without an "item" extra.
        if (itemJson != null) i.putExtra("item", new Gson().fromJson(itemJson, MyGoodsBean.RecordsBean.class));
        // setup() runs the activity through create, start and resume, and the settle afterwards
        // lets its first requests be answered.
        T a = Robolectric.buildActivity(cls, i).setup().get();
        Screen.settle();
        return a;
    }

    @Test
    public void storeListsOwnedItemsWithTheirActions() {
        MyGoodsStoreActivity a = Screen.launch(MyGoodsStoreActivity.class);
        String t = Screen.text(a);
        assertTrue(t, t.contains("和田玉手镯") && t.contains("换货") && t.contains("提货"));
        // At least one visible replace button is expected, one per owned item with that action.
        assertTrue(LootTest.all(a, R.id.tv_replace_goods).size() >= 1);
    }

    @Test
    public void exchangeForShoppingCreditTakesTheItemOut() {
        ExchangeGouWuJInActivity a = open(ExchangeGouWuJInActivity.class,
                "{\"id\":\"G1\",\"name\":\"天然蜂蜜礼盒\",\"price\":\"268.00\",\"shopMoney\":\"268.00\"}");
        a.findViewById(R.id.tv_go_to_pay).performClick();
        Screen.settle();
        // Exchanging marks item G1 as gone with the reason exchangeMoney.
        assertEquals("exchangeMoney", api().gone.get("G1"));
        // The expected 468.00 is a prior balance of 200.00 plus the item's shopMoney of 268.00.
        assertEquals("468.00", Screen.server().api(AccountApi.class).fig("100001", "shopUsable").toPlainString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void pickUpGoesToTheDefaultAddress() {
        TakeGoodsActivity a = open(TakeGoodsActivity.class, "{\"id\":\"G2\",\"name\":\"紫砂茶具套装\",\"price\":\"1280.00\"}");
        a.findViewById(R.id.tv_go_to_pay).performClick();
        Screen.settle();
        // The pick-up reason starts with "pickup:", followed by address data the test does not pin
        // down; the reason itself is the failure message.
        assertTrue(api().gone.get("G2"), api().gone.get("G2").startsWith("pickup:"));
    }

    @Test
    public void oneKeyRecycleEmptiesTheStore() {
        // Switches to user 100002, whose store holds the goods that are recycled here.
        Screen.login("100002");
        RecycleActivity a = Screen.launch(RecycleActivity.class);
        assertTrue(Screen.text(a), Screen.text(a).contains("回收商品总金额：¥1259.00"));
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertEquals("recycle", api().gone.get("G22"));
        // The whole recycle total of 1259.00 is expected to end up as 100002's usable shopping
        // credit.
        assertEquals("1259.00", Screen.server().api(AccountApi.class).fig("100002", "shopUsable").toPlainString());
        // A fresh screen after recycling finds nothing left, and confirming shows the empty toast.
        a = Screen.launch(RecycleActivity.class);
        a.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertEquals("没有可回收的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaderRenamesTheSpaceAndSetsTheOpenTime() {
        LeaderActivity a = Screen.launch(LeaderActivity.class);
        assertTrue(Screen.text(a), Screen.text(a).contains("禾田空间"));
        a.findViewById(R.id.rl_leader_name).performClick();
        // The rename opens an AlertDialog. The new name is typed into its et_nick and confirmed
        // there.
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_nick)).setText("新空间");
        d.findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
        assertTrue(Screen.text(a), Screen.text(a).contains("新空间"));
        a.findViewById(R.id.ll_time_select).performClick();
        // Row 13 of the time picker is stored on the server as 13:00:00.
        LootTest.pick(13);
        assertEquals("13:00:00", api().openTimes.get("100001"));
        // Relaunching reloads from the server, showing that the time was kept there and not just
        // in the view.
        a = Screen.launch(LeaderActivity.class);
        assertTrue(Screen.text(a), Screen.text(a).contains("13:00:00"));
    }
}
