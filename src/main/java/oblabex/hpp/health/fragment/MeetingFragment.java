/*
 * Holds three PrimaryFragment pages, created with the arguments "1", "2" and "3", in a
 * CustomViewPager with paging turned off. It keeps the host HealthAreaActivity's meeting radio
 * matched to the selected page. loadData pushes the activity's keyWords into the current page's
 * carList and asks that page to load, so initView must have built pagerAdapter first.
 */
package oblabex.hpp.health.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.widget.CustomViewPager;
import oblabex.hpp.health.HealthAreaActivity;
import oblabex.hpp.health.fragment.tab.PrimaryFragment;
import oblabex.hpp.home.adapter.MyPagerAdapter;

import java.util.ArrayList;

public class MeetingFragment extends BaseLazyFragment {

	@BindView(R.id.viewPager)
	public CustomViewPager viewPager;

	protected MyPagerAdapter pagerAdapter;

	protected ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

	@Override
	public void loadData() {

		// The cast holds only while every page is a PrimaryFragment; a subclass that overrides
		// fillFragment must keep that true.
		PrimaryFragment primaryFragment = (PrimaryFragment) pagerAdapter.getCurrentFragment();
		primaryFragment.carList.setKeywords(((HealthAreaActivity) mContext).keyWords);
		primaryFragment.loadData();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_meeting;
	}

	@Override
	protected void initData() {

	}

	private void initEvent() {
		// Keep the activity's meeting radio in sync with the selected page
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageSelected(int i) {
				((HealthAreaActivity) mContext).selectMeetingRadio(i);
			}

			@Override
			public void onPageScrollStateChanged(int i) {
			}
		});

	}

	/**
	 * Appends to the given list rather than replacing it, so the pages follow anything already in
	 * it.
	 */
	protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
		mFragmentList.add(PrimaryFragment.newInstance("1"));
		mFragmentList.add(PrimaryFragment.newInstance("2"));
		mFragmentList.add(PrimaryFragment.newInstance("3"));
	}

	@Override
	protected void initView(View rootView, Bundle savedInstanceState) {
		// Must run before the adapter is built, since the adapter takes mFragmentList as it stands
		// at that point.
		fillFragment(mFragmentList);

		// One empty title per page; the array length matches the three pages.
		pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragmentList, new String[]{"", "", ""});
		viewPager.setAdapter(pagerAdapter);
		viewPager.setPagingEnabled(false);
		initEvent();
	}

}
