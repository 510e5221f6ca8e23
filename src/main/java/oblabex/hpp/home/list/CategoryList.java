/*
 * Paged five-column grid of home-screen icons requested from /api/home-icon/list, with isPost
 * returning false. fillParams sends the inherited page and pageSize counters.
 * parseListDataAndFillTotal sets totalCount from the response and returns its records. convertItem
 * fills one icon-and-title cell per record.
 */
package oblabex.hpp.home.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import oblabex.hpp.home.bean.CategoryOneBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryList extends AbsPullToRefreshRecycleView<CategoryOneBean.RecordsBean> {
    public CategoryList(BaseAppCompatActivity activity) {
        super(activity,false,true,false, false);
    }

    @Override
    public List<CategoryOneBean.RecordsBean> parseListDataAndFillTotal(String result) {
        CategoryOneBean anli = RequestUtils.getGson().fromJson(result, CategoryOneBean.class);
        // totalCount takes the server's total over all pages, not the size of this response.
        totalCount = anli.getTotal();
        return anli.getRecords();
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        // Five columns per row. The decoration gets the same column count of 5 and a 10dp gap
        // converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(5, DensityUtils.dp2px(activity, 10), 777));
        return layoutManager;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected View fillEmptyView() {
        // The empty state reuses the common empty layout with a no-data message.
        View view = View.inflate(activity, R.layout.empty_common, null);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setText("暂无数据");
        return view;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_home_icon;
    }

    @Override
    public String fillUrl() {
        return "/api/home-icon/list";
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // For example, page 2 with pageSize 10 sends currentPage=2 and pageSize=10.
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        return params;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, CategoryOneBean.RecordsBean item) {
        ImageView imageView = holder.getView(R.id.iv_pic);
        // A URL starting with http is used as is, and any other path is appended to the image
        // host. A null URL throws inside the try and is only logged, so the title below is still
        // set.
        try {
            if (item.getImgUrl().startsWith("http")) {
                GlideUtils.getInstance().displayImage(activity, item.getImgUrl(), imageView);
            } else {
                GlideUtils.getInstance().displayImage(activity, "https://oss-bucket.example" + item.getImgUrl(), imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The empty-string prefix turns a null title into the text "null" instead of failing.
        holder.setText(R.id.tv_title, "" + item.getTitle());
    }


}
