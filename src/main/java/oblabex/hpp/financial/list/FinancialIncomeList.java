/*
 * Supplies a paged, pull-to-refresh list of finance log records. Each page is a GET to
 * /api/finance/logs with currentPage and pageSize taken from the inherited paging counters. The
 * response is parsed with Gson, the server's total is stored in totalCount and the records are
 * returned as rows. Each row is bound into item_financial_record, with a status label whose text
 * and color depend on the record's status.
 */
package oblabex.hpp.financial.list;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.financial.bean.FinancialRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinancialIncomeList extends AbsPullToRefreshRecycleView<FinancialRecordBean.RecordsBean> {

    public FinancialIncomeList(BaseAppCompatActivity activity) {
        super(activity);
    }

    @Override
    public List<FinancialRecordBean.RecordsBean> parseListDataAndFillTotal(String data) {
        // The whole response body is parsed as one FinancialRecordBean, and totalCount is set
        // before the records are returned, so the inherited paging state carries the server's
        // total.
        FinancialRecordBean bean = RequestUtils.getGson().fromJson(data, FinancialRecordBean.class);
        totalCount = bean.getTotal();
        List<FinancialRecordBean.RecordsBean> list = bean.getRecords();
        return list;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> param = new HashMap<>();
        // page and pageSize are inherited counters; concatenating with an empty string turns them
        // into query values, e.g. page 2 becomes "2".
        param.put("currentPage", page + "");
        param.put("pageSize", pageSize + "");
        return param;
    }

    @Override
    public String fillUrl() {
        return "/api/finance/logs";
    }

    @Override
    public boolean isPost() {
        // False selects a non-POST request for the parameters built in fillParams.
        return false;
    }

    @Override
    public int fillPageSize() {
        // Ten records are asked for per page.
        return 10;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The spacing value is 15dp converted to pixels for the activity's screen density. The
        // decoration is added to the list each time this method runs.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 15), 6553));
        return linearLayoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, FinancialRecordBean.RecordsBean item) {
        // Concatenating with an empty string turns the name and the gain amount into text; a null
        // value renders as "null".
        helper.setText(R.id.tv_name, item.getName() + "");
        helper.setText(R.id.tv_time, item.getEndTime());
        helper.setText(R.id.tv_interest, item.getGainAmount() + "");

        //修改狀態文字與顏色
        TextView textView = helper.getView(R.id.tv_status);
        // Only status 0 gets the first label in colorPrimary. Every other value, e.g. 1 or 2,
        // falls through to the second label in black999.
        if (item.getStatus() == 0) {
            textView.setText("持仓中");
            textView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            textView.setText("已结算");
            textView.setTextColor(activity.getResources().getColor(R.color.black999));
        }
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_financial_record;
    }
}
