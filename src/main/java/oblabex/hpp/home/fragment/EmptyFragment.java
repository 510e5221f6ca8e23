/*
 * Fragment that inflates the shared common layout and does no data loading or view setup.
 */
package oblabex.hpp.home.fragment;

import android.os.Bundle;
import android.view.View;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;

public class EmptyFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {

    }

    /**
     * Returns false, so this page reports to its base class that it shows no toolbar.
     */
    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
