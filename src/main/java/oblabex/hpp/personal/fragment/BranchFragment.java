/*
 * Fragment that builds a BranchList as soon as its view is set up. initView attaches the list's
 * root view to ll_main and starts the first refresh. It takes no arguments, so it can be created
 * with the plain constructor.
 */
package oblabex.hpp.personal.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.list.BranchList;

/**
 * 分支列表
 */
public class BranchFragment extends BaseFragment {

	private CommonAdapter adapter;
	BranchList proxyPubList;
	@BindView(R.id.ll_main)
	LinearLayout ll_main;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_common;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		// The cast requires the host activity to extend BaseAppCompatActivity.
		proxyPubList = new BranchList((BaseAppCompatActivity) mContext);
		ll_main.addView(proxyPubList.getRootView());
		proxyPubList.refresh(true);
		adapter = proxyPubList.getAdapter();
	}

	@Override
	protected void initData() {
	}
}
