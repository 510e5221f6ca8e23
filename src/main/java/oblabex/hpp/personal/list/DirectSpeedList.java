/*
 * Paged GET list of spread orders whose query depends on two switches: type chooses level 1 for
 * type 0 and level 2 for any other value, and isO2O chooses query type 2 or 1. refreshMy changes
 * isO2O and reloads from the start, so one list can show both order kinds. The response is a bare
 * JSON array, so the total is taken from the received page.
 */
package oblabex.hpp.personal.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.personal.bean.WaitSpeedBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectSpeedList extends AbsPullToRefreshRecycleView<WaitSpeedBean.RecordsBean> {

    private int type;
    /**
     * Starts true, so loads ask for type 2 until refreshMy(false) is called.
     */
    private boolean isO2O = true;
    private int typeAssert;

    public DirectSpeedList(BaseAppCompatActivity activity, int type) {
        super(activity, false, false);
        this.type = type;
    }

    public DirectSpeedList(BaseAppCompatActivity activity, int type, int typeAssert) {
        super(activity, false, false);
        this.type = type;
    }




    @Override
    public List<WaitSpeedBean.RecordsBean> parseListDataAndFillTotal(String data) {
        List<WaitSpeedBean.RecordsBean> list = GsonUtil.jsonToList(data, WaitSpeedBean.RecordsBean.class);
        // totalCount becomes the size of this page alone, e.g. 10 received records give 10, not a
        // server-wide total.
        totalCount = list.size();
        return list;
    }


    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10f), 0x1889));

        return manager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        if (type == 0) {
            map.put("level", "1");
        } else {
            map.put("level", "2");
        }

        // Example: type 3 with isO2O false sends level=2 and type=1.
        if (isO2O) {
            map.put("type", "2");
        } else {
            map.put("type", "1");
        }

        return map;
    }


    @Override
    protected void convertItem(BaseViewHolder helper, WaitSpeedBean.RecordsBean item) {

        helper.setText(R.id.tv_sn, item.getOrderNum());
        helper.setText(R.id.tv_user_id, item.getUserId());
        helper.setText(R.id.tv_time3, item.getTime());
        helper.setText(R.id.tv_jifen, item.getAwardPoints());
        helper.setText(R.id.tv_yuer, item.getAwardMoney());


    }


    public void refreshMy(boolean isO2O) {
        // Set before refresh(true) so any parameters built during the reload use the new value.
        this.isO2O = isO2O;
        refresh(true);
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_wait_speed_point;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/wallet/getSpreadOrder";
    }
}
