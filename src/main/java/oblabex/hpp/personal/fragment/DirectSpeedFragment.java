/*
 * Fragment that shows a DirectSpeedList chosen by an int type, using the activity_common_layout
 * layout. newInstance puts type and typeAssert into the arguments. initView reads type, builds the
 * list for the host activity, attaches its root view to ll_main and starts the first refresh.
 */
package oblabex.hpp.personal.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.list.DirectSpeedList;

/**
 * 按 type 显示的直推列表
 */
public class DirectSpeedFragment extends BaseFragment {
	public DirectSpeedList directSpeedList;
	@BindView(R.id.ll_main)
	LinearLayout ll_main;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_common_layout;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		// getArguments() is null unless the fragment came from newInstance, and then this line
		// throws NullPointerException.
		int type = getArguments().getInt("type");
		getArguments().getInt("typeAssert");
		// type goes straight to the list, which decides what that value selects.
		directSpeedList = new DirectSpeedList((BaseAppCompatActivity) mContext, type);
		ll_main.addView(directSpeedList.getRootView());
		directSpeedList.refresh(true);
	}

	/**
	 * Both values are stored under fixed keys, and initView must read them with the same key
	 * strings.
	 */
	public static DirectSpeedFragment newInstance(int type, int typeAssert) {
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putInt("typeAssert", typeAssert);
		DirectSpeedFragment directSpeedFragment = new DirectSpeedFragment();
		directSpeedFragment.setArguments(args);
		return directSpeedFragment;
	}

	@Override
	protected void initData() {
	}

}
