/*
 * Lazy-loading fragment that shows an AllFriendsList inside the bound ll_main container.
 * newInstance stores isShowAll and type in the arguments. loadData reads them back, builds the
 * list, attaches its root view, starts the first refresh and keeps the list's adapter. initView
 * and initData do nothing.
 */
package oblabex.hpp.personal.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.personal.list.AllFriendsList;

/**
 * 全部好友
 */
public class AllFriendsFragment extends BaseLazyFragment {

	private CommonAdapter adapter;
	public AllFriendsList proxyPubList;
	@BindView(R.id.ll_main)
	LinearLayout ll_main;

	/**
	 * The fragment should be created through this method, because loadData reads both keys from
	 * getArguments() with no null check.
	 */
	public static AllFriendsFragment newInstance(boolean isShowAll, int type) {
		Bundle bundle = new Bundle();
		AllFriendsFragment fragment = new AllFriendsFragment();

		bundle.putBoolean("isShowAll", isShowAll);
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_common;
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
	}

	@Override
	public void loadData() {
		//获取args集合
		Bundle bundle = getArguments();
		boolean isShowAll = bundle.getBoolean("isShowAll");
		int type = bundle.getInt("type");
		// mContext is cast to BaseAppCompatActivity, so the host must be such an activity, or the
		// cast throws ClassCastException.
		proxyPubList = new AllFriendsList((BaseAppCompatActivity) mContext, isShowAll,type);
		// The list's root view is added as a child, which requires that ll_main is already bound.
		ll_main.addView(proxyPubList.getRootView());
		proxyPubList.refresh(true);
		adapter = proxyPubList.getAdapter();
	}

	@Override
	protected void initData() {
	}
}
