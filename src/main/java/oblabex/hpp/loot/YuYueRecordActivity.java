/*
 * Shows a paged list of appointment records. The inherited list screen requests the list endpoint,
 * not by POST, with currentPage and pageSize, then parses each response into a YuyueRecordBean. It
 * records the bean's total and returns its records, and convertItem renders one row for each
 * record. The header is an empty view.
 */
package oblabex.hpp.loot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.loot.bean.YuyueRecordBean;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/YuYueRecordActivity")
public class YuYueRecordActivity extends AbsHeadRecycleViewActivity<YuyueRecordBean.RecordsBean> {

    @Override
    protected void initView() {
        super.initView();
        setTitle("预约记录");
    }

    @Override
    protected void convertItem(BaseViewHolder holder, YuyueRecordBean.RecordsBean item) {
        // Record fields go into the row's views by these ids; for example, minVal 100 and maxVal
        // 500 show as 100~500 in tv_user_id.
        holder.setText(R.id.tv_sn, item.getMgTimeStr());
        holder.setText(R.id.tv_user_id, item.getMinVal() + "~" + item.getMaxVal());
        holder.setText(R.id.tv_fenrun, item.getNumber() + "");
        holder.setText(R.id.tv_time, item.getPledgeMoney());
        holder.setText(R.id.tv_remark, item.getUseMoney());
        holder.setText(R.id.tv_th_mg, item.getReturnMoney());
        holder.setText(R.id.tv_user_area_sn, item.getProductTypeName());
        // Status 0 shows as active in black333. Any other value, including null, shows as expired
        // in black999.
        if ("0".equals(item.getStatus())) {
            holder.setText(R.id.tv_price, "已生效");
            holder.setTextColor(R.id.tv_price, getResources().getColor(R.color.black333));
        } else {
            holder.setText(R.id.tv_price, "已失效");
            holder.setTextColor(R.id.tv_price, getResources().getColor(R.color.black999));
        }
    }

    @Override
    protected View fillHeadView() {
        // An empty View fills the required header slot, so refreshFragmentOrHead has nothing to
        // update.
        return new View(this);
    }

    @Override
    public Map<String, String> fillParams() {
        HashMap<String, String> params = new HashMap<>();
        // page and pageSize are paging state held by the parent class.
        params.put("currentPage", "" + page);
        params.put("pageSize", "" + pageSize);
        return params;
    }

    @Override
    public List<YuyueRecordBean.RecordsBean> parseListDataAndFillTotal(String resultStr) {
        YuyueRecordBean yuyueRecordBean = GsonUtil.GsonToBean(resultStr, YuyueRecordBean.class);
        // Stores the server's total in the inherited totalCount before returning this page's
        // records.
        totalCount = yuyueRecordBean.getTotal();
        return yuyueRecordBean.getRecords();
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a spacing decoration using 10dp converted to pixels, with the other arguments
        // passed as given.
        recyclerView.addItemDecoration(new SpacesItemDecoration(
                1,
                DensityUtils.dp2px(this, 10.0f), 5734));
        return linearLayoutManager;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_yu_yue_record;
    }

    @Override
    protected void refreshFragmentOrHead() {
    }

    @Override
    public int fillPageSize() {
        // Ten records per page.
        return 10;
    }

    @Override
    public String fillUrl() {
        return "/api/appointment-record/list";
    }

    @Override
    public boolean isPost() {
        return false;
    }
}
