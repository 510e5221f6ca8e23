/*
 * Lists sponsors page by page from the sponsor list endpoint with GET and binds each one's name,
 * creation time and round head image into a row. The base pull-to-refresh list builds requests
 * from the fill methods, parses responses through parseListDataAndFillTotal and binds rows through
 * convertItem. Only the paging parameters are sent, so there is no filter.
 */
package oblabex.hpp.health.fragment.list;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.health.bean.SponsorBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SponsorList extends AbsPullToRefreshRecycleView<SponsorBean.RecordsBean> {

    public SponsorList(BaseAppCompatActivity context) {
        super(context, true,false);
    }

    @Override
    public List<SponsorBean.RecordsBean> parseListDataAndFillTotal(String t) {
        // Gson maps the response onto SponsorBean, the total goes into the inherited totalCount,
        // and the records become this page's rows.
        SponsorBean data = RequestUtils.getGson().fromJson(t, SponsorBean.class);
        totalCount = data.getTotal();
        return data.getRecords();
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", page + "");
        params.put("pageSize", pageSize + "");
        return params;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // A 15dp gap, converted to pixels, is added as a decoration to the shared recyclerView
        // while the layout manager is built.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 15), 776));
        return layoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, SponsorBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // The + "" keeps a null name or creation time from failing and shows it as the text null
        // instead.
        helper.setText(R.id.tv_name, item.getName() + "");
        helper.setText(R.id.tv_time, item.getCreateTime() + "");
        // Unlike the meeting lists, the head image path is always appended to the CDN host with no
        // http check, and it is drawn as a circle.
        GlideUtils.getInstance()
                .displayCircleImage(activity, "https://cdn.example" + item.getHeadImg(), imageView);
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_my_sponsor;
    }

    @Override
    public String fillUrl() {
        return "/api/jk-meet/MySponsorList";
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
