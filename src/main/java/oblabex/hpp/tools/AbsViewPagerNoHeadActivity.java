/*
 * Base screen that shows subclass-supplied fragments as ViewPager pages with a linked tab strip.
 * initView asks the subclass to fill mFragmentList and to supply the tab titles, builds a
 * MyPagerAdapter from both, and then sets up the bound pager and tabs, so the view fields must
 * already be bound when it runs.
 */
package oblabex.hpp.tools;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.home.adapter.MyPagerAdapter;

import java.util.ArrayList;

public abstract class AbsViewPagerNoHeadActivity extends BaseAppCompatActivity {

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R.id.rl_select)
    protected RelativeLayout rl_select;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;

    protected MyPagerAdapter pagerAdapter;

    protected ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        fillFragment(mFragmentList);

        String[] tabTitle = fillTabTitle();

        // 3.为ViewPager配置Adapter
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, tabTitle);
        viewPager.setAdapter(pagerAdapter);
        // Five or more titles make the tabs scroll; e.g. 4 titles give MODE_FIXED and 5 give
        // MODE_SCROLLABLE.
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

    /**
     * Add pages to the passed list in display order; it is the same list that is later handed to
     * the adapter.
     */
    protected abstract void fillFragment(ArrayList<BaseFragment> mFragmentList);

    protected abstract String[] fillTabTitle();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_viewpager2;
    }
}
