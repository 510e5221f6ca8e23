/*
 * Shows winner announcements as a vertical list of plain strings with a fade-in item animation.
 * The announcement endpoint is called with no parameters. The response is parsed as a JSON array
 * of strings, and totalCount is set to the number of strings received. Each string becomes the
 * title text of one row.
 */
package oblabex.hpp.home.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中奖公告
 */
public class WinnerList extends AbsPullToRefreshRecycleView<String> {
    public WinnerList(BaseAppCompatActivity activity) {
        super(activity,true,true,true);
    }

    int type;

    public WinnerList(BaseAppCompatActivity activity,int type) {
        super(activity,true,false,true);
        this.type = type;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return  "/api/announce/list";
    }

    @Override
    public int fillPageSize() {
        return 15;
    }

    @Override
    public List parseListDataAndFillTotal(String data) {

        List<String> list = GsonUtil.jsonToList(data, String.class);
        // The total is the size of this response, not a server-side count, e.g. a response of 7
        // strings sets totalCount to 7.
        totalCount = list.size();
        return list;
    }

    @Override
    public Map<String, String> fillParams() {
        // No paging parameters are sent, although fillPageSize returns 15.
        Map<String, String> param = new HashMap<>();
        return param;
    }

    @Override
    protected int fillAnimationType() {
        return BaseQuickAdapter.ALPHAIN;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The decoration is added to the inherited recyclerView here, so that view must already
        // exist when the layout manager is requested.
        recyclerView.addItemDecoration(new SpacesItemDecoration(
                1, DensityUtils.dp2px(activity, 0f), 6553));
        return layoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_news_record;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
    }


}
