/*
 * Paged list of waitLockPoints records, built on AbsHeadRecycleViewActivity, with a header that
 * shows the injected total. The base class drives the paging: fillParams supplies the page and
 * pageSize it keeps, a GET is sent to /api/wallet/getWaitLockOrder, and parseListDataAndFillTotal
 * turns each response into rows and updates totalCount. convertItem fills one row from each
 * record.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.personal.bean.WaitLockBean;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/WaitLockPointsActivity")
public class WaitLockPointsActivity extends AbsHeadRecycleViewActivity<WaitLockBean.RecordsBean> {

    /**
     * Set from the Intent extra "waitLockPoints" by the Autowired injector. It stays 0.0 when the
     * screen is opened without that extra.
     */
    @Autowired
    double waitLockPoints;

    @Override
    protected void initView() {
        setTitle("我的待锁仓工分");
        // The title is set before super.initView runs, so it is already in place when the base
        // class builds its views.
        super.initView();
    }

    @Override
    protected void convertItem(BaseViewHolder viewHolder, WaitLockBean.RecordsBean recordsBean) {
        // Each row shows the order number, the award points with a leading plus sign and the time,
        // each with a fixed label.
        viewHolder.setText(R.id.tv_sn, "消费了一笔订单【" + recordsBean.getOrderNum() + "】");
        viewHolder.setText(R.id.tv_amount, "+" + recordsBean.getAwardPoints());
        viewHolder.setText(R.id.tv_time, "时间：" + recordsBean.getTime());
    }

    @Override
    protected View fillHeadView() {
        View view = View.inflate(this, R.layout.head_wait_speed, null);
        TextView title = view.findViewById(R.id.tv_title);
        TextView amount = view.findViewById(R.id.tv_amount);
        // Double concatenation is used as the text, so 12.5 shows as "12.5", 3 shows as "3.0", and
        // 10000000 shows as "1.0E7".
        amount.setText(waitLockPoints + "");
        title.setText("当前待锁仓工分");
        return view;
    }

    @Override
    protected void refreshFragmentOrHead() {

    }

    @Override
    public Map<String, String> fillParams() {
        // page and pageSize are fields of the base class and are sent as strings. The raw Map type
        // lets the HashMap be returned as Map<String, String>.
        Map map = new HashMap();
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    public List<WaitLockBean.RecordsBean> parseListDataAndFillTotal(String jsonResult) {
        // totalCount is set from every response so that the base class can judge whether more
        // pages remain. A response that parses to null would throw at getTotal.
        WaitLockBean bean = RequestUtils.getGson().fromJson(jsonResult, WaitLockBean.class);
        totalCount = bean.getTotal();
        return bean.getRecords();
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        // The decoration is added every time this method is called, and it gives rows a 10dp
        // spacing converted to pixels for the device density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(RecyclerView.VERTICAL, DensityUtils.dp2px(this, 10), 6281));
        return manager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_wait_lock_point;
    }

    /**
     * Asks the base class for 15 records per page.
     */
    @Override
    public int fillPageSize() {
        return 15;
    }

    @Override
    public String fillUrl() {
        return "/api/wallet/getWaitLockOrder";
    }
}
