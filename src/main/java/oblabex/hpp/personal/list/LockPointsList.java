/*
 * Shows a paged, pull-to-refresh list of orders waiting to lock points, fetched from one of two
 * wallet endpoints picked by the type field. The overrides supply the request (fillUrl,
 * fillParams), turn the JSON reply into rows plus a total count (parseListDataAndFillTotal), and
 * fill each row of item_wait_lock_point (convertItem). refreshMy switches the endpoint and
 * reloads.
 */
package oblabex.hpp.personal.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.personal.bean.WaitLockBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockPointsList extends AbsPullToRefreshRecycleView<WaitLockBean.RecordsBean> {
    public LockPointsList(BaseAppCompatActivity activity) {
        super(activity, false, false);
    }

    /**
     * Records type for fillUrl; the one-argument constructor leaves it at its default of 0.
     */
    public LockPointsList(BaseAppCompatActivity activity, int type) {
        super(activity, false, false);
         this.type = type;
    }

    /**
     * Picks the endpoint in fillUrl. It is set by the two-argument constructor and by refreshMy.
     */
    private int type;

    /**
     * Parses the reply as WaitLockBean and copies its total into the inherited totalCount before
     * returning its records, so the count and the rows come from the same reply.
     */
    @Override
    public List<WaitLockBean.RecordsBean> parseListDataAndFillTotal(String json) {
        WaitLockBean lockBean = RequestUtils.getGson().fromJson(json,WaitLockBean.class);
        totalCount = lockBean.getTotal();
        return lockBean.getRecords();
    }

    /**
     * Builds a vertical linear layout and also adds a spacing decoration to the inherited
     * recyclerView, sized by what DensityUtils.dp2px returns for 10.
     */
    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, DensityUtils.dp2px(activity, 10), 0x1889));
        return linearLayoutManager;
    }

    /**
     * Paging is sent as text: page 2 with pageSize 10 sends currentPage "2" and pageSize "10".
     */
    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    public String fillUrl() {
        // Only exactly 0 gives the first endpoint; 1, -1 or any other value falls through to the
        // second.
        if (type == 0){
            return "/api/wallet/getWaitLockOrder";
        }
        return "/api/wallet/getOoWaitLockOrder";
    }

    /**
     * Fills three labels: the order number inside brackets, the award points after a plus sign (5
     * shows as +5), and the time after a label.
     */
    @Override
    protected void convertItem(BaseViewHolder helper, WaitLockBean.RecordsBean item) {
        helper.setText(R.id.tv_sn,"消费了一笔订单【"+item.getOrderNum()+"】");
        helper.setText(R.id.tv_amount,"+"+(item.getAwardPoints()));
        helper.setText(R.id.tv_time,"时间："+ item.getTime());
    }

    /**
     * Stores the new type before refresh(true), so fillUrl, which reads it, builds the new
     * endpoint for any request made after this point.
     */
    public void refreshMy(int type){
        this.type = type;
        refresh(true);
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_wait_lock_point;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public boolean isPost() {
        return false;
    }

}
