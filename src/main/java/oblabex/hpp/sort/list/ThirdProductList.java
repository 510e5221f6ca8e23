/*
 * Shows a paged product list with pull-to-refresh, fetching ten items per page by GET from the
 * product list endpoint. Filters come from the constructor (third-level category, second-level
 * category, course flag) and from setKeyWords, and each is sent only when it is set. The parser
 * reads the total and the records from a ProductHomeBean, so the base class can work out the page
 * count. Each row shows the cover image, name, price, sales volume, contribution and an optional
 * badge.
 */
package oblabex.hpp.sort.list;

import android.text.TextUtils;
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

public class ThirdProductList extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {
    private String keyWords;
    private String threeCategoryId;
    private String twoCategoryId;
    private boolean isCourse;

    /**
     * Both category constructors pass true, false to the base, the course constructor passes
     * false, false, and the one-argument form uses the base defaults.
     */
    public ThirdProductList(BaseAppCompatActivity activity, String threeCategoryId) {
        super(activity, true, false);
        this.threeCategoryId = threeCategoryId;
    }

    public ThirdProductList(BaseAppCompatActivity activity, String threeCategoryId, String twoCategoryId) {
        super(activity, true, false);
        this.threeCategoryId = threeCategoryId;
        this.twoCategoryId = twoCategoryId;
    }

    public ThirdProductList(BaseAppCompatActivity activity, boolean isCourse) {
        super(activity, false, false);
        this.isCourse = isCourse;
    }

    public ThirdProductList(BaseAppCompatActivity activity) {
        super(activity);
    }

    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String json) {
        ProductHomeBean bean = RequestUtils.getGson().fromJson(json, ProductHomeBean.class);
        // The base class works out page counts from totalCount, so it must be set here before the
        // records are returned.
        totalCount = bean.getTotal();
        return bean.getRecords();
    }

    @Override
    protected View fillEmptyView() {
        // Replaces the base empty view with one that shows a fixed no-products message.
        View emptyView = View.inflate(activity, R.layout.empty_common, null);
        TextView tv_info = emptyView.findViewById(R.id.tv_info);
        tv_info.setText("暂无商品");
        return emptyView;
    }

    @Override
    public Map<String, String> fillParams() {
        HashMap<String,String> map = new HashMap<>();
        // page and pageSize are base-class fields that are read each time a request is built, so
        // every page request carries its current number.
        map.put("currentPage", ""+page);
        map.put("pageSize", ""+pageSize);
        // An empty id and the value "-1" are both treated as no third-level filter.
        if (!TextUtils.isEmpty(threeCategoryId) && !"-1".equals(threeCategoryId)) map.put("threeCategoryId", ""+threeCategoryId);
        if (!TextUtils.isEmpty(twoCategoryId)) map.put("twoCategoryId", ""+twoCategoryId);
        // A keyword set through setKeyWords is used from the next request onward.
        if (!TextUtils.isEmpty(keyWords)) map.put("keywords", ""+keyWords);
        // The course filter is sent only when true; when false, the parameter is omitted rather
        // than sent as false.
        if (isCourse)map.put("isCourse","true");
        return map;
    }

    /**
     * Stores the keyword only and does not start a reload.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ProductHomeBean.RecordsBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_global = helper.getView(R.id.iv_global);
        // The badge is visible only for items in the points-collect area; otherwise it is removed
        // from the layout.
        iv_global.setVisibility(item.isPointsCollectArea() ? View.VISIBLE : View.GONE);
        TextView content = helper.getView(R.id.tv_content);
        content.setText(item.getName());
        // The price is turned into a BigDecimal, formatted by MoneyUtils and prefixed with the
        // yuan sign.
        helper.setText(R.id.tv_money, "¥" + MoneyUtils.format(new BigDecimal(item.getPrice())));
        try {
            // Absolute URLs are used as they are, and anything else is treated as a path under the
            // fixed host. A null cover URL throws here and is caught, and the image view is
            // cleared.
            if (item.getCoverUrl().startsWith("http")){
                GlideUtils.getInstance().displayCurrencyImage(activity, item.getCoverUrl(), iv_img,800,800);
            }else {
                GlideUtils.getInstance().displayCurrencyImage(activity, "https://oss.example"+item.getCoverUrl(), iv_img,800,800);
            }
        } catch (Exception e) {
            iv_img.setImageDrawable(null);
            e.printStackTrace();
        }
        helper.setText(R.id.tv_sale_volume,"销量："+item.getSalesVolume());
        // The contribution value is formatted the same way as the price, but with a label and no
        // currency sign.
        helper.setText(R.id.tv_contribution,"贡献值："+ MoneyUtils.format(new BigDecimal(item.getContribution())));
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_search_product;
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
