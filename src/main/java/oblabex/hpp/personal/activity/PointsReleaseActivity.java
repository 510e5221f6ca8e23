/*
 * Lists the user's points release log page by page on top of AbsHeadRecycleViewActivity. The base
 * class fetches /api/release-log/get without POST, sending the currentPage and pageSize
 * parameters. It passes the response to parseListDataAndFillTotal for the records and the total.
 * Each record's amounts and update time are bound into item_points_release_log, shown in a
 * vertical list with an empty header and 5 dp spacing.
 */
package oblabex.hpp.personal.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.personal.bean.PointsReleaseBean;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/PointsReleaseActivity")
public class PointsReleaseActivity extends AbsHeadRecycleViewActivity<PointsReleaseBean.RecordsBean> {
    @Override
    protected int fillItemLayout() {
        return R.layout.item_points_release_log;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("释放记录");
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, PointsReleaseBean.RecordsBean item) {
        // Each amount is shown exactly as the bean's getter returns it; no formatting or unit is
        // added here.
        helper.setText(R.id.tv_num_static, item.getStaticAmount());
        helper.setText(R.id.tv_num_d, item.getSpreadAmount());
        helper.setText(R.id.tv_num_j, item.getIndirectAmount());
        helper.setText(R.id.tv_num_p_j, item.getSameLevelAmount());
        helper.setText(R.id.tv_num_team, item.getUnionAmount());
        helper.setText(R.id.tv_num_total, item.getTotalAmount());
        helper.setText(R.id.tv_time, item.getUpdateTime());
        helper.setText(R.id.tv_big_release, item.getBigStaticAmount());
        helper.setText(R.id.tv_num_team_power, item.getCommunityAmount());
    }

    @Override
    protected View fillHeadView() {
        return new View(this);
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // page and pageSize are sent as decimal strings; for example, page 2 with a page size of
        // 10 becomes currentPage "2" and pageSize "10".
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    public List<PointsReleaseBean.RecordsBean> parseListDataAndFillTotal(String json) {
        PointsReleaseBean resultBeans = RequestUtils.getGson().fromJson(json, PointsReleaseBean.class);
        // totalCount takes the response's overall total rather than the number of records on this
        // page.
        totalCount = resultBeans.getTotal();
        return resultBeans.getRecords();
    }

    @Override
    public String fillUrl() {
        return "/api/release-log/get";
    }


    @Override
    public boolean isPost() {
        // Returning false makes the base class use a non-POST request for the log.
        return false;
    }

    @Override
    protected void refreshFragmentOrHead() {

    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a 5 dp gap decoration between items, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(this, 5), 8192));
        return linearLayoutManager;
    }

}
