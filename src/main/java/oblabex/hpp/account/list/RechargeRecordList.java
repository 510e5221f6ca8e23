/*
 * Pages through recharge records from a fixed endpoint and binds note, available amount, frozen
 * amount and creation time into each row. The overrides give the base list a non-POST request
 * carrying only currentPage and pageSize. Each response body is parsed into RechargeLogBean, whose
 * total fills totalCount before its records are returned as the page.
 */
package oblabex.hpp.account.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.RechargeLogBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值记录列表
 */
public class RechargeRecordList extends AbsPullToRefreshRecycleView<RechargeLogBean.RecordsBean> {
    /**
     * Set by the two-argument constructor; false with the one-argument constructor.
     */
    boolean isO2O;
    public RechargeRecordList(BaseAppCompatActivity activity) {
        super(activity);
    }

    public RechargeRecordList(BaseAppCompatActivity activity,boolean isO2O) {
        super(activity,true,false);
        this.isO2O = isO2O;
    }


    @Override
    public List<RechargeLogBean.RecordsBean> parseListDataAndFillTotal(String s) {
        // The whole body maps to RechargeLogBean, and its total and records are read directly from
        // that top-level object.
        RechargeLogBean detailBean = RequestUtils.getGson().fromJson(s,RechargeLogBean.class);
        totalCount = detailBean.getTotal();
        return detailBean.getRecords();
    }

    @Override
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }


    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds single-column spacing of 10dp, converted to pixels for the current density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 0x1888));
        return layoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_recharge_record;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // Only paging is sent; there is no type or filter parameter for this list.
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);

        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/user_recharge_balance_order/getRechargeList";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected void convertItem(BaseViewHolder helper,RechargeLogBean.RecordsBean item) {
        helper.setText(R.id.tv_note, item.getNote());
        // The available amount always gets a plus-sign prefix, unlike the asset list, which
        // chooses its prefix by sign. The frozen label is filled from getLatestUsable.
        helper.setText(R.id.tv_usable, "可用：+" + item.getUsable());
        helper.setText(R.id.tv_froze, "冻结：" + item.getLatestUsable());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }




    private void hideReason(View reasonV, TextView cancelTv) {
        reasonV.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
    }


    @Override
    public int fillPageSize() {
        // Ten records are requested per page.
        return 10;
    }
}
