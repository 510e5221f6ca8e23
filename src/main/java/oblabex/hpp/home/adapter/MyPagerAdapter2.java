/*
 * Serves a ViewPager in one of two modes, chosen by whether mFragmentList is non-empty. In list
 * mode, pages come from a fixed fragment list. In category mode, pages are built on demand as
 * ProductListTabFragment instances from categoryBean01s. getItem and getCount both check this, so
 * the mode holds for the adapter's life. setPrimaryItem records the visible page for
 * getCurrentFragment.
 */
package oblabex.hpp.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.home.fragment.tab.ProductListTabFragment;
import oblabex.hpp.sort.bean.CategoryBean01;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter2 extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private String[] mTitles = {"商品", "商家"};
    Fragment currentFragment;
    /**
     * Used only in category mode, where it must be non-null because getCount reads its size.
     */
    List<CategoryBean01> categoryBean01s;

    public MyPagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    public MyPagerAdapter2(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragmentList.addAll(fragments);
    }

    public MyPagerAdapter2(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        mFragmentList.addAll(fragments);
        mTitles = titles;
    }

    /**
     * Category mode: mFragmentList stays empty.
     */
    public MyPagerAdapter2(FragmentManager fm, String[] titles, List<CategoryBean01> categoryBean01s) {
        super(fm);
        mTitles = titles;
        this.categoryBean01s = categoryBean01s;
    }

    @Override
    public Fragment getItem(int i) {
        if (mFragmentList.size() > 0) {
            return mFragmentList.get(i);
        }
        // Position 0 always gets an empty id with type 1, so the id of category entry 0 is never
        // read. For example, i=3 gives newInstance(categoryBean01s.get(3).getId(), 2).
        if (i == 0) {
            return ProductListTabFragment.newInstance("", 1);
        }
        return ProductListTabFragment.newInstance(categoryBean01s.get(i).getId(), 2);
    }

    @Override
    public int getCount() {
        if (mFragmentList.size() > 0)
            return mFragmentList.size();
        // The count includes slot 0, so mTitles must have as many entries as there are categories.
        return categoryBean01s.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Every page object must be a BaseFragment for this cast to succeed, even though list mode
        // accepts any Fragment.
        currentFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
