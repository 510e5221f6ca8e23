/*
 * Shows the level-two categories under one level-one id as a three-column grid of image and name
 * cells. refreshSelf(String) stores the id, which fillParams reads when the request is built, and
 * then starts a GET. refreshSelf(List) replaces the grid contents directly without any request.
 * The parser reads a bare JSON array and sets no total count.
 */
package oblabex.hpp.sort.list;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsNetRecycleView;
import oblabex.hpp.sort.bean.CategoryBean01;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryList02 extends AbsNetRecycleView<CategoryBean01> {

    public CategoryList02(BaseAppCompatActivity activity) {
        super(activity);
    }

    @Override
    public List<CategoryBean01> parseListDataAndFillTotal(String json) {
        List<CategoryBean01> beans = RequestUtils.getGson().fromJson(json, new TypeToken<List<CategoryBean01>>() {}.getType());
        return beans;
    }

    @Override
    public Map<String, String> fillParams() {
        HashMap<String, String> map = new HashMap<>();
        // The id is read here when each request is built, so it must be set before the request
        // starts.
        map.put("levelOneId",""+id);
        return map;
    }
    private String id;
    /**
     * The id has to be stored before getDataList(), because that call builds its parameters from
     * the field.
     */
    public void refreshSelf(String id) {
        this.id = id;
        getDataList();
    }

    /**
     * Shows the given records as they are, with no network call and no parsing.
     */
    public void refreshSelf(List<CategoryBean01> records) {
        getAdapter().setNewData(records);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        // The manager is set on the recycler here as well as returned, and the grid spacing
        // decoration is added in the same call.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The 10 dp spacing is converted to pixels for the current screen density before it is
        // passed on.
        recyclerView.addItemDecoration(new SpacesItemDecoration(3, DensityUtils.dp2px(activity,10),0x310));
        return gridLayoutManager;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CategoryBean01 item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // Image paths from the response are relative, so they are appended to a fixed host prefix.
        GlideUtils.getInstance().displayImage(activity, "https://oss.example"+item.getImgUrl(), imageView);
        helper.setText(R.id.tv_name, item.getName());
    }

    @Override
    protected int fillAnimationType() {
        return BaseQuickAdapter.ALPHAIN;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_category02;
    }

    @Override
    public String fillUrl() {
        return "/api/product-category/getLevelTwo";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
