/*
 * Pull-to-refresh list of review records for one term number, fetched with a GET from the
 * backDetail endpoint. Its overrides give the inherited list what it needs: request parameters,
 * URL, method flag, page size, row layout, response parsing and row binding. Each row shows a
 * phone, a status text and its row number.
 */
package oblabex.hpp.rushBuy.list;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.rushBuy.bean.ReviewBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewDetailList extends AbsPullToRefreshRecycleView<ReviewBean.RecordsBean> {
    private String termNo;
    public ReviewDetailList(BaseAppCompatActivity activity) {
        super(activity, true, true, true);
    }

    /**
     * This constructor stores the term number and passes false as the third flag, where the
     * one-argument constructor passes true. With the one-argument constructor, termNo stays null.
     */
    public ReviewDetailList(BaseAppCompatActivity activity, String termNo) {
        super(activity, true, false, true);
        this.termNo=termNo;
    }

    @Override
    public List<ReviewBean.RecordsBean> parseListDataAndFillTotal(String listData) {
        // The response is a bare JSON array, so totalCount is only the size of this batch and not
        // a total reported by the server.
        List<ReviewBean.RecordsBean> list= GsonUtil.jsonToList(listData,ReviewBean.RecordsBean.class);
        totalCount=list.size();
        return list;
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
        // A null termNo is sent as the text "null" rather than being left out.
        map.put("termNo", "" + termNo);
        return map;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ReviewBean.RecordsBean item) {
        helper.setText(R.id.tv_zj_phone,item.getPhone());
        helper.setText(R.id.tv_status,item.getStatusStr());
        // The shown number is the adapter position plus one, so the first row shows 1 and the
        // fifth shows 5.
        helper.setText(R.id.tv_qh,""+(helper.getLayoutPosition()+1));
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_review_detail;
    }

    @Override
    public int fillPageSize() {
        // Up to 100 records are requested per page, through the pageSize parameter.
        return 100;
    }

    @Override
    public String fillUrl() {
        return "/api/rob-product/backDetail";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
