package oblabex.hpp.common.base;

import androidx.fragment.app.Fragment;

import oblabex.hpp.R;

/**
 * A screen that only hosts one fragment in fl_main (as HppProductActivity does), without a
 * toolbar: the fragment that fragment() makes.
 */
public abstract class FragmentHostActivity extends BaseAppCompatActivity {

    protected abstract Fragment fragment();

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment()).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
