/*
 * Base screen with a header above a Material TabLayout whose tabs use custom views, a ViewPager of
 * fragments, and pull-to-refresh. Subclasses supply the fragments, titles, header and refresh
 * action; initView builds one custom tab per title, then wires the listeners in initEvent. Tab
 * taps and page swipes drive each other: a selected tab moves the pager, and a selected page
 * selects its tab and marks every other tab unselected. Tab index 3 gets a layout with arrow
 * images and its own hooks, onTabSelectedMy and onTabReSelectedMy, for subclasses.
 */
package oblabex.hpp.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.home.adapter.MyPagerAdapter;

import java.util.ArrayList;

/**
 * 列表为fragment的界面（自定义的tab）(顶部滚动到合适位置自动下拉刷新)
 */
public abstract class AbsViewPagerCustomTabActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tl_2)
    protected TabLayout tabLayout;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    protected MyPagerAdapter pagerAdapter;
    protected ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        fillFragment(mFragmentList);
        // The titles are read once and used both by the adapter and by the tab loop, so one tab is
        // created per title.
        String[] titles = fillTabTitle();
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, titles);
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView;
            // Index 3 uses the text-and-picture layout; with fewer than four titles no tab gets
            // it, and the position-3 branches below never run.
            if (i == 3) {
                tabView = View.inflate(this, R.layout.item_tab_text_pic, null);
            } else {
                tabView = View.inflate(this, R.layout.item_tab_text, null);
            }
            TextView tv_text = tabView.findViewById(R.id.tv_text);
            tv_text.setText(titles[i]);
            // The first tab shows its underline from the start, matching the page the pager opens
            // on.
            if (i == 0) {
                tabView.findViewById(R.id.v_line).setVisibility(View.VISIBLE);
            }
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }
        // A zero indicator height hides the built-in indicator, so the v_line view in each custom
        // tab marks the selection instead.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        ll_head.addView(fillHeadView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);// 设置预加载
        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);
        // initEvent runs after the tabs exist and the adapter is set, because its listeners use
        // both.
        initEvent();
        swRrefresh.setEnabled(isCanRefresh());
    }

    private void initEvent() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (isCanRefresh()) {
                    // Refresh is allowed only at offset 0, the fully expanded app bar; an offset
                    // such as -30 disables it.
                    if (i >= 0) {
                        swRrefresh.setEnabled(true);
                    } else {
                        swRrefresh.setEnabled(false);
                    }
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Moves the pager to the tapped tab, which fires onPageSelected below when the
                // page actually changes.
                viewPager.setCurrentItem(position);
                selectTab(tab, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unSelectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only a repeat tap on tab 3 is reported to subclasses; repeat taps on other tabs
                // are ignored.
                if (tab.getPosition() == 3) {
                    onTabReSelectedMy(tab);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab row in step with a swiped page: it scrolls the strip to the page,
                // selects the tab only if it is not already selected so onTabSelected does not
                // fire again, then restyles the tab.
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                tabLayout.setScrollPosition(i, 0f, true);
                if (!tab.isSelected()) {
                    tab.select();
                }
                selectTab(tab, i);
                int tabCount = tabLayout.getTabCount();
                //切换位置后 要将其他tab的状态设定为未选中，
                for (int j = 0; j < tabCount; j++) {
                    // For example, with five tabs and page 2 selected, this loop visits tabs 0, 1,
                    // 3 and 4.
                    if (j != i) {
                        TabLayout.Tab unselectedTab = tabLayout.getTabAt(j);
                        unSelectTab(unselectedTab);
                    }
                }
                // Stored after restyling; it stays 0 until the first page change.
                currentPos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Shows the tab's underline and, for index 3, passes its up and down arrow images to
     * onTabSelectedMy so a subclass can change them.
     */
    private void selectTab(TabLayout.Tab tab, int position) {
        View customView = tab.getCustomView();
        TextView tv_text = customView.findViewById(R.id.tv_text);
        customView.findViewById(R.id.v_line).setVisibility(View.VISIBLE);
        if (position == 3) {
            onTabSelectedMy(
                    (ImageView) customView.findViewById(R.id.iv_up),
                    (ImageView) customView.findViewById(R.id.iv_down)
            );
        }
        tv_text.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Hides the underline and, for index 3, resets both arrows to their default red images.
     */
    private void unSelectTab(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (tab.getPosition() == 3) {
            ImageView iv_up = customView.findViewById(R.id.iv_up);
            ImageView iv_down = customView.findViewById(R.id.iv_down);
            iv_up.setImageResource(R.mipmap.icon_red_up);
            iv_down.setImageResource(R.mipmap.icon_red_down);
        }
        TextView tv_text = customView.findViewById(R.id.tv_text);
        customView.findViewById(R.id.v_line).setVisibility(View.INVISIBLE);
        tv_text.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Last selected page index, 0 until the first page change.
     */
    public int currentPos;

    protected boolean isCanRefresh() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_viewpager_tab_cus;
    }


    @Override
    protected void initData() {

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        refreshFragmentOrHead();
    }

    protected abstract View fillHeadView();

    protected abstract void fillFragment(ArrayList<BaseFragment> mFragmentList);

    protected abstract String[] fillTabTitle();

    protected abstract void refreshFragmentOrHead();

    /**
     * Does nothing unless overridden; it receives tab 3's arrow images each time that tab becomes
     * selected.
     */
    protected void onTabSelectedMy(ImageView iv_up, ImageView iv_down) {

    }

    /**
     * Does nothing unless overridden; it is called when tab 3 is tapped while already selected.
     */
    protected void onTabReSelectedMy(TabLayout.Tab tab) {

    }


}
