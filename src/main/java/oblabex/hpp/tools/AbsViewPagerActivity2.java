/*
 * Base screen with a header view over a scrollable tab row and a ViewPager of fragments, inside
 * pull-to-refresh, that also remembers which page is shown. Subclasses fill the fragment list,
 * titles and header, and handle refreshes through refreshFragmentOrHead, which onRefresh calls.
 * initView builds the adapter from the filled list, links the tabs, and installs two listeners.
 * One listener gates refresh on the app bar offset; the other stores the selected page in
 * curentPos for getCurrentPage.
 */
package oblabex.hpp.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.home.adapter.MyPagerAdapter;

import java.util.ArrayList;

/**
 * 列表为切换fragment的界面
 */
public abstract class AbsViewPagerActivity2 extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tl_2)
    protected XTabLayout tabLayout_2;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_spanner)
    protected LinearLayout ll_spanner;
    @BindView(R.id.tv_spanner)
    protected TextView tv_spanner;
    @BindView(R.id.iv_pull)
    protected ImageView iv_pull;


    protected MyPagerAdapter pagerAdapter;
    protected ArrayList<BaseFragment> mFragmentList = new ArrayList<>();


    @Override
    protected void initView() {
        fillFragment(mFragmentList);
        // fillFragment must have run first, since the adapter takes mFragmentList exactly as
        // filled.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        // The tabs are linked after the adapter is set, so their labels come from it; scrollable
        // mode lets a long title list scroll sideways.
        tabLayout_2.setupWithViewPager(viewPager);
        tabLayout_2.setTabMode(XTabLayout.MODE_SCROLLABLE);
        ll_head.addView(fillHeadView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout. OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (isCanRefresh()){
                    // An offset of 0 means the app bar is fully expanded; any negative offset,
                    // such as -60 while collapsing, turns refresh off until the bar returns to 0.
                    if (i >= 0) {
                        swRrefresh.setEnabled(true);
                    } else {
                        swRrefresh.setEnabled(false);
                    }
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only real page changes update it, so it stays 0 until the user leaves the first
                // page.
                curentPos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // When isCanRefresh returns false the listener never changes the enabled state, so this
        // keeps refresh off.
        swRrefresh.setEnabled(isCanRefresh());
    }

    protected boolean isCanRefresh() {
        return true;
    }

    /**
     * Index of the page last selected, starting at 0; read by getCurrentPage.
     */
    public int curentPos;

    /**
     * Asks the adapter for the item at curentPos, so initView must already have built
     * pagerAdapter.
     */
    public Fragment getCurrentPage() {
        return pagerAdapter.getItem(curentPos);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_viewpager3;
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

}
