/*
 * Builds a six-tab "my orders" screen. Each tab is an OrderTabFragment made with a status code
 * plus the routed param string, and the base pager activity receives titles and pages through the
 * two overrides. initView hides the selector row and opens the tab at index which. A cart click
 * event closes the screen.
 */
package oblabex.hpp.order;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.order.fragment.OrderTabFragment;
import oblabex.hpp.tools.AbsViewPagerNoHeadActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/OrderTabListActivity")//订单主界面
public class OrderTabListActivity extends AbsViewPagerNoHeadActivity {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Autowired
    int which;//默认选中的页签
    @Autowired
    String param;



    @Override
    protected void initView() {
        super.initView();
        rl_select.setVisibility(View.GONE);
        setTitle("我的订单");
        // which counts from 0 for 全部 up to 5 for 可售后.
        viewPager.setCurrentItem(which);
    }



    @Override
    protected String[] fillTabTitle() {
        return new String[]{"全部","待付款","待发货","待收货","已完成","可售后"};
    }



    @Override
    protected void fillFragment(ArrayList<BaseFragment> fragments) {
        // Codes pair with titles by position: 全部 uses -1, 可售后 uses 5, and no tab uses 4. The same
        // param goes to all six fragments.
        fragments.add(OrderTabFragment.newInstance(-1, param));
        fragments.add(OrderTabFragment.newInstance( 0, param));
        fragments.add(OrderTabFragment.newInstance(1, param));
        fragments.add(OrderTabFragment.newInstance(2, param));
        fragments.add(OrderTabFragment.newInstance(3, param));
        fragments.add(OrderTabFragment.newInstance(5, param));
    }

    //购物车按钮点击
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        // As in the receiving-orders screen, this drops a sticky copy of the click so later
        // subscribers do not receive it again.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
