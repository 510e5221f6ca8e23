/*
 * Checks the personal tab of the main screen both logged out and logged in. Each check reads the
 * screen's text dump or records which activity a tap starts. The dump puts a view id after # and
 * its text in quotes. personalTab must run first in each test because it sets the shared tab field
 * that opened clicks in.
 */
package oblabex.hpp.personal;

import android.widget.RadioButton;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;

import oblabex.hpp.login.register.RegisterActivity;
import oblabex.hpp.login.verification.VerificationActivity;
import oblabex.hpp.personal.activity.MyFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    /**
     * Static, so it keeps the last launched MainActivity between tests. Each test replaces it
     * through personalTab.
     */
    private static MainActivity tab;

    private static String personalTab() {
        tab = Screen.launch(MainActivity.class);
        ((RadioButton) tab.findViewById(R.id.rb_personal)).performClick();
        Screen.settle();
        return Screen.text(tab);
    }

    /**
     * Pops every start recorded so far, so the intent popped after the click is the one the click
     * caused. Returns that activity's class name. If the click started nothing, getComponent is
     * called on null and throws.
     */
    private static String opened(int id) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forgets what the start opened
        }
        tab.findViewById(id).performClick();
        Screen.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsLogin() {
        String text = personalTab();
        assertTrue(text.contains("#tv_login"));
        assertFalse(text.contains("#tv_user_id"));
        // Logged out, the settings icon must lead to VerificationActivity.
        assertEquals(VerificationActivity.class.getName(), opened(R.id.iv_setting));
        assertEquals(RegisterActivity.class.getName(), opened(R.id.tv_register));
    }

    @Test
    public void loggedInShowsUserAndWallet() {
        Screen.login("100001");
        String text = personalTab();
        assertTrue(text.contains("ID：100001"));
        assertTrue(text.contains("#tv_xianjin \"1288.50\""));
        assertTrue(text.contains("小明"));
        // the friends, cart lines, proofs and tickets the stand-in holds for the user
        assertTrue(text, text.contains("#tv_friend_num \"3\"") && text.contains("#tv_car_num \"3\"")
                && text.contains("#tv_proof_num \"2\"") && text.contains("#tv_oo_code_num \"300\""));
        // Once logged in, the login prompt must be gone from the tab.
        assertFalse(text.contains("#tv_login"));
        // With a user logged in, ll_space opens the friend list.
        assertEquals(MyFriendActivity.class.getName(), opened(R.id.ll_space));
    }
}
