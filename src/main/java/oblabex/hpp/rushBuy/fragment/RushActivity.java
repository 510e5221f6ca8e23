/*
 * Opens the rush-buy hall at its route path by handing a new RushFragment to the fragment host.
 */
package oblabex.hpp.rushBuy.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.FragmentHostActivity;

/**
 * The rush-buy hall (RushFragment).
 */
@Route(path = "/mall/RushActivity")
public class RushActivity extends FragmentHostActivity {

    @Override
    protected Fragment fragment() {
        return new RushFragment();
    }
}
