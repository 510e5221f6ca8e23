/*
 * Pull-to-refresh list of review entries for one product, fetched with a GET from the back
 * endpoint in pages of 20. The response object carries the page's records and a total, and the
 * total becomes totalCount. Each row shows a term number and a phone. Tapping a row opens the
 * review detail screen with that row's term number.
 */
package oblabex.hpp.rushBuy.list;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.rushBuy.bean.ReviewBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewList extends AbsPullToRefreshRecycleView<ReviewBean.RecordsBean> {
    private String productId;
    public ReviewList(BaseAppCompatActivity activity) {
        super(activity, true, true, true);
    }

    public ReviewList(BaseAppCompatActivity activity, String productId) {
        super(activity, true, false, true);
        // Only this constructor sets productId and passes false as the third flag; the other
        // leaves productId null.
        this.productId=productId;
    }

    @Override
    public List<ReviewBean.RecordsBean> parseListDataAndFillTotal(String listData) {
        // This response is an object, unlike the bare array the detail list parses, and its
        // reported total sets totalCount.
        ReviewBean reviewBean = RequestUtils.getGson().fromJson(listData,ReviewBean.class);
        totalCount=reviewBean.getTotal();
        return reviewBean.getRecords();
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.custom_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        return layoutManager;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        // With the one-argument constructor, productId is null and is sent as the text "null".
        map.put("productId", "" + productId);
        return map;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ReviewBean.RecordsBean item) {
        helper.setText(R.id.tv_qh,item.getTermNo());
        helper.setText(R.id.tv_zj_phone,item.getPhone());

        // Every bind sets a new listener that captures this row's item and replaces the previous
        // one, so a recycled row opens the term it now shows.
        helper.getView(R.id.ll_root).setOnClickListener(v -> {
            activity.baseStartActivityWith("/mall/ReviewDetailActivity").withString("termNo",item.getTermNo()).navigation();
        });
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_review;
    }

    @Override
    public int fillPageSize() {
        // Each page holds 20 records, requested through the currentPage and pageSize parameters.
        return 20;
    }

    @Override
    public String fillUrl() {
        return "/api/rob-product/back";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
