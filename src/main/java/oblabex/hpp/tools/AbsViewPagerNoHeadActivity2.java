/*
 * Base screen that shows category pages in a ViewPager with a linked tab strip, without keeping a
 * fragment list of its own. initView takes tab titles, a category list and a second-level id from
 * the subclass, passes them to a SortThirdTabPagerAdapter, and then sets up the bound pager and
 * tabs.
 */
package oblabex.hpp.tools;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.home.adapter.SortThirdTabPagerAdapter;
import oblabex.hpp.sort.bean.CategoryBean01;

import java.util.List;

public abstract class AbsViewPagerNoHeadActivity2 extends BaseAppCompatActivity {

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
    @BindView(R.id.rl_select)
    protected RelativeLayout rl_select;
    @BindView(R.id.iv_select)
    protected ImageView iv_select;
    protected SortThirdTabPagerAdapter pagerAdapter;

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {

        String[] tabTitle = fillTabTitle();
        // The subclass hooks run in this order: fillTabTitle first, then categoryDataList, then
        // getTwoLevelId, because Java evaluates arguments left to right.
        pagerAdapter = new SortThirdTabPagerAdapter(getSupportFragmentManager(), tabTitle, categoryDataList(), getTwoLevelId());
        viewPager.setAdapter(pagerAdapter);
        // Same threshold as the other base screen: 5 or more titles scroll, and 4 or fewer stay
        // fixed.
        if (tabTitle.length >= 5) {
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        }
        // 4.设置ViewPager 缓存数为3
        viewPager.setOffscreenPageLimit(3);
        // 5.TabLayout关联ViewPager
        tabLayout.setupWithViewPager(viewPager);
    }


    protected abstract String[] fillTabTitle();


    protected abstract String getTwoLevelId();

    protected abstract List<CategoryBean01> categoryDataList();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_viewpager2;
    }
}
