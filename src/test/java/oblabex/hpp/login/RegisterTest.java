/*
 * Robolectric tests for registration, the area-code picker, password recovery, the landing screen
 * and the invite screen. Each test launches a screen through Screen and acts on it with Steps.type
 * and Steps.click. It then checks the outcome in one of four places: the stub server's UserApi
 * records, the shared preferences, the latest toast, or the next started intent.
 * findBackSetsANewPassword changes user 100002's stored password and restores abc654321 in a
 * finally block, which is the password LoginTest logs that mobile in with.
 */
package oblabex.hpp.login;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.login.register.AreaCodeActivity;
import oblabex.hpp.login.register.FindBackActivity;
import oblabex.hpp.login.register.LoginAndRegisterActivity;
import oblabex.hpp.login.register.PopularizeActivity;
import oblabex.hpp.login.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.UserApi;

import static oblabex.hpp.login.Steps.click;
import static oblabex.hpp.login.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, area code, find back the password, the landing and the invite screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerLogsTheNewUserIn() {
        RegisterActivity a = Screen.launch(RegisterActivity.class);
        type(a, R.id.et_phone, "13900000009");
        // The real code is fetched through sendCode, so registration goes through the server's
        // check rather than a fixed value.
        type(a, R.id.et_code, Steps.sendCode(a, "13900000009"));
        type(a, R.id.et_pass, "pw123456");
        type(a, R.id.et_pass_again, "pw123456");
        type(a, R.id.et_invite, "100001");
        click(a, R.id.bt_confirm);
        Steps.until(a::isFinishing);
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
        assertTrue(prefs.getBoolean("isLogin", false));
        String id = prefs.getString("USER_ID", "");
        // The user id saved in the preferences after registration is looked up on the server to
        // confirm the account belongs to the typed mobile.
        assertEquals("13900000009", Screen.server().api(UserApi.class).user(id).get("mobile").getAsString());
        // A freshly registered account is expected to have no fund password on the server.
        assertNull(Screen.server().api(UserApi.class).safeWord(id));
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerRefusesMismatchAndTakenMobile() {
        RegisterActivity a = Screen.launch(RegisterActivity.class);
        // 13800000002 already has an account. The mismatched passwords a1 and a2 are refused on
        // confirm, and the taken mobile is reported only when a code is requested.
        type(a, R.id.et_phone, "13800000002");
        type(a, R.id.et_code, "123456");
        type(a, R.id.et_pass, "a1");
        type(a, R.id.et_pass_again, "a2");
        click(a, R.id.bt_confirm);
        assertEquals(a.getString(R.string.login_two_pwd_no), ShadowToast.getTextOfLatestToast());
        click(a, R.id.bt_send);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaCodePickedIsReturned() {
        AreaCodeActivity a = Screen.launch(AreaCodeActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_area_code);
        // Measuring and laying out with a fixed size makes the RecyclerView bind its rows. Without
        // this, findViewHolderForAdapterPosition returns null and the next line would throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Adapter row 1 is expected to carry +852, which comes back as the areaCode extra of the
        // result intent.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_layout_area_code).performClick();
        assertEquals("+852", shadowOf(a).getResultIntent().getStringExtra("areaCode"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void findBackSetsANewPassword() {
        UserApi users = Screen.server().api(UserApi.class);
        FindBackActivity a = Screen.launch(FindBackActivity.class);
        type(a, R.id.et_phone, "13800000002");
        String code = Steps.sendCode(a, "13800000002");
        // Picks a code that cannot match the one sent: if the real code is 000000 the test types
        // 000001, otherwise 000000.
        type(a, R.id.et_code, "000000".equals(code) ? "000001" : "000000");
        type(a, R.id.et_pass, "new123");
        type(a, R.id.et_pass_again, "new123");
        click(a, R.id.bt_confirm);
        // The wrong code is refused and the password stays unchanged until the real code is typed
        // on the next line.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_code, code);
        click(a, R.id.bt_confirm);
        Steps.until(a::isFinishing);
        try {
            assertEquals("new123", users.user("100002").get("password").getAsString());
            assertTrue(a.isFinishing());
        } finally {
            // Restores the password whether or not the assertions passed, so later log-ins as
            // 100002 still work.
            users.user("100002").addProperty("password", "abc654321");
        }
    }

    @Test
    public void landingOpensRegister() {
        LoginAndRegisterActivity a = Screen.launch(LoginAndRegisterActivity.class);
        click(a, R.id.bt_register);
        // Robolectric records the started intent instead of opening the screen, so the test checks
        // its target class.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void popularizeShowsTheInviteCode() {
        // Sets the session to user 100001 before launch, because the invite screen is expected to
        // show that id.
        Screen.login("100001");
        PopularizeActivity a = Screen.launch(PopularizeActivity.class);
        assertTrue(Screen.text(a).contains("100001"));
        assertFalse(a.isFinishing());
    }
}
