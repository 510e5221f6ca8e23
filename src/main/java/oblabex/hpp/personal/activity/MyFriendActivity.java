/*
 * Shows the user's friends in a single-tab pager built by AbsViewPagerActivity. The title comes
 * from the injected myTitle extra or falls back to a default. The base class calls fillTabTitle,
 * fillFragment and fillHeadView to build the pager. This class hides the second tab layout, clears
 * the app bar's side margins and records the selected page in currentPos. Pull-to-refresh reloads
 * the list of the fragment at currentPos and stops the spinner.
 */
package oblabex.hpp.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.personal.bean.TeamBean;
import oblabex.hpp.personal.fragment.AllFriendsFragment;
import oblabex.hpp.tools.AbsViewPagerActivity;
import oblabex.hpp.tools.Geter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/main/MyFriendActivity")
public class MyFriendActivity extends AbsViewPagerActivity {
    @Autowired
    boolean isShowAll;
    @Autowired
    boolean isShowAdEnable;
    @Autowired
    String myTitle;
    @Autowired
    int times;
    private int currentPos;

    @Override
    protected void initView() {
        super.initView();
        // A null or empty myTitle falls back to the default friends title.
        if (TextUtils.isEmpty(myTitle)){
            setTitle("我的好友");
        }else {
            setTitle(myTitle);
        }
        tabLayout_2.setVisibility(View.GONE);
        // The cast requires the app bar to sit directly inside a CoordinatorLayout; otherwise it
        // throws ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // dip2px of 0 gives 0 pixels at any density, so both side margins end up cleared.
        layoutParams2.leftMargin = DensityUtils.dip2px(this, 0);
        layoutParams2.rightMargin = DensityUtils.dip2px(this, 0);
        appBarLayout.setLayoutParams(layoutParams2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPos decides which fragment refreshFragmentOrHead reloads; with one tab it
                // stays 0.
                currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void setMenuOnClickListener() {

    }

    private void getTeamData() {
        new Geter(this, false) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String json) {

                super.disposeSuccess(json);
                // Parses the whole response body as a TeamBean and keeps it in teamBean before
                // filling the views.
                teamBean = RequestUtils.getGson().fromJson(json, TeamBean.class);
                fillTeamData(teamBean);
            }

            @Override
            protected String fillUrl() {
                return "/api/union-contribution/mineContribution";
            }
        };
    }

    private TextView tv_level, tv_person_yj, tv_team_dept_num,
            tv_team_dept_num_total, tv_team_yj, tv_kill_one,
            tv_team_new_contribution, tv_team_new_add_contribution, tv_team_sum_contribution,
            tv_team_person_num, tv_recently_time, tv_time, tv_total_small_market_c, tv_total_small_market_l;
    TextView tv_level_m, tv_zt_person_num, tv_td_person_num;
    private View headMy;
    private TextView tv_watch_ad;
    private TeamBean teamBean;

    /**
     * Writes the level label, the two added-contribution figures, the personal contribution and
     * the statistics time into their TextViews. All of these views must be assigned before this
     * runs, or it throws NullPointerException.
     */
    private void fillTeamData(TeamBean teamBean) {
        tv_level_m.setText("我的等级：" + teamBean.getLevelStr());
        tv_zt_person_num.setText(teamBean.getAddContribution());
        tv_td_person_num.setText(teamBean.getBeforeAddContribution());
        tv_person_yj.setText(teamBean.getContribution());

        tv_time.setText(teamBean.getTime() + " 数据统计");
    }

    @Override
    protected View fillHeadView() {
        return new View(this);
    }

    @Override
    protected String[] fillTabTitle() {
        // One title to match the single fragment added in fillFragment, because titles and
        // fragments are paired by index.
        return new String[]{"全部会员"};
    }



    @Override
    protected void fillFragment(ArrayList<BaseFragment> mFragments) {
        mFragments.add(AllFriendsFragment.newInstance(isShowAll,times));

    }

    @Override
    protected void refreshFragmentOrHead() {
        ((AllFriendsFragment) mFragmentList.get(currentPos)).proxyPubList.refresh(true, true);
        swRrefresh.setRefreshing(false);
    }
}
