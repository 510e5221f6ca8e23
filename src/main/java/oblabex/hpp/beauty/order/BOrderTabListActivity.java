/*
 * Routed order screen for the beauty section. It shows a pager of five tabs, and each tab is a
 * BOrderTabFragment built with one status filter. The screen opens on the tab chosen by the
 * injected which extra and closes itself when a cart click event arrives.
 */
package oblabex.hpp.beauty.order;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.tools.AbsViewPagerNoHeadActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美业订单列表
 */
@Route(path = "/mall/BOrderTabListActivity")
public class BOrderTabListActivity extends AbsViewPagerNoHeadActivity {
    /**
     * 广告单元id 订单
     */
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Index of the tab to open, from 0 to 4 in the order of fillTabTitle. The default of 0 opens
     * the "全部" tab.
     */
    @Autowired
    int which;
    @Autowired
    boolean isShowAd;

    @Override
    protected void initView() {
        super.initView();

        rl_select.setVisibility(View.GONE);
        setTitle("我的订单");
        // This runs after super.initView so the pager already exists when the tab is selected.
        viewPager.setCurrentItem(which);
    }

    @Override
    protected String[] fillTabTitle() {
        return new String[]{"全部", "待支付", "待发货", "待收货", "已完成"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> fragments) {
        // Fragments must be added in the same order as the tab titles. The -1 passed to the first
        // tab means no status filter, so it lists all orders, and the other tabs pass statuses 0
        // to 3.
        fragments.add(BOrderTabFragment.newInstance(-1));
        fragments.add(BOrderTabFragment.newInstance(0));
        fragments.add(BOrderTabFragment.newInstance(1));
        fragments.add(BOrderTabFragment.newInstance(2));
        fragments.add(BOrderTabFragment.newInstance(3));
    }

    /**
     * The screen closes and the event is removed from EventBus's sticky store, so later
     * subscribers do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }
}
