/*
 * Supplies pages to a ViewPager in one of two modes: a fixed list of fragments passed to the
 * constructor, or, when that list is empty, one HppProductListTabFragment per CategoryBean01,
 * built on demand. getCount and getItem both choose the mode by whether mFragmentList has entries,
 * so the two stay in step. Titles come from mTitles by position. setPrimaryItem records the page
 * the pager shows, so getCurrentFragment can return it.
 */
package oblabex.hpp.help_area;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.sort.bean.CategoryBean01;

import java.util.ArrayList;
import java.util.List;

public class HppMyPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * A non-empty list selects fixed-fragment mode for both getItem and getCount.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private String[] mTitles = {"商品", "商家"};
    List<CategoryBean01> categoryBean01s;
    public HppMyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public HppMyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList.addAll(fragmentList);
    }
    public HppMyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        mFragmentList.addAll(fragmentList);
        mTitles = titles;
    }
    public HppMyPagerAdapter(FragmentManager fm, String[] titles, List<CategoryBean01> categoryBean01s) {
        super(fm);
        mTitles = titles;
        this.categoryBean01s =categoryBean01s;
    }


    @Override
    public Fragment getItem(int position) {
        if (mFragmentList.size() > 0) {
            return mFragmentList.get(position);
        }
        // Example: with three categories and no fragments, position 1 yields a new fragment for
        // the second category's id with type 2. FragmentStatePagerAdapter calls this again
        // whenever it needs to rebuild a removed page.
        return  HppProductListTabFragment.newInstance(categoryBean01s.get(position).getId(),2);
    }

    @Override
    public int getCount() {
        if (mFragmentList.size() > 0) {
            return mFragmentList.size();
        }
        return categoryBean01s.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    Fragment    currentFragment;
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }


}
