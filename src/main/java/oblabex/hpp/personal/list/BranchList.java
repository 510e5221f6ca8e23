/*
 * Paged GET list of spread companies built on AbsPullToRefreshRecycleView: fillUrl and fillParams
 * give the endpoint and a currentPage/pageSize query, parseListDataAndFillTotal unwraps records
 * and total from the JSON, and convertItem writes a name, an ID and two commission figures into
 * each row. Empty results reuse the address empty layout with its text replaced.
 */
package oblabex.hpp.personal.list;

import android.view.View;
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
import oblabex.hpp.personal.bean.BranchSpreadeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BranchList extends AbsPullToRefreshRecycleView<BranchSpreadeBean.RecordsBean> {

    public BranchList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    @Override
    public List<BranchSpreadeBean.RecordsBean> parseListDataAndFillTotal(String data) {
        BranchSpreadeBean giftBean = RequestUtils.getGson().fromJson(data, BranchSpreadeBean.class);
        // An empty body makes Gson's fromJson return null, so getTotal throws; otherwise the
        // inherited totalCount takes the server's total.
        totalCount = giftBean.getTotal();
        return giftBean.getRecords();
    }

    @Override
    protected View fillEmptyView() {
        View inflate = View.inflate(activity, R.layout.empty_goods_address, null);
        // The empty layout is shared with the address list, so its tv_info text is replaced with a
        // generic no-data message.
        TextView viewById = inflate.findViewById(R.id.tv_info);
        viewById.setText("暂无数据");
        return inflate;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10f), 0x1888));
        return manager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // page and pageSize are inherited fields, sent as decimal strings.
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BranchSpreadeBean.RecordsBean item) {

        // Appending an empty string turns a null name into the text "null" instead of passing null
        // to setText.
        helper.setText(R.id.tv_name, item.getName() + "");
        helper.setText(R.id.tv_id, "ID：" + item.getId());
        helper.setText(R.id.tv_new_contribute, "上月提成：" + item.getLatestAward());
        helper.setText(R.id.tv_sum_contribute, "已结算总提成：" + item.getSettleAward());

    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_branch_my;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/oo-branch-office/getMySpreadCompany";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
