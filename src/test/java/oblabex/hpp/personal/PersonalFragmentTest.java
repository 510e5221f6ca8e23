package oblabex.hpp.personal;

import android.widget.RadioButton;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    private static String personalTab() {
        MainActivity a = Screen.launch(MainActivity.class);
        ((RadioButton) a.findViewById(R.id.rb_personal)).performClick();
        Screen.settle();
        return Screen.text(a);
    }

    @Test
    public void loggedOutShowsLogin() {
        String text = personalTab();
        System.out.println(text);
        assertTrue(text.contains("#tv_login"));
        assertFalse(text.contains("#tv_user_id"));
    }

    @Test
    public void loggedInShowsUserAndWallet() {
        Screen.login("100001");
        String text = personalTab();
        System.out.println(text);
        assertTrue(text.contains("ID：100001"));
        assertTrue(text.contains("小明"));
        assertFalse(text.contains("#tv_login"));
    }
}
