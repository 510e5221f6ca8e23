/*
 * Shows a ReleaseLogList inside ll_main. initView creates and refreshes the list, then adds its
 * root view. assetList is public so a host page can refresh it, and initData does nothing.
 */
package oblabex.hpp.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.account.list.ReleaseLogList;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;

public class ReleaseLogFragment extends BaseFragment {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;
   public ReleaseLogList assetList;
   BaseQuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The cast throws unless mContext is a BaseAppCompatActivity.
        assetList = new ReleaseLogList((BaseAppCompatActivity) mContext);
        assetList.refresh(true);
        ll_main.addView(assetList.getRootView());
        adapter = assetList.getAdapter();
    }


    @Override
    protected void initData() {}

}
