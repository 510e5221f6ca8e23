/*
 * Launches MainActivity, clicks home icons, the USA shortcut and the personal tab's grid, and
 * checks the intent each click started. next pops Robolectric's record of started activities one
 * at a time, so each test first drains an earlier start with a bare next() call and then reads
 * exactly the intent its click produced. Targets not imported here are compared by class name
 * string.
 */
package oblabex.hpp.home;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.Screen;
import oblabex.hpp.home.activity.ExchangeProductListActivity;
import oblabex.hpp.home.activity.NewsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Where the home icons and the personal tab's shortcut grid lead, through the ARouter "mall" route
 * table.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls see later starts and
     * null once none are left.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeIconsAndShortcutsOpenTheirScreens() {
        MainActivity a = Screen.launch(MainActivity.class);
        View home = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragmentNew2) home = f.getView();
        RecyclerView icons = home.findViewById(R.id.rv_grid);
        // Drops any intent started before the icon clicks, so the next read belongs to the click.
        next();
        // Icon position 3 leads to the zone list in icon form: type -1 with paramsStr isHot=true.
        icons.findViewHolderForAdapterPosition(3).itemView.performClick();
        Screen.settle();
        Intent zone = next();
        assertEquals(ExchangeProductListActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("isHot=true", zone.getStringExtra("paramsStr"));
        assertEquals(-1, zone.getIntExtra("type", 0));
        // Icon position 5 leads to the news list with type 2, the guide.
        icons.findViewHolderForAdapterPosition(5).itemView.performClick();
        Screen.settle();
        Intent guide = next();
        assertEquals(NewsListActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(2, guide.getIntExtra("type", 0));
        // the USA shortcut opens the USA zone (type 18), as on the All page
        home.findViewById(R.id.ll_usa).performClick();
        Screen.settle();
        assertEquals(18, next().getIntExtra("type", 0));
    }

    @Test
    public void personalShortcutGridOpensAboutAndAddresses() {
        MainActivity a = Screen.launch(MainActivity.class);
        ((RadioButton) a.findViewById(R.id.rb_personal)).performClick();
        Screen.settle();
        // Drops any start from switching to the personal tab before the grid clicks.
        next();
        a.findViewById(R.id.ll3).performClick();
        Screen.settle();
        assertEquals("oblabex.hpp.personal.activity.AboutActivity", next().getComponent().getClassName());
        a.findViewById(R.id.ll1).performClick();
        Screen.settle();
        assertEquals("oblabex.hpp.personal.activity.GoodAddressActivity", next().getComponent().getClassName());
    }
}
