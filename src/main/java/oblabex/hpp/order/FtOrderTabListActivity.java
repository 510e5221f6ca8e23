package oblabex.hpp.order;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.order.fragment.FtOrderTabFragment;
import oblabex.hpp.tools.AbsViewPagerNoHeadActivity;

import java.util.ArrayList;

/**
 * Team-buy orders the user started ("发团订单"), the twin of JtOrderTabListActivity: the pager
 * opens on the tab given by the "which" extra (isShowAd is passed too, and not used).
 */
@Route(path = "/mall/FtOrderTabListActivity")
public class FtOrderTabListActivity extends AbsViewPagerNoHeadActivity {

    @Override
    protected void initView() {
        super.initView();
        rl_select.setVisibility(View.GONE);
        setTitle("发团订单");
        viewPager.setCurrentItem(getIntent().getIntExtra("which", 0));
    }

    @Override
    protected String[] fillTabTitle() {
        return new String[]{"待中标", "已中标", "待发货", "待收货", "已完成"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> fragments) {
        fragments.add(FtOrderTabFragment.newInstance(6));
        fragments.add(FtOrderTabFragment.newInstance(4));
        fragments.add(FtOrderTabFragment.newInstance(1));
        fragments.add(FtOrderTabFragment.newInstance(2));
        fragments.add(FtOrderTabFragment.newInstance(3));
    }
}
