/*
 * Loads the home page product feed as a paged, pull-to-refresh list of ten items per page.
 * fillParams sends the page as pageNum together with pageSize. parseListDataAndFillTotal reads
 * ProductHomeBean, stores its total and returns the records. convertItem shows the first picture,
 * introduction and market price of each product.
 */
package oblabex.hpp.home.widge;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRecycleView extends AbsPullToRefreshRecycleView<ProductHomeBean.RecordsBean> {
    public HomeRecycleView(BaseAppCompatActivity activity) {
        super(activity);
    }


    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/index/getIndexProductList";
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public List<ProductHomeBean.RecordsBean> parseListDataAndFillTotal(String data) {
        ProductHomeBean productHomeBean = RequestUtils.getGson().fromJson(data, ProductHomeBean.class);
        totalCount = productHomeBean.getTotal();
        return productHomeBean.getRecords();
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> param = new HashMap<>();
        // The page number goes under pageNum here, while the search and video lists send
        // currentPage.
        param.put("pageNum", page + "");
        param.put("pageSize", pageSize + "");
        return param;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_home_product;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, ProductHomeBean.RecordsBean item) {
        ImageView iv_pic = holder.getView(R.id.iv_pic);

        // masterPicUrl holds comma-separated paths and only the first is used, e.g.
        // "/a.jpg,/b.jpg" loads host plus "/a.jpg"; the host is always prefixed, and there is no
        // catch around this call.
        GlideUtils.getInstance().displayCurrencyImage(activity, "https://oss.example" + item.getMasterPicUrl().split(",")[0], iv_pic);

        // Concatenating with an empty string turns a null introduction or price into the text null
        // instead of throwing.
        holder.setText(R.id.tv_content, "" + item.getIntroduction());
        holder.setText(R.id.tv_money, "" + item.getMarketPrice());
    }
}
