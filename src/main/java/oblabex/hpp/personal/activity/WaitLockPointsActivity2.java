/*
 * Two-tab screen that shows the pending points, split into goods orders and O2O orders, on top of
 * AbsViewPagerActivity2. The tab titles and the header total come from the injected pointsBean.
 * Each tab holds a LockPointsFragment, created with index 0 or 1 in the same order as the titles.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.fragment.LockPointsFragment;
import oblabex.hpp.tools.AbsViewPagerActivity2;

import java.util.ArrayList;

@Route(path = "/mall/WaitLockPointsActivity2")
public class WaitLockPointsActivity2 extends AbsViewPagerActivity2 {


    /**
     * Read by fillTabTitle and fillHeadView, so the screen must be started with a pointsBean
     * extra.
     */
    @Autowired
    PointsBean pointsBean;

    @Override
    protected void initView() {
        super.initView();
        ll_spanner.setVisibility(View.GONE);
        // fixed tab mode
        tabLayout_2.setTabMode(XTabLayout.MODE_FIXED);
        setTitle("我的待锁仓工分");
    }

    @Override
    protected void refreshFragmentOrHead() {
        // The refresh callback only stops the spinner, so pulling to refresh reloads neither the
        // tabs nor the header.
        swRrefresh.setRefreshing(false);
    }

    @Override
    protected String[] fillTabTitle() {
        // Each title joins a label and its count, so the tab text shows that count as it stood
        // when the screen opened.
        String[] strings = new String[]{"商品订单：" + pointsBean.getWaitLockPoints(), "O2O订单：" + pointsBean.getOoWaitLockPoints()};
        return strings;
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> mFragments) {
        // Index 0 matches the first title and index 1 the second, so reordering one list requires
        // reordering the other.
        mFragments.add(LockPointsFragment.newInstance(0));
        mFragments.add(LockPointsFragment.newInstance(1));
    }

    @Override
    protected View fillHeadView() {
        View view = View.inflate(this, R.layout.head_wait_speed, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView amount = view.findViewById(R.id.tv_amount);
        // The header shows getWaitLockPointsTotal, concatenated with an empty string to make its
        // text.
        amount.setText(pointsBean.getWaitLockPointsTotal() + "");
        title.setText("当前待锁仓工分");
        return view;
    }
}
