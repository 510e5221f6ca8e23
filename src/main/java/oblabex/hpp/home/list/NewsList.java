/*
 * Shows a vertical, paged list of announcements loaded by GET from the announce list endpoint,
 * fifteen per page. Each row shows a title and creation time and fades in. An optional positive
 * type narrows the request. The JSON reply is decoded with Gson, and its total is stored in the
 * inherited totalCount.
 */
package oblabex.hpp.home.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.NewsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsList extends AbsPullToRefreshRecycleView<NewsBean.RecordsBean> {


    public NewsList(BaseAppCompatActivity activity) {
        super(activity, true, true,true);
    }
    /**
     * Unlike the one-argument form, this constructor passes false as the third base flag. It also
     * stores a type that fillParams sends when the type is positive.
     */
    public NewsList(BaseAppCompatActivity activity,int type) {
        super(activity, true, false,true);
        this.type = type;
    }

    @Override
    public List parseListDataAndFillTotal(String result) {
        NewsBean recordsBean= RequestUtils.getGson().fromJson(result,NewsBean.class);
        totalCount =recordsBean.getTotal();
        return recordsBean.getRecords();
    }

    /**
     * Stays 0 when the one-argument constructor is used.
     */
    int type;

    @Override
    public Map<String, String> fillParams() {
        Map<String,String> params=new HashMap<>();
        params.put("currentPage",""+page);
        params.put("pageSize",""+pageSize);
        // For example, type 2 adds type=2. A type of 0 or below adds nothing, so the request
        // carries only page and page size.
        if (type>0){
            params.put("type",""+type);
        }
        return params;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Rows are spaced 15dp, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity,15f), 6553));
        return linearLayoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, NewsBean.RecordsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreateTime());
    }

    @Override
    protected int fillAnimationType() {
        return BaseQuickAdapter.ALPHAIN;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_news_record;
    }

    @Override
    public int fillPageSize() {
        return 15;
    }

    @Override
    public String fillUrl() {
        return "/api/announce/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
