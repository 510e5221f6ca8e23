/*
 * Shows five asset tabs, each a pre-built fragment in a pager, and keeps the pager and a radio
 * group in step so either one selects the same index. The position field picks both the starting
 * tab and the title. initView builds the fragment list before the adapter that reads it. It wires
 * the listeners before checking the starting radio, so that check also moves the pager. A
 * spread-data request parses an AwardBean and pushes two BigDecimal totals into the fragments at
 * indexes 0 and 1.
 */
package oblabex.hpp.account;

import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.AwardBean;
import oblabex.hpp.account.fragment.BuTieJInFragment;
import oblabex.hpp.account.fragment.ContributeFragment;
import oblabex.hpp.account.fragment.CouponFragment;
import oblabex.hpp.account.fragment.MgPointsFragment;
import oblabex.hpp.account.fragment.RemainingFragment;
import oblabex.hpp.account.fragment.XianJInFragment;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.common.widget.CustomViewPager;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的资产
 */
@Route(path = "/mall/MyAssertActivity")
public class MyAssertActivity extends BaseAppCompatActivity {
    @BindView(R.id.rg_main)
    RadioGroup rg_main;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @Autowired
    int position;

    /**
     * The index order set in initFragment is relied on by the casts in getAward and by both
     * index-to-button maps. The adapter overwrites entries with the fragment instances actually
     * attached.
     */
    private ArrayList<Fragment> mFragmentList;

    public AwardBean awardBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_assert;
    }

    @Override
    protected void initData() {
        getAward();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
      mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        initFragment();
        initViewPager();
        initEvent();
        // This runs after initEvent, so checking the radio fires switchTab and the pager moves to
        // the same page. An index outside 0 to 4 checks nothing and leaves the pager on page 0.
        switchTabRadio(position);
        // Titles follow the tab order. Any position other than 0 to 3, including an out-of-range
        // one, gets the last title.
        if(position == 0){
            setTitle("购物分");
        }else if(position == 1){
            setTitle("补贴分");
        }else if(position == 2){
            setTitle("置换分");
        }else if(position == 3){
            setTitle("置换券");
        }else{
            setTitle("秒购分");
        }
    }

    private void getAward(){
        // The anonymous subclass supplies an empty parameter map, the endpoint path and the
        // success handler.
        Geter geter = new Geter(this, false,true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                // The casts need mFragmentList in initFragment order: index 1 gets the sum of the
                // four points values and index 0 the sum of the four money values. BigDecimal
                // keeps each sum exact and toPlainString avoids exponent notation, so 1.5, 2, 0
                // and 0.25 give "3.75".
                awardBean = GsonUtil.GsonToBean(s, AwardBean.class);
                ((BuTieJInFragment)mFragmentList.get(1)).fillAward(new BigDecimal(awardBean.getHppSecSpreadOrderPoints()).add(new BigDecimal(awardBean.getHppSpreadOrderPoints())).add(new BigDecimal(awardBean.getSecSpreadOrderPoints())).add(new BigDecimal(awardBean.getSpreadOrderPoints())).toPlainString());
                ((RemainingFragment)mFragmentList.get(0)).fillAward(new BigDecimal(awardBean.getSecSpreadOrderMoney()).add(new BigDecimal(awardBean.getHppSecSpreadOrderMoney())).add(new BigDecimal(awardBean.getSpreadOrderMoney())).add(new BigDecimal(awardBean.getHppSpreadOrderMoney())).toPlainString() );


            }

            @Override
            protected String fillUrl() {
                return  "/api/wallet/getSpreadData";
            }
        };
    }
    VpAdapter vpAdapter;
    private void initViewPager(){
        viewPager.setPagingEnabled(false);//不能滑动
        // A limit of 5 is at least the page count minus one, so no page's fragment is destroyed
        // for being off screen.
        viewPager.setOffscreenPageLimit(5);
        vpAdapter = new VpAdapter(getSupportFragmentManager());
        viewPager.setAdapter(vpAdapter);
    }

    private void initFragment(){
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new RemainingFragment());
        mFragmentList.add(new BuTieJInFragment());
        mFragmentList.add(new XianJInFragment());
        mFragmentList.add(new CouponFragment());
        mFragmentList.add(new MgPointsFragment());
    }

    private void initEvent(){
        // A radio check moves the pager, and a page change checks the matching radio. RadioGroup
        // ignores a check of the button that is already checked, so the two listeners do not call
        // each other endlessly.
        rg_main.setOnCheckedChangeListener((group, checkedId) -> switchTab(checkedId));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTabRadio(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps a page index to its radio button. It must mirror switchTab, which maps the same button
     * ids back to indexes.
     */
    private void switchTabRadio(int index){
        switch (index){
            case 0:
                rg_main.check(R.id.rb_buy);
                break;
            case 1:
                rg_main.check(R.id.rb_entrust);
                break;
            case 2:
                rg_main.check(R.id.rb_repeal);
                break;
            case 3:
                rg_main.check(R.id.rb_more);
                break;
            case 4:
                rg_main.check(R.id.rb_lock);
                break;
        }
    }
    private void switchTab(int id){
        switch (id){
            case R.id.rb_buy:
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.rb_entrust:
                viewPager.setCurrentItem(1, true);
                break;
            case R.id.rb_repeal:
                viewPager.setCurrentItem(2, true);
                break;
            case R.id.rb_more:
                viewPager.setCurrentItem(3, true);
                break;
            case R.id.rb_lock:
                viewPager.setCurrentItem(4, true);
                break;
        }
    }
    class VpAdapter extends FragmentPagerAdapter {
        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            return mFragmentList.get(arg0);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }


        @Override
        public int getCount() {
            return mFragmentList.size();//fragment的个数
        }

    }


}
