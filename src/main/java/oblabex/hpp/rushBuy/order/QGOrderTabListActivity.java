/*
 * Hosts the rush-buy order list as eight tabs, each a fragment built with a status from -1 to 6 in
 * the same order as the tab titles. The routed extra which picks the tab that opens first.
 */
package oblabex.hpp.rushBuy.order;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.tools.AbsViewPagerNoHeadActivity;

import java.util.ArrayList;

@Route(path = "/mall/QGOrderTabListActivity")
public class QGOrderTabListActivity extends AbsViewPagerNoHeadActivity {

    @Autowired
    int which;

    @Override
    protected void initView() {
        super.initView();


        //        设置状态栏字体为黑色
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        rl_select.setVisibility(View.GONE);

        setTitle("我的秒购订单");
        // Index 0 is the "all" tab, so which is shifted by one. For example, which=0 opens tab 1
        // (status 0), and which=-1 opens "all".
        viewPager.setCurrentItem(which + 1);
        // A limit of 8 covers all seven neighbours of any tab, so every list stays alive while
        // switching tabs.
        viewPager.setOffscreenPageLimit(8);
    }

    @Override
    protected String[] fillTabTitle() {
        return new String[]{"全部", "待置换", "待秒购", "待付款", "待收款", "已出售", "已提货", "已兑换"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> fragments) {
        // Fragment i gets status i-1, which lines up with the titles in fillTabTitle. The first
        // fragment, with -1, sends no type filter.
        fragments.add(QGOrderTabFragment.newInstance(-1));
        fragments.add(QGOrderTabFragment.newInstance(0));
        fragments.add(QGOrderTabFragment.newInstance(1));
        fragments.add(QGOrderTabFragment.newInstance(2));
        fragments.add(QGOrderTabFragment.newInstance(3));
        fragments.add(QGOrderTabFragment.newInstance(4));
        fragments.add(QGOrderTabFragment.newInstance(5));
        fragments.add(QGOrderTabFragment.newInstance(6));
    }
}
