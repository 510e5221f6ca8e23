/*
 * Base screen that shows a header view above a tabbed ViewPager of fragments, all wrapped in
 * pull-to-refresh. Subclasses supply the fragments, tab titles, header view and refresh action
 * through the abstract methods. initView calls fillFragment first, then fillTabTitle and
 * fillHeadView, and onRefresh forwards each pull to refreshFragmentOrHead. Refresh is enabled only
 * while the app bar is fully expanded, and only if isCanRefresh allows it.
 */
package oblabex.hpp.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.home.adapter.MyPagerAdapter;

import java.util.ArrayList;

/**
 * 列表为fragment的界面(顶部滚动到合适位置自动下拉刷新)
 */
public abstract class AbsViewPagerActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R.id.tl_2)
    protected SlidingTabLayout tabLayout_2;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;
    @BindView(R.id.appbar_layout)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.ll_jk_search)
    protected LinearLayout ll_jk_search;
    @BindView(R.id.search_edit)
    protected EditText search_edit;
    @BindView(R.id.tv_search)
    protected TextView tv_search;

    /**
     * Built in initView from mFragmentList and the titles, so it is null before that.
     */
    protected MyPagerAdapter pagerAdapter;
    protected ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

    public SlidingTabLayout getTabLayout_2() {
        return tabLayout_2;
    }

    @Override
    protected void initView() {
        // The subclass fills the shared list in place before the adapter is created with it.
        fillFragment(mFragmentList);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        // The adapter is attached before the tab strip is linked, so the strip can read pages and
        // titles from it.
        tabLayout_2.setViewPager(viewPager);
        ll_head.addView(fillHeadView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ll_jk_search.setVisibility(isShowSearchView() ? View.VISIBLE : View.GONE);
        // The spinner scales in and travels from -20 to 100 pixels.
        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout. OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (isCanRefresh()){
                    // The offset is 0 when the app bar is fully expanded and negative once it
                    // scrolls up; for example, -40 disables refresh until the bar is back at 0.
                    if (i >= 0) {
                        swRrefresh.setEnabled(true);
                    } else {
                        swRrefresh.setEnabled(false);
                    }
                }
            }
        });
        // Sets the starting state; when isCanRefresh is false the listener above never re-enables
        // refresh.
        swRrefresh.setEnabled(isCanRefresh());
    }

    protected boolean isCanRefresh() {
        return true;
    }


    @Override
    protected void initData() {

    }


    public boolean isShowSearchView() {
        return false;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_viewpager;
    }

}
