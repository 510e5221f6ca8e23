/*
 * Reachable through the route path below. Its only job is to hand FragmentHostActivity a new
 * HelpOrderFragment each time fragment() is called.
 */
package oblabex.hpp.help_area;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.FragmentHostActivity;

/**
 * The help-area orders (HelpOrderFragment).
 */
@Route(path = "/mall/HelpOrderActivity")
public class HelpOrderActivity extends FragmentHostActivity {

    @Override
    protected Fragment fragment() {
        return new HelpOrderFragment();
    }
}
