/*
 * Fragment that shows a LockPointsList selected by an int type, inside ll_main of
 * activity_common_layout. newInstance stores the type. initView reads it, builds the list for the
 * host activity, attaches the root view and triggers the first refresh.
 */
package oblabex.hpp.personal.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.list.LockPointsList;

/**
 * 按 type 显示的积分列表
 */
public class LockPointsFragment extends BaseFragment {
	public LockPointsList directSpeedList;
	@BindView(R.id.ll_main)
	LinearLayout ll_main;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_common_layout;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		// This requires creation through newInstance; without arguments, getArguments() returns
		// null and this call throws.
		int type = getArguments().getInt("type");
		// The cast requires a BaseAppCompatActivity host.
		directSpeedList = new LockPointsList((BaseAppCompatActivity) mContext, type);
		ll_main.addView(directSpeedList.getRootView());
		directSpeedList.refresh(true);
	}

	public static LockPointsFragment newInstance(int type) {
		Bundle args = new Bundle();
		args.putInt("type", type);
		LockPointsFragment directSpeedFragment = new LockPointsFragment();
		directSpeedFragment.setArguments(args);
		return directSpeedFragment;
	}

	@Override
	protected void initData() {
	}

}
