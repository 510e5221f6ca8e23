/*
 * Registers a new user through RegisterActivity, then launches MainActivity and checks the home
 * fragment's banners, icons, news line, registered-users count and category tabs against the stub
 * server's data. Registration comes first so the count shown is one more than the seeded users.
 * The home view is found by scanning the support fragments for HomeFragmentNew2, and each section
 * is read as Screen.dump text.
 */
package oblabex.hpp.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.login.Steps;
import oblabex.hpp.login.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: MainActivity on the home tab, with banners, icons, announcements and the product tabs by first-level category. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsBannersIconsNewsRegisteredUsersAndCategoryTabs() {
        RegisterActivity r = Screen.launch(RegisterActivity.class);
        Steps.type(r, R.id.et_phone, "13900000007");
        Steps.type(r, R.id.et_code, Steps.sendCode(r, "13900000007"));
        Steps.type(r, R.id.et_pass, "pw654321");
        Steps.type(r, R.id.et_pass_again, "pw654321");
        Steps.click(r, R.id.bt_confirm);
        // Waits until the register screen finishes, so the account exists before the home screen
        // asks for its count.
        Steps.until(r::isFinishing);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Checks that MainActivity is the package's launch entry, so launching it directly matches
        // how the app starts.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        MainActivity a = Screen.launch(MainActivity.class);
        View home = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragmentNew2) home = f.getView();
        // The banner view's first child is its ViewPager, whose adapter must hold three pages.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        String head = Screen.dump(home);
        assertTrue(head, head.contains("热销榜") && head.contains("全部分类"));
        assertTrue(head.contains("新品上市：高山红茶"));
        int users = stubserver.ApiServer.seedObject("users").getAsJsonArray("users").size();
        // Expected count is the seed file's users array size plus the one just registered; e.g. 6
        // seeded users must show "7".
        assertTrue(head, head.contains("#tv_reg_num \"" + (users + 1) + "\""));
        assertTrue(head.contains("\"推荐\"") && head.contains("\"数码电器\""));
        // tab 0 holds the recommended products, the others their category's: the pan (category 2, not recommended) only there
        String pages = Screen.dump(home.findViewById(R.id.viewPager));
        assertTrue(pages.contains("五常稻花香大米 5kg") && pages.contains("麦饭石不粘炒锅 32cm"));
        assertTrue(!pages.contains("冷榨山茶油"));
    }
}
