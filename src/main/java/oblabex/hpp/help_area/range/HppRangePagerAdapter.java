/*
 * Supplies the category pages to the pager. The four-argument constructor builds one tab fragment
 * per category up front, with type 2 and the given area. When no fragments were prebuilt, getItem
 * and getCount fall back to the category list. It also records the page the pager last made
 * primary, for getCurrentFragment.
 */
package oblabex.hpp.help_area.range;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.sort.bean.CategoryBean01;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom ViewPager的Fragment适配器
 */
public class HppRangePagerAdapter extends FragmentStatePagerAdapter {


    /**
     * Default titles that every constructor taking titles replaces. getPageTitle indexes this
     * array, so it must be at least as long as getCount.
     */
    private String[] mTitles = {"商品", "商家"};
    public ArrayList<Fragment> mFragmentList = new ArrayList<>();

    public List<CategoryBean01> categoryBean01s;
    String area;


    public HppRangePagerAdapter(FragmentManager fm) {
        super(fm);

    }

    public HppRangePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragmentList.addAll(fragments);

    }

    public HppRangePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] mTitles) {
        super(fm);
        mFragmentList.addAll(fragments);
        this.mTitles = mTitles;

    }

    public HppRangePagerAdapter(FragmentManager fm, String[] mTitles, List<CategoryBean01> hppCategoryBeans) {
        super(fm);
        this.mTitles = mTitles;
        this.categoryBean01s = hppCategoryBeans;

    }

    public HppRangePagerAdapter(FragmentManager fm, String[] mTitles, List<CategoryBean01> hppCategoryBeans,String area) {
        super(fm);
        this.mTitles = mTitles;
        this.categoryBean01s = hppCategoryBeans;
        this.area=area;
        for (CategoryBean01 hppCategoryBean : hppCategoryBeans) {
            HppRangeTabFragment hppRangeTabFragment = HppRangeTabFragment.newInstance(hppCategoryBean.getId(),2,area);
            mFragmentList.add(hppRangeTabFragment);
        }

    }

    @Override
    public Fragment getItem(int position) {
        // A non-empty prebuilt list always wins. Otherwise each call creates a new fragment from
        // categoryBean01s, which must then be set.
        if (mFragmentList.size() > 0) {
            return mFragmentList.get(position);
        } else {
            return HppRangeTabFragment.newInstance(categoryBean01s.get(position).getId(), 2,area);
        }
    }

    @Override
    public int getCount() {
        if (mFragmentList.size() > 0) {
            return mFragmentList.size();
        } else {

            return categoryBean01s.size();

        }

    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    Fragment currentFragment;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this each time the primary page changes. The cast requires every page to
        // be a BaseFragment, and getCurrentFragment returns null before the first call.
        currentFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
