/*
 * Builds a five-tab order screen. Each tab is a JtOrderTabFragment created with a numeric status
 * code, and fillTabTitle and fillFragment supply the titles and pages to the
 * AbsViewPagerNoHeadActivity base. initView hides the selector row and opens the tab whose index
 * arrives as which. A cart click event, handled on the main thread, closes the screen.
 */
package oblabex.hpp.order;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.order.fragment.JtOrderTabFragment;
import oblabex.hpp.tools.AbsViewPagerNoHeadActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/JtOrderTabListActivity")//订单主界面
public class JtOrderTabListActivity extends AbsViewPagerNoHeadActivity {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Autowired
    int which;//默认选中的页签
    @Autowired
    boolean isShowAd;



    @Override
    protected void initView() {
        super.initView();
        rl_select.setVisibility(View.GONE);
        setTitle("接团订单");
        // which indexes the tab order below, so 0 opens 待中标 and 4 opens 已完成.
        viewPager.setCurrentItem(which);
    }



    @Override
    protected String[] fillTabTitle() {
        return new String[]{"待中标","已中标","待发货","待收货","已完成"};
    }



    @Override
    protected void fillFragment(ArrayList<BaseFragment> fragments) {
        // Fragments pair with titles by position, and the codes are not ascending: 待中标 uses 6 and
        // 待发货 uses 1. Reordering one list without the other mismatches the tabs.
        fragments.add(JtOrderTabFragment.newInstance(6));
        fragments.add(JtOrderTabFragment.newInstance(4));
        fragments.add(JtOrderTabFragment.newInstance(1));
        fragments.add(JtOrderTabFragment.newInstance(2));
        fragments.add(JtOrderTabFragment.newInstance(3));
    }

    //购物车按钮点击
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        // Clears the event if it was posted sticky, so a subscriber that registers later does not
        // receive the same click again.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
