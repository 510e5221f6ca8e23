/*
 * Opens the personal record screens as user 100001 and waits for known data to appear in each.
 * Screens are reached in three ways: Screen.launch; ARouter navigation followed by Screen.next;
 * and AddressTest.open when extras are needed. The withdrawal test also reads coin records through
 * PersonalApi and keeps a reference to one of them while the screen cancels it.
 */
package oblabex.hpp.personal;

import android.content.Intent;

import com.google.gson.JsonObject;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.personal.activity.MyFriendActivity;
import oblabex.hpp.personal.activity.MyLevelActivity;
import oblabex.hpp.personal.activity.MyMerchantActivity2;
import oblabex.hpp.personal.activity.PointsReleaseActivity;
import oblabex.hpp.personal.activity.ProxyAreaActivity;
import oblabex.hpp.personal.activity.RechargeCoinActivity;
import oblabex.hpp.personal.activity.RechargeWithdrawCoinRecordActivity;
import oblabex.hpp.personal.activity.WaitLockPointsActivity2;
import oblabex.hpp.personal.activity.WaitSpeedPointsActivity2;
import oblabex.hpp.personal.activity.WithdrawCoinActivity;
import oblabex.hpp.account.MyAssertActivity;
import oblabex.hpp.account.fragment.RemainingFragment;
import oblabex.hpp.account.bean.PointsBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.PersonalApi;

import static oblabex.hpp.login.Steps.click;
import static oblabex.hpp.login.Steps.sendInnerCode;
import static oblabex.hpp.login.Steps.type;
import static oblabex.hpp.login.Steps.until;
import static oblabex.hpp.personal.AddressTest.open;
import static oblabex.hpp.personal.AddressTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Friends, levels, points release, HPP coin and the agent area of user 100001. */
@RunWith(RobolectricTestRunner.class)
public class PersonalRecordsTest {

    /**
     * Returns the check itself after waiting, so the caller's assertTrue fails if the text never
     * appears, whether or not until gives up quietly.
     */
    private static boolean shows(android.app.Activity a, String text) {
        until(() -> Screen.text(a).contains(text));
        return Screen.text(a).contains(text);
    }

    @Test
    public void friendsAndLevels() {
        Screen.login("100001");
        assertTrue(shows(Screen.launch(MyFriendActivity.class), "会员姓名：张三"));
        assertTrue(shows(Screen.launch(MyLevelActivity.class), "秒购满20次升级"));
        assertTrue(shows(Screen.launch(PointsReleaseActivity.class), "2.20"));
    }

    @Test
    public void withdrawCoinAndCancel() {
        Screen.login("100001");
        // Called before ARouter navigation because, unlike open, this route does not call
        // Screen.server().
        Screen.server();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/WithdrawCoinActivity").navigation();
        WithdrawCoinActivity a = Screen.next(WithdrawCoinActivity.class);
        assertTrue(shows(a, "500"));
        type(a, R.id.et_address, "HPPext99zz");
        type(a, R.id.et_amount, "5");
        type(a, R.id.et_pwd, "123456");
        // The code comes from sendInnerCode for user 100001 and is typed in the way a user would
        // enter it.
        type(a, R.id.et_code, sendInnerCode(a, "100001"));
        click(a, R.id.btn_submit);
        // An amount of 5 is rejected with the minimum-of-10 toast. The other fields stay filled,
        // so only the amount is changed for the retry.
        until(() -> "提币数量不能小于10".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提币数量不能小于10", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_amount, "20");
        click(a, R.id.btn_submit);
        until(a::isFinishing);
        // After the screen finishes, the first coin record for the user must hold the typed
        // address and status 0.
        JsonObject record = Screen.server().api(PersonalApi.class).coinRecords("100001").get(0);
        assertEquals("HPPext99zz", record.get("address").getAsString());
        assertEquals(0, record.get("status").getAsInt());

        RechargeWithdrawCoinRecordActivity list = open(RechargeWithdrawCoinRecordActivity.class, new Intent().putExtra("type", 1));
        // The record list, opened with type 1, must show the 20-coin withdrawal as 20HPP.
        assertTrue(shows(list, "20HPP"));
        row(list, 0).findViewById(R.id.tv_cancel).performClick();
        // record was fetched before the cancel and is polled here, so the test relies on the
        // server changing that same JsonObject in place, from status 0 to 3.
        until(() -> record.get("status").getAsInt() == 3);
        assertEquals(3, record.get("status").getAsInt());
    }

    @Test
    public void pendingRewardsAndLockPoints() {
        Screen.login("100001");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mall/MyAssertActivity").navigation();
        MyAssertActivity assets = Screen.next(MyAssertActivity.class);
        // Taps tv_wait_award in every attached RemainingFragment. If none is attached, nothing is
        // tapped.
        for (androidx.fragment.app.Fragment f : assets.getSupportFragmentManager().getFragments()) {
            if (f instanceof RemainingFragment) f.getView().findViewById(R.id.tv_wait_award).performClick();
        }
        WaitSpeedPointsActivity2 w = Screen.next(WaitSpeedPointsActivity2.class);
        // Each text is waited for in turn by shows, and the screen dump serves as the failure
        // message.
        assertTrue(Screen.text(w), shows(w, "当前待奖励余额") && shows(w, "3.50") && shows(w, "HO2026120102"));
        // The lock-points screen takes a PointsBean extra, parsed here from JSON with only
        // waitLockPoints set.
        PointsBean points = new Gson().fromJson("{\"waitLockPoints\":\"10.00\"}", PointsBean.class);
        assertTrue(shows(open(WaitLockPointsActivity2.class, new Intent().putExtra("pointsBean", points)), "SO2026120101"));
    }

    @Test
    public void depositAddressAndAgentArea() {
        Screen.login("100001");
        assertTrue(shows(Screen.launch(RechargeCoinActivity.class), "HPPdeposit7f3a9c21e04b"));
        assertTrue(shows(Screen.launch(ProxyAreaActivity.class), "浙江省杭州市西湖区"));
    }

    @Test
    public void referredMerchants() {
        Screen.login("100001");
        // The merchants screen must list a merchant that user 100001 referred.
        assertTrue(shows(Screen.launch(MyMerchantActivity2.class), "鲜果小铺"));
    }
}
