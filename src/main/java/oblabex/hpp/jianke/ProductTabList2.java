/*
 * A paged two-column grid of product cards with pull to refresh, built on
 * AbsPullToRefreshRecycleView. It gives its base class the request path, the page size of 10, the
 * non-POST flag and the query parameters. It then parses each JSON response into records plus a
 * total and binds each record to an item_home_product2 card. The param string fixed at
 * construction picks both the area filter sent to the server and the points label shown on each
 * card. The keywords field is read by fillParams, so it must be set before a refresh for the new
 * term to be sent.
 */
package oblabex.hpp.jianke;

import android.text.TextUtils;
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
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTabList2 extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {

    /**
     * Compared only with "isExchangeArea" and "isMgArea", both in fillParams and in convertItem.
     * Any other value sends no area flag and leaves the points label unset.
     */
    private String param;
    /**
     * Starts empty, so no keywords parameter is sent until a refresh supplies a term.
     */
    private String keywords = "";
    private int type;

    public ProductTabList2(BaseAppCompatActivity activity, String param) {
        super(activity, true, false);
        this.param = param;
    }

    /**
     * The term is stored first so that the request built for this refresh already carries it. A
     * null or empty term removes the filter.
     */
    public void refresh(boolean isRefresh,String keywords){
        this.keywords=keywords;
        refresh(isRefresh);
    }

    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String json) {
        // Gson returns null for an empty or "null" body, so the getTotal call below would then
        // throw.
        ProductHomeBean productHomeBean = RequestUtils.getGson().fromJson(json, ProductHomeBean.class);
        // totalCount is a base-class field and is overwritten by the total in every parsed page.
        this.totalCount = productHomeBean.getTotal();
        return productHomeBean.getRecords();
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 2);
        mGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // addItemDecoration appends, so each call of this method adds another decoration. The 6dp
        // spacing is converted to pixels for the device density first.
        recyclerView.addItemDecoration(new SpacesItemDecoration(2, DensityUtils.dp2px(activity, 6), 777));
        return mGridLayoutManager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // page and pageSize are base-class fields, sent as decimal strings.
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        if ("isExchangeArea".equals(param)) {
            params.put("isExchangeArea", "true");
        }
        // The "isMgArea" tab maps to the server flag isBuyArea, not to a flag of the same name.
        if ("isMgArea".equals(param)) {
            params.put("isBuyArea", "true");
        }
        // For example, keywords "tea" adds keywords=tea, while "" or null adds nothing.
        if (!TextUtils.isEmpty(keywords)) {
            params.put("keywords", keywords);
        }
        return params;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, final ProductHomeBean.RecordsBean item) {

        ImageView ivPic = helper.getView(R.id.iv_pic);
        ImageView ivGlobal = helper.getView(R.id.iv_global);

        TextView tvVolume = helper.getView(R.id.tv_volume);
        TextView tvPointsSent = helper.getView(R.id.tv_points_sent);
        TextView tvContribution = helper.getView(R.id.tv_contribution);

        // The badge appears only for items in the points-collect area.
        ivGlobal.setVisibility(item.isPointsCollectArea() ? View.VISIBLE : View.GONE);

        try {
            // Cover paths not starting with "http" are treated as relative and prefixed with the
            // image host. A null cover URL throws inside the try, is logged and clears the image
            // view, so no image is shown for that card.
            if (item.getCoverUrl().startsWith("http")) {
                GlideUtils.getInstance().displayImageWidthRandomHeight(activity, item.getCoverUrl(), ivPic);
            } else {
                GlideUtils.getInstance().displayImageWidthRandomHeight(activity, "https://shop-images.example" + item.getCoverUrl(), ivPic);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ivPic.setImageDrawable(null);
        }
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.tv_content, "" + item.getName());
        // The price passes through BigDecimal before MoneyUtils formats it. This line sits outside
        // the try block, unlike the image load.
        helper.setText(R.id.tv_money, "¥" + MoneyUtils.format(new BigDecimal(item.getPrice())));
        // The volume and contribution views are hidden for every card in this list.
        tvVolume.setVisibility(View.GONE);

        // For any other param the points text is not set here.
        if ("isExchangeArea".equals(param)) {
            tvPointsSent.setText("赠送置换分：" + item.getExchangeAreaAward());
        }

        if ("isMgArea".equals(param)) {
            tvPointsSent.setText("赠送秒购分：" + item.getBuyAreaAward());
        }

        tvContribution.setVisibility(View.GONE);
    }

    /**
     * Same effect as refresh(true, keywords).
     */
    public void refreshSelf(String keywords) {
        this.keywords = keywords;
        this.refresh(true);
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_home_product2;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/product/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
