/*
 * Shows group-buy product search results as a paged, pull-to-refresh list of ten items per page.
 * fillParams builds the request for page number page of pageSize items, with the current keywords
 * and isPt set to true. parseListDataAndFillTotal reads the JSON into ProductHomeBean, stores its
 * total in totalCount and returns its records, and convertItem binds each record to a row.
 * refreshSelf swaps in new keywords before refreshing, so the next request carries them.
 */
package oblabex.hpp.home.list;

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

/**
 * 搜索拼团产品列表展示
 */
public class SearchPtProductList extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {
    /**
     * Search term sent with every request; it is set at construction and replaced by refreshSelf.
     */
    private String keywords;

    public SearchPtProductList(BaseAppCompatActivity activity, String keywords) {
        super(activity, true, false);
        this.keywords = keywords;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/product/list";
    }

    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String data) {
        ProductHomeBean productHomeBean = RequestUtils.getGson().fromJson(data, ProductHomeBean.class);
        totalCount = productHomeBean.getTotal();
        return productHomeBean.getRecords();
    }

    public void refreshSelf(String keywords) {
        // The keywords must be assigned before refresh(true) so that fillParams reads the new
        // term.
        this.keywords = keywords;
        refresh(true);
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> param = new HashMap<>();
        // page and pageSize are inherited fields and are sent as strings, e.g. page 2 becomes "2".
        param.put("currentPage", page + "");
        param.put("pageSize", pageSize + "");
        param.put("keywords", keywords);
        // Restricts results to group-buy products; the value is always the string true.
        param.put("isPt", "true");
        return param;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_search_product_pt;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, ProductHomeBean.RecordsBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_global = holder.getView(R.id.iv_global);
        iv_global.setVisibility(item.isPointsCollectArea() ? View.VISIBLE : View.GONE);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_money = holder.getView(R.id.tv_money);
        tv_content.setText(item.getName());
        tv_money.setText("¥" + item.getPrice());

        // A null cover URL throws inside this try, and the catch clears the image so a recycled
        // row does not keep a previous picture.
        try {
            // A relative path gets the fixed storage host prefixed, e.g. /img/a.jpg becomes host
            // plus /img/a.jpg, while http or https URLs pass through unchanged; both load at 800
            // by 800.
            if (!item.getCoverUrl().startsWith("http")) {
                GlideUtils.getInstance().displayCurrencyImage(activity,
                        ("https://oss.example" + item.getCoverUrl()), iv_img, 800, 800);
            } else {
                GlideUtils.getInstance().displayCurrencyImage(activity, item.getCoverUrl(), iv_img, 800, 800);
            }

        } catch (Exception e) {
            iv_img.setImageDrawable(null);
            e.printStackTrace();
        }

        String tickets = item.getTickets();
        // The ticket amount is parsed as a BigDecimal and formatted by MoneyUtils; an empty or
        // null value leaves the text as it was.
        if (!TextUtils.isEmpty(tickets)) {
            holder.setText(R.id.tv_contribution, "预得" + MoneyUtils.format(new BigDecimal(tickets)) + "团购券");
        }

        TextView tv_sale_volume = holder.getView(R.id.tv_sale_volume);
        // A unionNum above zero labels the product as already launched as a group in the primary
        // colour; zero or less shows the grey not-launched label.
        if (item.getUnionNum() > 0) {
            tv_sale_volume.setText("已发团");
            tv_sale_volume.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_sale_volume.setText("未发团");
            tv_sale_volume.setTextColor(activity.getResources().getColor(R.color.black999));
        }
    }

    @Override
    public int fillPageSize() {
        return 10;
    }
}
