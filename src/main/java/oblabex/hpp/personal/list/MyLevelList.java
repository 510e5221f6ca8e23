/*
 * Shows a paged, pull-to-refresh list of the user's level records from one fixed endpoint, ten per
 * page. fillUrl and fillParams describe the request. parseListDataAndFillTotal turns the reply
 * into MyLevelBean rows and stores the total. convertItem writes the level, target count, update
 * time and name into item_my_level. Unlike the other lists here, it uses the one-argument base
 * constructor and an empty-data layout of its own.
 */
package oblabex.hpp.personal.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.personal.bean.MyLevelBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLevelList extends AbsPullToRefreshRecycleView<MyLevelBean.RecordsBean> {


    public MyLevelList(BaseAppCompatActivity activity) {
        super(activity);
    }

    /**
     * Copies the parsed total into the inherited totalCount, then returns the records list from
     * the reply.
     */
    @Override
    public List<MyLevelBean.RecordsBean> parseListDataAndFillTotal(String json) {
        MyLevelBean myLevelBean = RequestUtils.getGson().fromJson(json,MyLevelBean.class);
        totalCount = myLevelBean.getTotal();
        return myLevelBean.getRecords();
    }

    /**
     * Returns empty_view_no_data inflated with no parent, with its text left as the layout defines
     * it.
     */
    @Override
    protected View fillEmptyView() {
        return View.inflate(activity, R.layout.empty_view_no_data, null);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 10), 0x1888));
        return linearLayoutManager;
    }

    /**
     * Paging is sent as text: page 1 with pageSize 10 sends currentPage "1" and pageSize "10".
     */
    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MyLevelBean.RecordsBean item) {
        // Prefixes the level with V, so level 3 reads V3.
        helper.setText(R.id.tv_level,"V"+item.getRobLevel());
        // Concatenating with the empty string makes the count a String, so 7 is set as the text 7
        // rather than passed on as a number.
        helper.setText(R.id.tv_times,""+item.getRobTargetTimes());
        helper.setText(R.id.tv_time, item.getUpdateTime());
        helper.setText(R.id.tv_note, item.getRobParamsName());
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_level;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/rob-params-user-level/robLevelList";
    }

    @Override
    public boolean isPost() {
        return false;
    }

}
