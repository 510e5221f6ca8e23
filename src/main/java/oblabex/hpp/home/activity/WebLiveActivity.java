package oblabex.hpp.home.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.FragmentHostActivity;
import oblabex.hpp.live.LiveFragment;

/**
 * The live page: LiveFragment, which loads the live site in its WebView.
 */
@Route(path = "/mall/WebLiveActivity")
public class WebLiveActivity extends FragmentHostActivity {

    @Override
    protected Fragment fragment() {
        return new LiveFragment();
    }
}
