/*
 * Pages through points release log entries and binds each entry's per-source amounts, total and
 * time into a row. The base list gets the release-log endpoint, a non-POST flag and the
 * currentPage and pageSize parameters. Each response body is parsed into PointsReleaseBean, whose
 * total fills totalCount and whose records become the page shown.
 */
package oblabex.hpp.account.list;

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
import oblabex.hpp.personal.bean.PointsReleaseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分释放记录
 */
public class ReleaseLogList extends AbsPullToRefreshRecycleView<PointsReleaseBean.RecordsBean> {


    public ReleaseLogList(BaseAppCompatActivity activity) {
        super(activity);
    }

    @Override
    public List<PointsReleaseBean.RecordsBean> parseListDataAndFillTotal(String s) {
        // totalCount is taken from the parsed total before the records are handed back for this
        // page.
        PointsReleaseBean commentBeanList = RequestUtils.getGson().fromJson(s,PointsReleaseBean.class);
        totalCount = commentBeanList.getTotal();
        return commentBeanList.getRecords();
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
        return R.layout.item_points_release_log;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // Only paging is sent; this endpoint receives no type or filter parameter.
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);

        return map;
    }

    @Override
    public String fillUrl() {
        return "/api/release-log/get";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected void convertItem(BaseViewHolder helper,PointsReleaseBean.RecordsBean item) {
        // Each amount is bound straight from the bean, with no prefix, sign or number formatting
        // applied.
        helper.setText(R.id.tv_num_static,item.getStaticAmount());//静态
        helper.setText(R.id.tv_num_d, item.getSpreadAmount());//直推
        helper.setText(R.id.tv_num_j, item.getIndirectAmount());//间推
        helper.setText(R.id.tv_num_p_j,item.getSameLevelAmount());//同级
        helper.setText(R.id.tv_num_team,item.getUnionAmount());//联合分红
        helper.setText(R.id.tv_num_total,item.getTotalAmount());//总数
        helper.setText(R.id.tv_time,item.getUpdateTime());//时间

        helper.setText(R.id.tv_big_release,item.getBigStaticAmount());//新增大静
        helper.setText(R.id.tv_num_team_power,item.getCommunityAmount());//新增社区

    }


    @Override
    public int fillPageSize() {
        // Ten records are requested per page.
        return 10;
    }
}
