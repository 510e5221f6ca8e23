/*
 * Shows 23 operating statistics in text views and refreshes them on pull-down. loadData and
 * onRefresh both call getData. getData requests /api/union-contribution/mineContribution with type
 * set to "1" and parses the reply into statisticsBean. fillData then copies each getter's value
 * into one view. The binder fills the view fields before any of this runs.
 */
package oblabex.hpp.loot.space;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.loot.bean.StatisticsBean;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.Map;

public class OperateDataFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and take no arguments.
     */
    public OperateDataFragment() {
    }


    /**
     * Package-private so the binder can set them; null outside the bound lifetime.
     */
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout sw_refresh;
    @BindView(R.id.tv_area_total_num)
    TextView tv_area_total_num;
    @BindView(R.id.tv_area_team_num)
    TextView tv_area_team_num;
    @BindView(R.id.tv_join_qg_fans)
    TextView tv_join_qg_fans;
    @BindView(R.id.tv_toady_total_money)
    TextView tv_toady_total_money;
    @BindView(R.id.tv_yesterday_total_money)
    TextView tv_yesterday_total_money;
    @BindView(R.id.tv_before_7_total_money)
    TextView tv_before_7_total_money;
    @BindView(R.id.tv_area_pay_order_num)
    TextView tv_area_pay_order_num;
    @BindView(R.id.tv_area_wait_pay_order_num)
    TextView tv_area_wait_pay_order_num;
    @BindView(R.id.tv_today_intent_buy_num)
    TextView tv_today_intent_buy_num;
    @BindView(R.id.tv_today_success_buy_num)
    TextView tv_today_success_buy_num;
    @BindView(R.id.tv_today_off_auction_order_num)
    TextView tv_today_off_auction_order_num;
    @BindView(R.id.tv_today_lucky_order_num)
    TextView tv_today_lucky_order_num;
    @BindView(R.id.tv_today_recycle_order_num)
    TextView tv_today_recycle_order_num;
    @BindView(R.id.tv_today_sys_recycle_order_num)
    TextView tv_today_sys_recycle_order_num;
    @BindView(R.id.tv_put_away_person_num)
    TextView tv_put_away_person_num;
    @BindView(R.id.tv_put_away_product_num)
    TextView tv_put_away_product_num;
    @BindView(R.id.tv_un_put_away_person_num)
    TextView tv_un_put_away_person_num;
    @BindView(R.id.tv_un_put_away_product_num)
    TextView tv_un_put_away_product_num;
    @BindView(R.id.tv_ms1)
    TextView tv_ms1;
    @BindView(R.id.tv_ms2)
    TextView tv_ms2;
    @BindView(R.id.tv_ms3)
    TextView tv_ms3;
    @BindView(R.id.tv_ms4)
    TextView tv_ms4;
    @BindView(R.id.tv_ms5)
    TextView tv_ms5;
    /**
     * Null until the first successful response, then replaced on each later one.
     */
    private StatisticsBean statisticsBean;


    @Override
    protected int getLayoutId() {
        // The layout must hold every id the binder looks up, or binding fails.
        return R.layout.fragmen_operate_data;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {

        getData();
    }



    /**
     * Which getter feeds which view is set only here and does not follow the view names, e.g.
     * tv_put_away_person_num shows getUnionTodayReplaceWaitUserNum; change a tile's source here.
     */
    private void fillData() {
        tv_area_total_num.setText(statisticsBean.getUnionNum());
        tv_area_team_num.setText(statisticsBean.getUnionNumAdd());
        tv_join_qg_fans.setText(statisticsBean.getValidSpreadNum());
        tv_toady_total_money.setText(statisticsBean.getContribution());
        tv_yesterday_total_money.setText(statisticsBean.getYesterdayContribution());
        tv_before_7_total_money.setText(statisticsBean.getSeven());
        tv_area_pay_order_num.setText(statisticsBean.getUnionPayOrderNum());
        tv_area_wait_pay_order_num.setText(statisticsBean.getUnionWaitPayOrderNum());
        tv_today_intent_buy_num.setText(statisticsBean.getUnionClickUserNum());
        tv_today_success_buy_num.setText(statisticsBean.getUnionPayUserNum());
        tv_today_off_auction_order_num.setText(statisticsBean.getUnionTodayLostOrderNum());
        tv_today_lucky_order_num.setText(statisticsBean.getUnionTodayCatchOrderNum());
        tv_today_recycle_order_num.setText(statisticsBean.getUnionTodayBackCommanderOrderNum());
        tv_today_sys_recycle_order_num.setText(statisticsBean.getUnionTodaySystemBackCommanderOrderNum());
        tv_put_away_person_num.setText(statisticsBean.getUnionTodayReplaceWaitUserNum());
        tv_put_away_product_num.setText(statisticsBean.getUnionTodayReplaceWaitNum());
        tv_un_put_away_person_num.setText(statisticsBean.getUnionTodayReplaceSuccessUserNum());
        tv_un_put_away_product_num.setText(statisticsBean.getUnionTodayReplaceSuccessNum());
        // Shop values map in order: getShop1 to tv_ms1 through getShop5 to tv_ms5.
        tv_ms1.setText(statisticsBean.getShop1());
        tv_ms2.setText(statisticsBean.getShop2());
        tv_ms3.setText(statisticsBean.getShop3());
        tv_ms4.setText(statisticsBean.getShop4());
        tv_ms5.setText(statisticsBean.getShop5());
    }

    private void getData() {
        // The cast requires a BaseAppCompatActivity host; another host type throws
        // ClassCastException.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {

                // Raw Map built then returned as Map<String, String>; the only parameter is type,
                // always "1".
                Map map = new HashMap<>();
                map.put("type", "1");
                return map;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The reply is parsed whole into one StatisticsBean before any view changes.
                statisticsBean = GsonUtil.GsonToBean(response, StatisticsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/union-contribution/mineContribution";
            }
        };
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Listener set once here; each pull-down then calls onRefresh.
        sw_refresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getData();
        sw_refresh.setRefreshing(false);
    }
}
