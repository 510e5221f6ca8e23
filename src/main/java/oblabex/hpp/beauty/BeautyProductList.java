/*
 * Pull-to-refresh product list for one area, built on AbsPullToRefreshRecycleView: it supplies the
 * URL, request parameters, row layout and row binding. Each response is parsed into
 * BeautyProductBean items whose count becomes totalCount, and an optional title view is shown only
 * when that count is above zero.
 */
package oblabex.hpp.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.beauty.bean.BeautyProductBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeautyProductList extends AbsPullToRefreshRecycleView<BeautyProductBean> {

    /**
     * Sent as the area parameter; "1" unless a constructor sets it.
     */
    String type = "1";
    LinearLayout linearLayoutPrice;

    public BeautyProductList(BaseAppCompatActivity activity, String type) {
        super(activity, false, false);
        this.type = type;
    }

    /**
     * Same as the two-argument form but also takes the title view to toggle after each load; with
     * the other constructor it stays null and nothing is toggled.
     */
    public BeautyProductList(BaseAppCompatActivity activity, String type, LinearLayout linearLayoutPrice) {
        super(activity, false, false);
        this.type = type;
        this.linearLayoutPrice = linearLayoutPrice;

    }

    @Override
    public List<BeautyProductBean> parseListDataAndFillTotal(String json) {
        List<BeautyProductBean> beanList = GsonUtil.jsonToList(json, BeautyProductBean.class);
        // totalCount is set to the size of this response alone, so a reply of 7 items gives 7.
        totalCount = beanList.size();

        if (linearLayoutPrice != null) {
            linearLayoutPrice.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        }

        return beanList;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // A spacing decoration of 10 dp converted to pixels is added to the recycler view while
        // the layout manager is built.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 0x2999));
        return layoutManager;
    }

    /**
     * Always requests the first page of ten items for this list's area.
     */
    @Override
    public Map<String, String> fillParams() {
        Map<String, String> maps = new HashMap<>();
        maps.put("currentPage", "1");
        maps.put("pageSize", "10");
        maps.put("area", "" + type);
        return maps;
    }

    @Override

    protected void convertItem(BaseViewHolder helper, BeautyProductBean item) {

        // A failure while binding a row is only logged, leaving that row's remaining fields unset.
        try {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_contribution, item.getDescription());
            helper.setText(R.id.tv_price, "" + item.getPrice());

            ImageView iv_pic = helper.getView(R.id.iv_pic);
            // The cover URL is the asset host plus the item's cover path, drawn with a corner
            // radius of 10.
            GlideUtils.getInstance().loadRoundImage(activity, "https://shop-assets.example" + item.getCoverUrl(), iv_pic, 10);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected boolean isShowEmptyView() {
        return false;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_beauty_product;
    }

    @Override
    public int fillPageSize() {
        return 500;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/my-product/list";
    }

}
