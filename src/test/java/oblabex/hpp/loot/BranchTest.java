/*
 * Robolectric tests for the branch-company screens: applying for an agency area, seeing why an
 * application was rejected, and the branch records screen. They reuse helpers from the other loot
 * tests (RelistTest.tap and open, LootTest.pick, SpaceTest.sees). The submitted application is
 * read back from LootApi.applications, keyed by user id.
 */
package oblabex.hpp.loot;

import android.content.Intent;

import com.google.gson.Gson;

import android.widget.EditText;

import java.util.Map;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.personal.bean.CompanyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.LootApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A branch company's application status and records. */
@RunWith(RobolectricTestRunner.class)
public class BranchTest {
    @Before
    public void start() {
        // Touches the stub server before each test, as the other loot tests do, before any screen
        // is launched.
        Screen.server();
    }

    @Test
    public void applyForACityBranch() {
        Screen.login("100001");
        ApplyCompanyActivity a = Screen.launch(ApplyCompanyActivity.class);
        a.findViewById(R.id.tv_select_p_c_d).performClick();
        Screen.settle();
        // Opening the area picker before a level has been chosen only raises this toast.
        assertEquals("请选择代理级别", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        RelistTest.tap(a, R.id.bt_confirm);
        // Confirming without an area is refused even when a phone number has been typed.
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_select_c).performClick();
        // Row 1 of the level picker is what the server stores as level "1".
        LootTest.pick(1);
        a.findViewById(R.id.tv_select_p_c_d).performClick();
        LootTest.pick(1);
        RelistTest.tap(a, R.id.bt_confirm);
        // Row 1 of the area picker yields the location "上海市 上海市" recorded with the application.
        Map<String, String> app = Screen.server().api(LootApi.class).applications.get("100001");
        assertEquals("1", app.get("level"));
        assertEquals("上海市 上海市", app.get("location"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void rejectedApplicationShowsItsReason() {
        Screen.login("100001");
        // The bean is built from JSON, not fetched. Status "3" with an info text is expected to
        // show as not approved, together with the reason.
        CompanyBean b = new Gson().fromJson("{\"status\":\"3\",\"info\":\"资料不全\"}", CompanyBean.class);
        ApplyCompanyStatusActivity a = RelistTest.open(ApplyCompanyStatusActivity.class, new Intent().putExtra("companyBean", b));
        SpaceTest.sees(a, "审核不通过", "资料不全");
    }

    @Test
    public void recordsOfTheBranchOnlyForItsOwner() {
        Screen.login("100002");
        MainActivity m = Screen.launch(MainActivity.class);
        RelistTest.tap(m, R.id.rb_personal);
        // Clears the intents started so far, so Screen.next finds the screen that the branch row
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RelistTest.tap(m, R.id.fl_branch_company);
        CompanyRecordActivity a = Screen.next(CompanyRecordActivity.class);
        SpaceTest.sees(a, "代理区域：杭州市分公司", "BO2405200001", "¥ 11.97");
        // The same records screen opened as 100001, who has no branch, shows a refusal toast
        // instead.
        Screen.login("100001");
        Screen.launch(CompanyRecordActivity.class);
        assertEquals("您还不是分公司", ShadowToast.getTextOfLatestToast());
    }
}
