package oblabex.hpp.help_area.range;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.FragmentHostActivity;

/**
 * The help area by category and trading session (HelpRangeAreaFragment).
 */
@Route(path = "/mall/HelpRangeAreaActivity")
public class HelpRangeAreaActivity extends FragmentHostActivity {

    @Override
    protected Fragment fragment() {
        return new HelpRangeAreaFragment();
    }
}
