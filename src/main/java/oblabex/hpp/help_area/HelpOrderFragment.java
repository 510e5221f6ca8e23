/*
 * Shows eight order-list tabs in a ViewPager. initView creates one QGOrderTabFragment per status
 * code from -1 to 6 and pairs them, in order, with eight fixed titles. currentPos tracks the
 * selected index. loadData refreshes the list on the tab at currentPos; it runs on resume and
 * whenever the fragment becomes visible. Selecting a page also refreshes that page's list.
 */
package oblabex.hpp.help_area;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.home.adapter.MyPagerAdapter;
import oblabex.hpp.rushBuy.order.QGOrderTabFragment;

import java.util.ArrayList;

public class HelpOrderFragment extends BaseLazyFragment {

    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;

    protected MyPagerAdapter pagerAdapter;

    protected ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    int currentPos;


    @Override
    protected void initData() {
    }

    @Override
    public void loadData() {

        try {
            // If loadData runs before initView has filled the list, get(0) throws
            // IndexOutOfBoundsException. The catch below only logs it, as it does for a failed
            // cast.
            QGOrderTabFragment fragment =  (QGOrderTabFragment)mFragmentList.get(currentPos);
            if (fragment != null && fragment.financialIncomeList != null) {
                fragment.financialIncomeList.refresh(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        fillFragment(mFragmentList);
        String[] fruits = fillTabTitle();
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragmentList, fruits);
        viewPager.setAdapter(pagerAdapter);
        // Eight titles meet the threshold of five, so the tabs scroll instead of sharing the
        // width.
        if (fruits.length >= 5) {
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        }
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPos = i;
                ((QGOrderTabFragment)mFragmentList.get(i)).financialIncomeList.refresh(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }


    private void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        // The argument order must match the titles in fillTabTitle: index 0 pairs status -1 with
        // the first title, and index 7 pairs status 6 with the last.
        mFragmentList.add(QGOrderTabFragment.newInstance(-1));
        mFragmentList.add(QGOrderTabFragment.newInstance(0));
        mFragmentList.add(QGOrderTabFragment.newInstance(1));
        mFragmentList.add(QGOrderTabFragment.newInstance(2));
        mFragmentList.add(QGOrderTabFragment.newInstance(3));
        mFragmentList.add(QGOrderTabFragment.newInstance(4));
        mFragmentList.add(QGOrderTabFragment.newInstance(5));
        mFragmentList.add(QGOrderTabFragment.newInstance(6));
    }


    private String[] fillTabTitle() {
        String[] fruits = new String[]{"全部", "待置换", "待秒购", "待付款", "待收款", "已出售", "已提货", "已兑换"};

        return fruits;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_help_order;
    }

}
