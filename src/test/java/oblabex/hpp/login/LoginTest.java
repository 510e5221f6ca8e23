/*
 * Robolectric tests that drive the verification screen's log-in form against the stub server and
 * check the toast, the stored preferences and whether the screen closes. logIn fills the phone and
 * password fields, taps confirm and settles once. Tests that need a server reply then poll with
 * Steps.until before asserting. One account logs straight in with its password. The other is shown
 * a second step that needs an SMS code, which the test reads back from the stub server's UserApi.
 */
package oblabex.hpp.login;

import android.view.View;
import android.widget.EditText;

import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.login.verification.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static VerificationActivity logIn(String mobile, String pwd) {
        VerificationActivity a = Screen.launch(VerificationActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) a.findViewById(R.id.et_pass)).setText(pwd);
        a.findViewById(R.id.bt_confirm).performClick();
        // A single settle lets a purely local check, such as the empty-phone toast, be asserted
        // without any further waiting.
        Screen.settle();
        return a;
    }

    private static SharedPreferencesUtils prefs() {
        return SharedPreferencesUtils.getInstance();
    }

    @Test
    public void wrongPasswordIsRefusedAndShown() {
        VerificationActivity a = logIn("13800000002", "wrong");
        // Steps.until stops after eight settles without failing, so the assertEquals that follows
        // is what actually fails the test when the toast never comes.
        Steps.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("isLogin", false));
        assertFalse(a.isFinishing());
    }

    @Test
    public void emptyPhoneIsCheckedBeforeSending() {
        logIn("", "abc654321");
        // No waiting here: the test expects the phone check to refuse the form before any request
        // goes out.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLogIn() {
        VerificationActivity a = logIn("13800000002", "abc654321");
        // A successful log-in finishes the screen, so the preferences are read only after
        // isFinishing holds.
        Steps.until(a::isFinishing);
        assertTrue(prefs().getBoolean("isLogin", false));
        assertEquals("100002", prefs().getString("USER_ID", ""));
        assertFalse(prefs().getString("a_csrfToken", "").isEmpty());
        assertTrue(a.isFinishing());
    }

    @Test
    public void smsCodeStep() {
        VerificationActivity a = logIn("13800000001", "hpp123456");
        // For this mobile the password is accepted but rl_send is revealed instead of the screen
        // finishing, and isLogin stays false until a code is entered.
        Steps.until(() -> a.findViewById(R.id.rl_send).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_send).getVisibility());
        assertFalse(prefs().getBoolean("isLogin", false));
        // sendCode taps bt_send and returns the code that UserApi recorded for this mobile, which
        // is then typed into et_code.
        Steps.type(a, R.id.et_code, Steps.sendCode(a, "13800000001"));
        Steps.click(a, R.id.bt_confirm);
        Steps.until(a::isFinishing);
        assertTrue(prefs().getBoolean("isLogin", false));
        assertEquals("100001", prefs().getString("USER_ID", ""));
        assertTrue(a.isFinishing());
    }
}
