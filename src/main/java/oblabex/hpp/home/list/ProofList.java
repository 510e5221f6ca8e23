/*
 * Shows a paged list of proof records, each with its creation time, product name, trader name,
 * phone and target user ID, plus a review status label. The list is loaded by a GET to the proof
 * list endpoint with currentPage and pageSize. Gson parses each reply into ProofBean: its total
 * goes into totalCount and its records become the rows, which convertItem binds one by one. Only
 * records still awaiting review show a cancel button, and taps on it are registered as child
 * clicks on the adapter.
 */
package oblabex.hpp.home.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ProofBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProofList extends AbsPullToRefreshRecycleView<ProofBean.RecordsBean> {

    public ProofList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    @Override
    public List<ProofBean.RecordsBean> parseListDataAndFillTotal(String result) {
        ProofBean orderBean = RequestUtils.getGson().fromJson(result, ProofBean.class);
        totalCount = orderBean.getTotal();
        return orderBean.getRecords();
    }

    @Override
    public void refresh(boolean showLoading) {
        super.refresh(showLoading);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The spacing decoration is added while the layout manager is built. The 10 dp gap is
        // converted to pixels for the screen's density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10.0F), 6280));
        return layoutManager;
    }

    @Override
    public String fillUrl() {
        return "/api/proof/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // page and pageSize are inherited fields sent as decimal strings. For example, page 2 with
        // size 10 gives currentPage=2 and pageSize=10.
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);

        return params;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_proof;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ProofBean.RecordsBean item) {
        helper.setText(R.id.tv_time, "创建时间：" + item.getCreateTime());
        helper.setText(R.id.tv_p_name, "商品名称：" + item.getProductName());
        helper.setText(R.id.tv_name, "交易人姓名：" + item.getName());
        helper.setText(R.id.tv_phone, "联系手机号：" + item.getPhone());
        helper.setText(R.id.tv_user_id, "用户ID：" + item.getTargetUserId());

        TextView tvCancel = helper.getView(R.id.tv_cancel);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // The button is hidden first because row views are recycled. Without this, a view last
        // bound to a pending record would keep its cancel button for a record in another status.
        tvCancel.setVisibility(View.GONE);
        // Status codes are strings: "0" awaiting review, "1" processing, "2" approved, "3" failed
        // and "4" revoked. Only "0" makes the cancel button visible.
        switch (item.getStatus()) {
            case "0":
                tvCancel.setVisibility(View.VISIBLE);
                // addOnClickListener routes taps on the cancel button to the adapter's item-child
                // click listener.
                helper.addOnClickListener(R.id.tv_cancel);
                tvStatus.setText("待审核");
                break;
            case "1":
                tvStatus.setText("正在处理");
                break;
            case "2":
                tvStatus.setText("审核通过");
                break;
            case "3":
                tvStatus.setText("审核失败");
                break;
            case "4":
                tvStatus.setText("已撤销");
                break;
        }


    }


}
