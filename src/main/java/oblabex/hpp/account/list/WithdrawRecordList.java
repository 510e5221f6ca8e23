/*
 * Pages through withdrawal records and binds time, fee, amount and a status label into each row,
 * showing a cancel control only for pending records. The isO2O flag from the two-argument
 * constructor chooses the type parameter sent to the withdraw log endpoint. The rest follows the
 * shared pattern: paging parameters, a non-POST request, parsing into WithdrawRecordBean, filling
 * totalCount and returning the records.
 */
package oblabex.hpp.account.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.WithdrawRecordBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提分记录列表
 */
public class WithdrawRecordList extends AbsPullToRefreshRecycleView<WithdrawRecordBean.RecordsBean> {
    /**
     * Read by fillParams to choose the type sent. It is false with the one-argument constructor.
     */
    boolean isO2O;
    public WithdrawRecordList(BaseAppCompatActivity activity) {
        super(activity);
    }

    public WithdrawRecordList(BaseAppCompatActivity activity,boolean isO2O) {
        super(activity,true,false);
        this.isO2O = isO2O;
    }


    @Override
    public List<WithdrawRecordBean.RecordsBean> parseListDataAndFillTotal(String s) {
        WithdrawRecordBean detailBean = RequestUtils.getGson().fromJson(s,WithdrawRecordBean.class);
        totalCount = detailBean.getTotal();
        // totalCount is set from the response total before the page's records are returned.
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
        return R.layout.item_withdraw_wl_record;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        // true sends type=2 and false sends type=0, alongside the paging values.
        map.put("type", isO2O ? "2" : "0");
        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/withdraw-log/log";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected void convertItem(BaseViewHolder helper,WithdrawRecordBean.RecordsBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Concatenating with an empty string turns fees and amount into text whatever their type.
        // This makes the CharSequence overload of setText be used rather than one that expects a
        // resource id.
        helper.setText(R.id.tv_fee, "" + item.getFees());
        helper.setText(R.id.tv_num, "" + item.getAmount());
        View reasonV = helper.getView(R.id.v_line);
        TextView cancelTv = helper.getView(R.id.tv_cancel);
        // Status 0 is the only case that shows the divider and cancel text and registers tv_cancel
        // for child clicks, so the adapter's child-click listener receives the cancel tap.
        // Statuses 1 to 4 map to fixed labels, and any other value falls back to the in-progress
        // label. Every branch sets visibility, so a recycled row from a pending item does not keep
        // its cancel control.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, "待审核");
            reasonV.setVisibility(View.VISIBLE);
            cancelTv.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_cancel);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "正在处理");
            hideReason(reasonV, cancelTv);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_status, "已成功");
            hideReason(reasonV, cancelTv);
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_status, "用户撤销");
            hideReason(reasonV, cancelTv);
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.tv_status, "系统撤销");
            hideReason(reasonV, cancelTv);
        } else {
            helper.setText(R.id.tv_status, "提现中");
            hideReason(reasonV, cancelTv);
        }
    }


    /**
     * Hides the divider and the cancel text together; every non-pending status calls it.
     */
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
