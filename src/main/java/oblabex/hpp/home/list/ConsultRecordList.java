/*
 * Vertical list of consultation records loaded from /api/consult/list in pages of 10.
 * parseListDataAndFillTotal reads the response with the shared Gson, stores the server total in
 * totalCount and returns the records. convertItem then fills each row with seller, product,
 * contact and note texts, a status label and the product picture.
 */
package oblabex.hpp.home.list;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.home.bean.ConsultRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultRecordList extends AbsPullToRefreshRecycleView<ConsultRecordBean.RecordsBean> {

    public ConsultRecordList(BaseAppCompatActivity activity) {
        super(activity, true, false);
    }

    @Override
    public List<ConsultRecordBean.RecordsBean> parseListDataAndFillTotal(String result) {
        ConsultRecordBean anli = RequestUtils.getGson().fromJson(result, ConsultRecordBean.class);
        // totalCount holds the server's total across all pages, not the number of records in this
        // response.
        totalCount = anli.getTotal();
        return anli.getRecords();
    }


    @Override
    public void refresh(boolean isRefresh) {
        super.refresh(isRefresh);
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A single column. The 10dp gap is converted to pixels before it reaches the decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1, DensityUtils.dp2px(activity, 10), 6280));
        return layoutManager;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/consult/list";
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> params = new HashMap<>();
        // For example, the third page with pageSize 10 sends currentPage=3 and pageSize=10.
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        return params;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_consult_record;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, ConsultRecordBean.RecordsBean item) {

        // The empty-string prefix makes a null seller or product name show as "null". The labelled
        // lines below behave the same way through string concatenation.
        holder.setText(R.id.tv_seller_name, "" + item.getSellerName());
        holder.setText(R.id.tv_p_name, "" + item.getProductName());
        holder.setText(R.id.tv_name, "咨询人姓名："+item.getName());
        holder.setText(R.id.tv_phone, "手机号："+item.getPhone());
        holder.setText(R.id.tv_remark, "备注："+item.getNote());
        TextView tv_status = holder.getView(R.id.tv_status);
        ImageView imageView = holder.getView(R.id.iv_pic);
        // A switch on a String throws NullPointerException when getStatus() is null. Status "0"
        // shows pending in colorPrimary and "1" shows completed in green. Any other status leaves
        // the label as the recycled row last had it.
        switch (item.getStatus()) {
            case "0":
                tv_status.setText("待处理");
                tv_status.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                break;
            case "1":
                tv_status.setText("已完成");
                tv_status.setTextColor(activity.getResources().getColor(R.color.green));
                break;
        }
        // A null product image throws in startsWith and is caught, so the row keeps its texts and
        // its picture is cleared.
        try {
            if (item.getProductImg().startsWith("http")) {
                GlideUtils.getInstance().displayImageWidth(activity, item.getProductImg(), imageView);
            } else {
                GlideUtils.getInstance().displayImageWidth(activity, "https://oss-bucket.example" + item.getProductImg(), imageView);
            }
        } catch (Exception e) {
            imageView.setImageDrawable(null);
            e.printStackTrace();
        }
    }


}
