/*
 * Pages through records from GET /api/union-contribution/mineUnionFriend, ten per request, in a
 * vertical list, and writes six fields of each record into its row as text.
 */
package oblabex.hpp.loot.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.loot.bean.SpaceDataListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpaceDataList extends AbsPullToRefreshRecycleView<SpaceDataListBean.RecordsBean> {

    public SpaceDataList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_space_data;
    }

    @Override
    public String fillUrl() {
        return "/api/union-contribution/mineUnionFriend";
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public List<SpaceDataListBean.RecordsBean> parseListDataAndFillTotal(String result) {
        // Parsed with the shared Gson instance; the total goes to the inherited field the base
        // class pages against.
        SpaceDataListBean bean = RequestUtils.getGson().fromJson(result, SpaceDataListBean.class);
        totalCount = bean.getTotal();
        return bean.getRecords();
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public void refresh(boolean isFirstPage) {
        super.refresh(isFirstPage);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager photoList = new LinearLayoutManager(activity);
        photoList.setOrientation(RecyclerView.VERTICAL);
        // Adds 10 dp of vertical spacing between rows.
        recyclerView.addItemDecoration(new SpacesItemDecoration(RecyclerView.VERTICAL, DensityUtils.dp2px(activity, 10), 5735));
        return photoList;
    }

    @Override
    public Map<String, String> fillParams() {
        HashMap<String, String> map = new HashMap<>();
        // Only paging parameters are sent; this list takes no filters.
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }


    @Override
    protected void convertItem(BaseViewHolder helper, SpaceDataListBean.RecordsBean item) {
        // Concatenating "" turns numbers into text and shows null fields as "null".
        helper.setText(R.id.tv_name, item.getSpaceName() + "");
        helper.setText(R.id.tv_id, item.getId() + "");
        helper.setText(R.id.tv_phone, item.getMobile() + "");
        helper.setText(R.id.tv_name_, item.getRealName() + "");
        helper.setText(R.id.tv_zhf, item.getTodayFillPrice() + "");
        helper.setText(R.id.tv_zjr, item.getTodayPayMoney() + "");
    }

}
