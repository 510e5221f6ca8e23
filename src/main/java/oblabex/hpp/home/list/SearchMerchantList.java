/*
 * Shows merchant search results as a paged list of names with circular images. Requests are GETs
 * to the seller list endpoint with currentPage, pageSize and the current keywords. Gson parses
 * each reply into MerchantBean, which fills totalCount and the rows. refreshSelf replaces the
 * keywords and reloads with the loading indicator shown.
 */
package oblabex.hpp.home.list;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.MerchantBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMerchantList extends AbsPullToRefreshRecycleView<MerchantBean.RecordsBean> {
    private String keywords = "";

    public SearchMerchantList(BaseAppCompatActivity activity, String keywords) {
        super(activity, true, false);
        this.keywords = keywords;
    }

    @Override
    public List<MerchantBean.RecordsBean> parseListDataAndFillTotal(String result) {
        MerchantBean orderBean = RequestUtils.getGson().fromJson(result, MerchantBean.class);
        totalCount = orderBean.getTotal();
        return orderBean.getRecords();
    }

    public void refreshSelf(String keywords) {
        this.keywords = keywords;
        refresh(true);
    }

    @Override
    public String fillUrl() {
        return "/api/seller/list";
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
        // keywords is always put in the map, even when empty, and a null passed to the constructor
        // or refreshSelf goes in unchanged.
        params.put("keywords", keywords);
        return params;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_search_merchant;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, MerchantBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getName());

        ImageView iv_pic = helper.getView(R.id.iv_pic);

        // masterImg is always prefixed with the image host, with no check for an absolute URL.
        GlideUtils.getInstance().displayCircleImage(activity, "https://img.example" + item.getMasterImg(), iv_pic);

    }
}
