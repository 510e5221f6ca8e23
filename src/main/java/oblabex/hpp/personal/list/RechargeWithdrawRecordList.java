/*
 * Shows a paged, pull-to-refresh list of coin records from one of two histories, picked by type.
 * The base list class builds each request from fillUrl, fillParams and isPost, turns the response
 * into rows and a total through parseListDataAndFillTotal, and draws each row with convertItem.
 * The type set in the constructor is read by both the URL choice and the row drawing, so the two
 * agree on which history is shown.
 */
package oblabex.hpp.personal.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.personal.bean.CoinRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeWithdrawRecordList extends AbsPullToRefreshRecycleView<CoinRecordBean.RecordsBean> {

    /**
     * Selects the history: 0 for deposits, any other value for withdrawals.
     */
    int type;

    public RechargeWithdrawRecordList(BaseAppCompatActivity activity, int type) {
        super(activity, true, false);
        this.type = type;
    }

    /**
     * Returns the base class's adapter so the host can attach listeners, such as the item-child
     * click listener that receives taps on tv_cancel.
     */
    public BaseQuickAdapter obtainAdapter() {
        return adapter;
    }

    @Override
    public List<CoinRecordBean.RecordsBean> parseListDataAndFillTotal(String data) {
        // The response body is parsed in one step into CoinRecordBean; its total is stored in
        // totalCount and its records become this page's rows.
        CoinRecordBean recordBean = RequestUtils.getGson().fromJson(data, CoinRecordBean.class);
        this.totalCount = recordBean.getTotal();
        return recordBean.getRecords();
    }

    @Override
    public Map<String, String> fillParams() {
        // Both paging values are sent as strings, e.g. page 2 with pageSize 10 gives currentPage=2
        // and pageSize=10.
        Map<String, String> submitMap = new HashMap<>();
        submitMap.put("currentPage", page + "");
        submitMap.put("pageSize", pageSize + "");
        return submitMap;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(activity);
        ((LinearLayoutManager) manager).setOrientation(RecyclerView.VERTICAL);
        // Rows get a spacing decoration of 10dp, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10.0F), 6280));
        return manager;
    }

    @Override
    public String fillUrl() {
        // Only type 0 picks the deposit path; type 1 or 2 both fetch the withdrawal log.
        return (type == 0) ? "/api/coin-log/deposit/history" : "/api/coin-log/withdraw/log";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_coin_record;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CoinRecordBean.RecordsBean item) {
        // The amount gets an HPP suffix, so an amount of 12 shows as 12HPP.
        helper.setText(R.id.tv_num, item.getAmount() + "HPP");
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Deposit rows: status 0 shows syn_ing in coin_color_red and 1 shows recharge_success in
        // colorPrimary; other statuses set no status text here.
        if (type == 0) {//充值
            switch (item.getStatus()) {
                case 0:
                    helper.setText(R.id.tv_status, R.string.syn_ing);
                    helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.coin_color_red));
                    break;
                case 1:
                    helper.setText(R.id.tv_status, R.string.recharge_success);
                    helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.colorPrimary));
                    break;
            }
        } else {//提现
            // Each listed withdrawal status sets the visibility of v_status and tv_cancel itself,
            // because a recycled row may still show them from an earlier record.
            View view = helper.getView(R.id.v_status);
            TextView tv_cancel = helper.getView(R.id.tv_cancel);
            switch (item.getStatus()) {
                case 0:
                    // Only status 0 shows the cancel button and registers it for child clicks,
                    // which reach the adapter's item-child click listener.
                    view.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_status, R.string.wait_withdraw);
                    helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.coin_color_red));
                    helper.addOnClickListener(R.id.tv_cancel);
                    break;
                case 1:
                    // Statuses 1 to 4 hide the cancel controls; 2 uses colorPrimary, while 1, 3
                    // and 4 use coin_color_red.
                    view.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    helper.setText(R.id.tv_status, R.string.dispose_ing);
                    helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.coin_color_red));
                    break;
                case 2:
                    view.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    helper.setText(R.id.tv_status, R.string.withdraw_success);
                    helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.colorPrimary));
                    break;
                case 3:
                    view.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    helper.setText(R.id.tv_status, R.string.cancel_user);
                    helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.coin_color_red));
                    break;
                case 4:
                    view.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    helper.setText(R.id.tv_status, R.string.cancel_sys);
                    helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.coin_color_red));
                    break;
            }
        }
    }
}
