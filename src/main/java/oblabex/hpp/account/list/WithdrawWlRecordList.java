/*
 * Pages through wallet withdrawal records of one type and binds amount, fee, exchange amount,
 * price and received amount into each row. Each row also gets type-specific titles, an optional
 * cancellation note and a coloured status. The type given to the two-argument constructor is sent
 * as the type parameter to the wallet endpoint. It also decides, in convertItem, whether the rate
 * row shows and which title set is used. Responses parse into WltRecordBean, whose total fills
 * totalCount and whose records become the page.
 */
package oblabex.hpp.account.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.WltRecordBean;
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
public class WithdrawWlRecordList extends AbsPullToRefreshRecycleView<WltRecordBean.RecordsBean> {
    /**
     * Sent unchanged as the type parameter. 1 selects the first title set and shows the rate row;
     * any other value uses the second set and hides it. It is 0 with the one-argument constructor.
     */
    int type;
    private String currentPrice;

    public WithdrawWlRecordList(BaseAppCompatActivity activity) {
        super(activity);
    }

    public WithdrawWlRecordList(BaseAppCompatActivity activity, int type) {
        super(activity, true, false);
        this.type = type;
    }

    @Override
    public List<WltRecordBean.RecordsBean> parseListDataAndFillTotal(String s) {
        WltRecordBean detailBean = RequestUtils.getGson().fromJson(s, WltRecordBean.class);
        totalCount = detailBean.getTotal();
        // totalCount is set from the response total before the records are returned.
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
        // type goes out as its decimal text, so 1 becomes "1" and an unset type sends "0".
        map.put("type", "" + type);
        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/wallet/get";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, WltRecordBean.RecordsBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The empty-string prefix turns each value into text, so the CharSequence overload of
        // setText is used rather than one taking a resource id.
        helper.setText(R.id.tv_num, "" + item.getWithdrawAmount());
        helper.setText(R.id.tv_fee, "" + item.getFees());//手续费
        helper.setText(R.id.tv_dh_num, "" + item.getExchangeAmount());//兑换数量
        helper.setText(R.id.tv_dh_price, "" + item.getPrice());//兑换价格
        helper.setText(R.id.tv_dz_num, "" + item.getAmount());//到账
        View reasonV = helper.getView(R.id.v_line);
        TextView cancelTv = helper.getView(R.id.tv_cancel);
        LinearLayout ll_note = helper.getView(R.id.ll_note);
        RelativeLayout rl_rate = helper.getView(R.id.rl_rate);
        TextView tv_note = helper.getView(R.id.tv_note);
        // Both cancel views are hidden first, so only a pending record below turns them back on.
        // Without this, a recycled row from a pending item would keep its cancel control.
        reasonV.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        // Rows are recycled, so both branches set the rate row's visibility and all three titles.
        if (type == 1){
            rl_rate.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title1, "提补贴分数量：");
            helper.setText(R.id.tv_title2, "补贴分手续费：");
            helper.setText(R.id.tv_title3, "补贴分兑换数量：");
        } else {
            rl_rate.setVisibility(View.GONE);
            helper.setText(R.id.tv_title1, "提秒购分数量：");
            helper.setText(R.id.tv_title2, "秒购分手续费：");
            helper.setText(R.id.tv_title3, "秒购分兑换数量：");
        }
        // A null or empty note hides the whole note row. Otherwise the row is shown and the note
        // gets the cancellation label prefix.
        if (TextUtils.isEmpty(item.getNote())){
            ll_note.setVisibility(View.GONE);
        } else {
            ll_note.setVisibility(View.VISIBLE);
            tv_note.setText("撤销说明：" + item.getNote());
        }
        // The status colour is reset to the price colour on every bind, and only status 2 changes
        // it to green. This keeps a recycled row from carrying green over from an earlier
        // successful record.
        helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.color_price));
        // Status 0 shows the cancel controls and registers tv_cancel as a child click. Statuses 1,
        // 2 and 3 have their own labels. Any other value, including 4, shows the system-cancelled
        // label.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, "等待提现");
            reasonV.setVisibility(View.VISIBLE);
            cancelTv.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_cancel);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "正在处理");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_status, "提现成功");
            helper.setTextColor(R.id.tv_status, activity.getResources().getColor(R.color.green));
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_status, "用户撤销");
        } else {
            helper.setText(R.id.tv_status, "系统撤销");
        }
    }


    @Override
    public int fillPageSize() {
        // Ten records are requested per page.
        return 10;
    }


}
