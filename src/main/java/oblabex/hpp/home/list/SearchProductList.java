/*
 * Shows product search results as a paged list with image, name, price, sales volume, contribution
 * and a marker for the points area. Requests are GETs to the product list endpoint with paging and
 * the current keywords. Gson parses each reply into ProductHomeBean: its total fills totalCount
 * and its records become the rows. refreshSelf swaps the keywords and reloads with the loading
 * indicator shown.
 */
package oblabex.hpp.home.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchProductList extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {
    private String keywords;

    public SearchProductList(BaseAppCompatActivity activity, String keywords) {
        super(activity, true, false);
        this.keywords = keywords;
    }

    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String result) {
        ProductHomeBean orderBean = RequestUtils.getGson().fromJson(result, ProductHomeBean.class);
        totalCount = orderBean.getTotal();
        return orderBean.getRecords();
    }

    public void refreshSelf(String keywords) {
        this.keywords = keywords;
        refresh(true);
    }

    @Override
    public String fillUrl() {
        return "/api/product/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        // A null keyword is sent as an empty string, so the parameter is always present.
        params.put("keywords", keywords == null ? "" : keywords);
        return params;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_search_product;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ProductHomeBean.RecordsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);

        ImageView tv_global = helper.getView(R.id.iv_global);

        // Visibility is set either way on every bind, so a recycled row never keeps the marker for
        // a product outside the points area.
        tv_global.setVisibility(item.isPointsCollectArea() ? View.VISIBLE : View.GONE);

        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_money = helper.getView(R.id.tv_money);

        tv_content.setText(item.getName());
        tv_money.setText("¥" + item.getPrice());

        // Image loading is guarded. A null coverUrl is logged, and the name, price and counts
        // are still bound.
        try {
            // Values starting with "http" are loaded as they are, and other values are prefixed
            // with the image host.
            if (item.getCoverUrl().startsWith("http"))
                GlideUtils.getInstance().displayCurrencyImage(activity, item.getCoverUrl(), iv_img, 800, 800);
            else
                GlideUtils.getInstance().displayCurrencyImage(activity, "https://img.example" + item.getCoverUrl(), iv_img, 800, 800);
        } catch (Exception e) {
            // Clearing the image keeps a recycled view from showing the previous row's picture.
            iv_img.setImageDrawable(null);
            e.printStackTrace();
        }
        helper.setText(R.id.tv_sale_volume, "销量：" + item.getSalesVolume());
        // A null or non-numeric contribution is logged and shown without a value.
        try {
            // The contribution is parsed as a BigDecimal before MoneyUtils.format, so a string
            // like "1.5" keeps its exact decimal value.
            helper.setText(R.id.tv_contribution, "贡献值：" + MoneyUtils.format(new BigDecimal(item.getContribution())));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tv_contribution, "贡献值：");
        }
    }
}
