/*
 * Builds a SortThirdTabFragment on demand for each category, passing the category id and
 * levelTwoId. It takes page titles from the supplied array.
 */
package oblabex.hpp.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import oblabex.hpp.sort.SortThirdTabFragment;
import oblabex.hpp.sort.bean.CategoryBean01;

import java.util.List;

public class SortThirdTabPagerAdapter extends FragmentStatePagerAdapter {
    private String[] mTitles;
    List<CategoryBean01> categoryBean01s;
    /**
     * Null when the first constructor is used, and then passed on as null to every page.
     */
    String levelTwoId;
    public SortThirdTabPagerAdapter(FragmentManager fm, String[] mTitles, List<CategoryBean01> categoryBean01s) {
        super(fm);
        this.mTitles = mTitles;
        this.categoryBean01s = categoryBean01s;
    }
    public SortThirdTabPagerAdapter(FragmentManager fm, String[] mTitles, List<CategoryBean01> categoryBean01s,String levelTwoId) {
        super(fm);
        this.mTitles = mTitles;
        this.categoryBean01s = categoryBean01s;
        this.levelTwoId=levelTwoId;
    }

    @Override
    public Fragment getItem(int i) {
        // For page i this passes the id of category entry i. For example, i=2 uses
        // categoryBean01s.get(2).getId() with levelTwoId.
        return categoryBean01s != null && categoryBean01s.size() > 0 ? SortThirdTabFragment.newInstance(categoryBean01s.get(i).getId(),levelTwoId) : SortThirdTabFragment.newInstance("-1");
    }

    @Override
    public int getCount() {
        // The list must be non-null, and mTitles needs at least this many entries for
        // getPageTitle.
        return categoryBean01s.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
