/*
 * Shows a statistics summary fetched from the server. getDate sends a request with "type" set to
 * "0", parses the response into a StatisticsBean with GsonUtil, and fillData copies its values
 * into the bound TextViews. A fetch starts on onResume, when the fragment becomes visible to the
 * user, and on a swipe refresh, so one appearance can send more than one request. newInstance
 * stores an isLeader flag that initView uses to show or hide ll_space. The click handler opens
 * other screens by route path.
 */
package oblabex.hpp.loot;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.loot.bean.StatisticsBean;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing OnRefreshListener lets the swipe layout call onRefresh on this fragment.
 */
public class StatisticsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_name_space)
    TextView tv_name_space;

    @BindView(R.id.tv_butie)
    TextView tv_butie;
    @BindView(R.id.tv_butie_can_w)
    TextView tv_butie_can_w;
    @BindView(R.id.tv_butie_have_w)
    TextView tv_butie_have_w;
    @BindView(R.id.tv_butie_today)
    TextView tv_butie_today;
    @BindView(R.id.tv_buy_today)
    TextView tv_buy_today;
    @BindView(R.id.tv_wait_order_num)
    TextView tv_wait_order_num;
    @BindView(R.id.tv_ms1)
    TextView tv_ms1;
    @BindView(R.id.tv_ms2)
    TextView tv_ms2;
    @BindView(R.id.tv_ms3)
    TextView tv_ms3;
    @BindView(R.id.tv_ms4)
    TextView tv_ms4;
    @BindView(R.id.tv_team_num)
    TextView tv_team_num;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    @BindView(R.id.tv_today_fans)
    TextView tv_today_fans;
    @BindView(R.id.tv_today_buy_money_space)
    TextView tv_today_buy_money_space;


    @BindView(R.id.tv_yesterday_buy_money_space)
    TextView tv_yesterday_buy_money_space;

    @BindView(R.id.tv_update_time)
    TextView tv_update_time;

    @BindView(R.id.ll_space)
    public LinearLayout ll_space;

    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;

    /**
     * Null until the first successful response; it is assigned in disposeSuccess just before
     * fillData reads it.
     */
    private StatisticsBean statisticsBean;

    /**
     * The flag goes into the arguments Bundle under the key "isLeader", which initView reads back.
     */
    public static StatisticsFragment newInstance(boolean leader){
        Bundle args = new Bundle();
        args.putBoolean("isLeader",leader);
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that StatisticsFragment$$ViewBinder looks up.
        return R.layout.fragmen_statistics;
    }

    @Override
    protected void initData() {

    }

    /**
     * Each TextView gets one getter's value; the method assumes the views are still bound when a
     * response arrives.
     */
    private void fillData() {

        tv_level.setText(statisticsBean.getLevelStr());
        tv_name_space.setText(statisticsBean.getSpaceName());

        tv_butie.setText(statisticsBean.getHistoryMoney());
        tv_butie_can_w.setText(statisticsBean.getMoney());
        tv_butie_have_w.setText(statisticsBean.getWithdrawMoney());
        tv_butie_today.setText(statisticsBean.getTodayUsable());

        tv_buy_today.setText(statisticsBean.getTodayBuyMoney());
        tv_wait_order_num.setText(statisticsBean.getWaitPayNum());


        tv_ms1.setText(statisticsBean.getShop1());
        tv_ms2.setText(statisticsBean.getShop2());
        tv_ms3.setText(statisticsBean.getShop3());
        tv_ms4.setText(statisticsBean.getShop4());

        tv_team_num.setText(statisticsBean.getUnionNum());
        tv_fans_num.setText(statisticsBean.getSpreadNum());
        tv_today_fans.setText(statisticsBean.getValidSpreadNum());

        tv_today_buy_money_space.setText(statisticsBean.getContribution());

        tv_yesterday_buy_money_space.setText(statisticsBean.getYesterdayContribution());
        tv_update_time.setText(statisticsBean.getTime());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        try{
            // getArguments can be null when the fragment was not built by newInstance. The catch
            // then leaves ll_space at its layout visibility. A missing key reads as false and
            // hides the space row.
            boolean isLeader = this.getArguments().getBoolean("isLeader");
            ll_space.setVisibility(isLeader?View.VISIBLE:View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }

        sw_refresh.setOnRefreshListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so returning from a screen opened by onClick reloads the
        // figures.
        getDate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when the fragment becomes visible; together with onResume this can start
        // two requests for one appearance.
        if(isVisibleToUser){
            getDate();
        }
    }

    @OnClick({R.id.ll_space,R.id.rl_friends,R.id.ll_time1
                ,R.id.ll_time2
                ,R.id.ll_time3
                ,R.id.ll_time4
                ,R.id.ll_time5})
    public void onClick(View view){
        // One branch per id listed in @OnClick. For example, ll_time3 opens the friend list with
        // "times" 3 and a matching title.
        switch (view.getId()){
            case R.id.ll_space:
                baseStartActivity("/mall/SpaceDataActivity");
                break;
            case R.id.rl_friends:
                baseStartActivity("/main/MyFriendActivity");
                break;
            case R.id.ll_time1:{
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times",1)
                        .withString("myTitle","今日秒购1次的好友")
                        .navigation();
            } break;
            case R.id.ll_time2: {
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times",2)
                        .withString("myTitle","今日秒购2次的好友")
                        .navigation();
            }break;
            case R.id.ll_time3: {
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times",3)
                        .withString("myTitle","今日秒购3次的好友")
                        .navigation();
            }break;
            case R.id.ll_time4: {
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times",4)
                        .withString("myTitle","今日秒购4次的好友")
                        .navigation();
            }break;
            // The last row passes "times" 5 with its own title text.
            case R.id.ll_time5: {
                baseStartActivityWith("/main/MyFriendActivity")
                        .withInt("times",5)
                        .withString("myTitle","今日秒购超4次的好友")
                        .navigation();
            }break;
        }
    }

    /**
     * The anonymous Geter is built and never stored or called again; its overrides supply the
     * parameters, the endpoint path and the success handling.
     */
    private void getDate() {
        // mContext is cast to BaseAppCompatActivity, so the hosting activity must be one.
        new Geter((BaseAppCompatActivity)mContext,false,true){
            @Override
            protected Map<String, String> fillParams() {
                // raw map: "type" is sent as the text "0"
                Map params = new HashMap<>();
                params.put("type","0");
                return params;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The whole response body is parsed as one StatisticsBean before the views are
                // filled.
                statisticsBean = GsonUtil.GsonToBean(data,StatisticsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/union-contribution/mineContribution";
            }
        };
    }


    @Override
    public void onRefresh() {
        getDate();
        // Runs right after the request is started, not when it finishes, so the spinner hides
        // before the data arrives.
        sw_refresh.setRefreshing(false);
    }
}
