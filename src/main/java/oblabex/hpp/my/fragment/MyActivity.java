/*
 * Supplies a new MyFragment through fragment() and leaves all the hosting to FragmentHostActivity.
 */
package oblabex.hpp.my.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.FragmentHostActivity;

/**
 * The wallet page (MyFragment).
 */
@Route(path = "/mall/MyActivity")
public class MyActivity extends FragmentHostActivity {

    @Override
    protected Fragment fragment() {
        return new MyFragment();
    }
}
