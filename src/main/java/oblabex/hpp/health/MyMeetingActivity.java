/*
 * Shows the user's meetings as five tabs, each a MyMeetingFragment built with its own status
 * filter, and opens on the tab picked by the injected which index.
 */
package oblabex.hpp.health;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.health.fragment.tab.MyMeetingFragment;
import oblabex.hpp.tools.AbsViewPagerNoHeadActivity;

import java.util.ArrayList;

/**
 * 我的会议
 */
@Route(path = "/mall/MyMeetingActivity")

public class MyMeetingActivity extends AbsViewPagerNoHeadActivity {

    @Autowired
    int which;

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的会务");
        rl_select.setVisibility(View.GONE);
        // which indexes the tab titles and fragments in step, so 2 selects "已参加" and the fragment
        // built with "2".
        viewPager.setCurrentItem(which);
    }

    @Override
    protected String[] fillTabTitle() {
        return new String[]{
                "全部",
                "待参加",
                "已参加",
                "已取消",
                "已过期"
        };
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> arrayList) {
        // Order must match fillTabTitle: the empty filter backs "全部", and "1" to "4" back the
        // titles that follow it.
        arrayList.add(MyMeetingFragment.newInstance(""));
        arrayList.add(MyMeetingFragment.newInstance("1"));
        arrayList.add(MyMeetingFragment.newInstance("2"));
        arrayList.add(MyMeetingFragment.newInstance("3"));
        arrayList.add(MyMeetingFragment.newInstance("4"));
    }
}
