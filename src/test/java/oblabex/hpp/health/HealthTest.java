/*
 * Checks the health zone: the zone's tabs, signing up for free, full and paid meetings, sharing a
 * meeting, cancelling one of my meetings, and my sponsors. The local helpers build activities from
 * an explicit intent, confirm the latest dialog, and read the next started intent from the
 * application. The server's MiscApi meetOrders list is read to check what each sign-up stored.
 */
package oblabex.hpp.health;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.order.PayOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.MiscApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health zone: meetings, signing up, my meetings and sponsors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HealthTest {
    @Before
    public void login() {
        // Starts the server and logs in user 100001 before each test.
        Screen.server();
        Screen.login("100001");
    }

    /**
     * Builds the activity from the intent given, runs setup, and settles so the screen's first
     * replies are already shown.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        Screen.server();
        T a = Robolectric.buildActivity(c, i).setup().get();
        Screen.settle();
        return a;
    }

    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        Screen.settle();
    }

    /**
     * Reads from the application's shadow, so it sees activities started from any screen; each
     * call consumes one intent.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void healthZoneShowsHeaderCoursesGoodsAndMeetingsByLevel() {
        HealthAreaActivity a = Screen.launch(HealthAreaActivity.class);
        String courses = Screen.text(a);
        assertTrue(courses, courses.contains("归属主办方：康宁健康") && courses.contains("中医艾灸入门课") && courses.contains("八段锦跟练课"));
        ((TabLayout) a.findViewById(R.id.tl_2)).getTabAt(2).select();
        // Tab 2 lists goods; tab 1 lists meetings, which the radio buttons then filter by level.
        Screen.settle();
        assertTrue(Screen.text(a).contains("灵芝孢子粉 60g") && Screen.text(a).contains("宁夏枸杞 500g"));
        ((TabLayout) a.findViewById(R.id.tl_2)).getTabAt(1).select();
        Screen.settle();
        String s = Screen.text(a);
        assertTrue(s, s.contains("春季养生讲座") && s.contains("0人") && s.contains("主办方：康宁健康"));
        // rb_high switches the meeting list to the high level.
        a.findViewById(R.id.rb_high).performClick();
        Screen.settle();
        assertTrue(Screen.text(a).contains("高级营养师研修会"));
    }

    @Test
    public void signUpForAFreeMeetingThenRefusedWhenFullOrPaid() {
        MeetingDetailActivity a = open(MeetingDetailActivity.class, new Intent().putExtra("id", "1"));
        // Meeting 1 is free and has 2 places left; after the confirmed sign-up, its order is
        // stored with status 1.
        assertTrue(Screen.text(a).contains("剩余2人"));
        a.findViewById(R.id.tv_buy_course).performClick();
        confirm();
        MiscApi api = Screen.server().api(MiscApi.class);
        assertTrue(api.meetOrders.stream().anyMatch(o -> o.get("meetId").getAsString().equals("1")
                && o.get("status").getAsInt() == 1));

        a = open(MeetingDetailActivity.class, new Intent().putExtra("id", "2"));
        a.findViewById(R.id.tv_buy_course).performClick();
        confirm();
        // Meeting 2 is full, so the sign-up is refused with the full toast.
        assertEquals("报名人数已满", ShadowToast.getTextOfLatestToast());

        a = open(MeetingDetailActivity.class, new Intent().putExtra("id", "3"));
        a.findViewById(R.id.tv_buy_course).performClick();
        // The paid meeting needs two confirmations before PayOrderActivity is started, with the
        // price as the String extra "199.00".
        confirm();
        confirm();
        Intent pay = next();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("199.00", pay.getStringExtra("payMoney"));
        // WeChat is handed the sign-up's payment; it stays unpaid here
        PayOrderActivity p = open(PayOrderActivity.class, pay);
        p.findViewById(R.id.cb_wechat).performClick();
        p.findViewById(R.id.tv_go_to_pay).performClick();
        Screen.settle();
        // Choosing WeChat shows no failure in the latest dialog, and the order stays unpaid with
        // status 0 and 199.00.
        assertFalse(Screen.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付失败"));
        assertTrue(api.meetOrders.stream().anyMatch(o -> o.get("meetId").getAsString().equals("3")
                && o.get("status").getAsInt() == 0 && o.get("payMoney").getAsString().equals("199.00")));
    }

    @Test
    public void backLeavesAMeetingThatFailedToLoad() {
        // Meeting 999 does not load, yet the back button still finishes the screen.
        MeetingDetailActivity a = open(MeetingDetailActivity.class, new Intent().putExtra("id", "999"));
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void shareAMeetingCopiesMyInviteLink() {
        MeetingDetailActivity a = open(MeetingDetailActivity.class, new Intent().putExtra("id", "4"));
        a.findViewById(R.id.ll_course_share).performClick();
        Screen.settle();
        // Item 3 of the share list copies the link; the copied link ends with the meeting id and
        // the logged-in user as inviter.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("id=4&inviter=100001"));
    }

    @Test
    public void myMeetingsAndCancelOne() {
        MyMeetingActivity list = open(MyMeetingActivity.class, new Intent().putExtra("which", 0));
        assertTrue(Screen.text(list).contains("健康产业峰会") && Screen.text(list).contains("已参加"));
        MyMeetingDetailActivity a = open(MyMeetingDetailActivity.class, new Intent().putExtra("id", "501"));
        assertTrue(Screen.text(a).contains("RC501"));
        // The first cancellation succeeds and the status changes on the same screen.
        a.findViewById(R.id.tv_consult).performClick();
        confirm();
        assertTrue(Screen.text(a).contains("已取消"));
        // A second cancellation of the same meeting is refused with the not-cancellable toast.
        a.findViewById(R.id.tv_consult).performClick();
        confirm();
        assertEquals("该会务不可取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mySponsors() {
        SponsorListActivity a = Screen.launch(SponsorListActivity.class);
        assertTrue(Screen.text(a).contains("康宁健康"));
    }
}
