package oblabex.hpp;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start and MainActivity's five tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startOpensMainActivityWithTheHomeFeed() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        String home = Screen.text(Screen.launch(MainActivity.class));
        assertTrue(home, home.contains("全部分类"));          // the icon grid
        assertTrue(home, home.contains("五常稻花香大米 5kg")); // a product of the first tab
    }

    @Test
    public void eachTabOpensWithItsData() {
        Screen.login("100001");
        MainActivity main = Screen.launch(MainActivity.class);
        assertTrue(tab(main, R.id.rb_sort).contains("食品生鲜"));
        assertTrue(tab(main, R.id.rb_live).contains("天然蜂蜜礼盒 500g×2"));
        assertTrue(tab(main, R.id.rb_o2o).contains("有机五常大米"));
        assertTrue(tab(main, R.id.rb_personal).contains("小明"));
    }

    private static String tab(MainActivity main, int radio) {
        main.findViewById(radio).performClick();
        Screen.settle();
        return Screen.text(main);
    }
}
