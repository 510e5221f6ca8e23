/*
 * Serves a ViewPager from a fixed list of BaseFragment pages, copied into the adapter when it is
 * constructed, with one title per page. setPrimaryItem records the page the pager currently shows,
 * and getCurrentFragment returns it. That value is null until the pager first calls
 * setPrimaryItem.
 */
package oblabex.hpp.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import oblabex.hpp.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * This default has one entry, so with the constructors that take no titles, only one page can
     * have a title. In general mTitles needs at least getCount entries.
     */
    private String[] mTitles = {"商品"};
    Fragment currentFragment;

    /**
     * This constructor leaves the list empty, so getCount is 0 and no page is shown.
     */
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragmentList.addAll(fragments);
    }

    public MyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        mFragmentList.addAll(fragments);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This runs on every primary-page change, so the field always follows the visible page.
        currentFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
