/*
 * Loads the level-one category list with a GET to a fixed endpoint, sending no parameters and
 * showing no loading indicator. Parsing marks the first category as checked, passes the list to
 * the optional load-finish listener, and then returns it to the base class for display. Each row
 * is a CheckBox whose checked state and text colour both follow the item's check flag.
 */
package oblabex.hpp.sort.list;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.widget.AbsNetRecycleView;
import oblabex.hpp.sort.bean.CategoryBean01;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryList01 extends AbsNetRecycleView<CategoryBean01>{

    public CategoryList01(BaseAppCompatActivity activity) {
        super(activity);
    }

    /**
     * Returns the adapter held by the base class, for callers outside the list hierarchy.
     */
    public BaseQuickAdapter obtainAdapter() {
        return adapter;
    }

    @Override
    public Map<String, String> fillParams() {
        HashMap<String, String> map = new HashMap<>();
        return map;
    }

    public interface OnLoadFinishListener{
        void onLoadFinish(List<CategoryBean01> data);
    }

    /**
     * Optional; when null, parsing skips the callback.
     */
    private OnLoadFinishListener onLoadFinishListenner;

    public void setOnLoadFinishListenner(OnLoadFinishListener onLoadFinishListenner) {
        this.onLoadFinishListenner = onLoadFinishListenner;
    }

    @Override
    public List<CategoryBean01> parseListDataAndFillTotal(String json) {
        // The response body is a bare JSON array of categories, so no total count is read here.
        List<CategoryBean01> beans = RequestUtils.getGson().fromJson(json, new TypeToken<List<CategoryBean01>>() {}.getType());
        // A null or empty result leaves nothing checked, but the listener is still called with it.
        if (beans != null && beans.size() > 0) {
            beans.get(0).setCheck(true);
        }
        // The listener gets the same list object that is returned for display, so check flags it
        // changes show up in the rows once they are bound again.
        if (onLoadFinishListenner != null)onLoadFinishListenner.onLoadFinish(beans);
        return beans;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, CategoryBean01 item) {
        CheckBox checkBox = helper.getView(R.id.cb_category);
        checkBox.setText(item.getName());
        checkBox.setChecked(item.isCheck());
        // The colour is recomputed on every bind, so rows rebound after a check change switch
        // between the primary and the dark colour.
        checkBox.setTextColor(item.isCheck() ? activity.getResources().getColor(R.color.colorPrimary) : activity.getResources().getColor(R.color.black333));
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_category01;
    }

    @Override
    public String fillUrl() {
        return "/api/product-category/getLevel";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    protected boolean isShowLoading() {
        return false;
    }
}
