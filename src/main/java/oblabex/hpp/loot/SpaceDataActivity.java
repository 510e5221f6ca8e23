/*
 * Hosts four data fragments in a pager, with a radio group acting as tabs. The fragments are
 * created once in a fixed order, and each one's list index is the page index that switchTab and
 * switchTabRadio map to and from a radio button id. The starting page comes from the routed
 * position value. After that, checking a radio moves the pager, and selecting a page checks the
 * matching radio.
 */
package oblabex.hpp.loot;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.widget.CustomViewPager;
import oblabex.hpp.loot.space.OpeQgOrderFragment;
import oblabex.hpp.loot.space.OperateDataFragment;
import oblabex.hpp.loot.space.SpaceDataFragment;
import oblabex.hpp.loot.space.YuyueDataFragment;

import java.util.ArrayList;

@Route(path = "/mall/SpaceDataActivity")
public class SpaceDataActivity extends BaseAppCompatActivity {
    /**
     * Requested starting page; 0 when no "position" extra was given.
     */
    @Autowired
    int position;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.rg_main)
    RadioGroup rg_main;
    VpAdapter vpAdapter;
    private ArrayList<Fragment> mFragmentList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_space_data;
    }

    @Override
    protected void initView() {
        setTitle("空间管理");
        initFragment();
        initViewPager();
        // The listeners are attached after the pager has its adapter, so selecting the requested
        // page below also checks its radio button.
        initEvent();
        // ViewPager clamps an out-of-range value, so position 7 opens page 3 and -1 opens page 0.
        viewPager.setCurrentItem(position, false);
    }

    private void initViewPager() {
        viewPager.setPagingEnabled(false);
        // With a limit of 4 and only four pages, no page falls outside the limit, so no fragment
        // has its view destroyed while switching.
        viewPager.setOffscreenPageLimit(4);
        vpAdapter = new VpAdapter(getSupportFragmentManager());
        viewPager.setAdapter(vpAdapter);
    }

    /**
     * Order here defines page indices 0 to 3; reordering the fragments needs the same change in
     * both switch methods.
     */
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new OperateDataFragment());
        mFragmentList.add(new SpaceDataFragment());
        mFragmentList.add(new OpeQgOrderFragment());
        mFragmentList.add(new YuyueDataFragment());

    }
    private void initEvent() {
        rg_main.setOnCheckedChangeListener((group, checkedId) -> switchTab(checkedId));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a radio fires the group listener, which calls setCurrentItem for the
                // page already shown; ViewPager ignores that call, so the two listeners do not
                // loop.
                switchTabRadio(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void switchTab(int checkedId) {
        switch (checkedId) {
            case R.id.rb_area_data:
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.rb_space_data:
                viewPager.setCurrentItem(1, true);
                break;
            case R.id.rb_team_data:
                viewPager.setCurrentItem(2, true);
                break;
            case R.id.rb_yuyue_data:
                viewPager.setCurrentItem(3, true);
                break;
        }
    }

    private void switchTabRadio(int position) {
        switch (position) {
            case 0:
                rg_main.check(R.id.rb_area_data);
                break;
            case 1:
                rg_main.check(R.id.rb_space_data);
                break;
            case 2:
                rg_main.check(R.id.rb_team_data);
                break;
            case 3:
                rg_main.check(R.id.rb_yuyue_data);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    class VpAdapter extends FragmentPagerAdapter {
        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when that page's fragment is not already
            // in the manager, so these prebuilt instances are used the first time each page is
            // shown.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }
}
