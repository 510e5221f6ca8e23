/*
 * Shows a paged list of branch-office order records beneath a header of summary figures. The base
 * class handles paging and reads the endpoint, request method, page size and query parameters from
 * the overrides here. It passes each response string to parseListDataAndFillTotal. That method
 * parses the response once and uses it twice: it fills the header views inflated by fillHeadView,
 * and it returns the records that convertItem binds to rows.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.loot.bean.CompanyRecordBean;
import oblabex.hpp.tools.AbsHeadRecycleViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/CompanyRecordActivity")
public class CompanyRecordActivity extends AbsHeadRecycleViewActivity<CompanyRecordBean.OrderDetailPageBean.RecordsBean> {

    @Override
    protected void refreshFragmentOrHead() {

    }

    @Override
    protected void convertItem(BaseViewHolder w, CompanyRecordBean.OrderDetailPageBean.RecordsBean t) {
        // Binds one record to a row of item_branch_record; price and award get a "¥ " prefix, and
        // the other fields are shown as returned.
        w.setText(R.id.tv_sn, t.getOrderNum());
        w.setText(R.id.tv_user_id, t.getUserId());
        w.setText(R.id.tv_price, "¥ "+t.getPrice());
        w.setText(R.id.tv_fenrun, "¥ "+t.getAward());
        w.setText(R.id.tv_time, t.getCreateTime());
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("分公司记录");
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_branch_record;
    }

    /**
     * These header views are assigned only in fillHeadView, but parseListDataAndFillTotal writes
     * to them on every response, so the header must be inflated before the first response is
     * parsed.
     */
    TextView tv_area, tv_today_order_num, tv_today_order_shouyi, tv_today_order_money, tv_proxy_shouyi;

    @Override
    protected View fillHeadView() {
        View view = View.inflate(this, R.layout.head_company_record, null);

        tv_area = view.findViewById(R.id.tv_area);
        tv_today_order_num = view.findViewById(R.id.tv_today_order_num);
        tv_today_order_shouyi = view.findViewById(R.id.tv_today_order_shouyi);
        tv_today_order_money = view.findViewById(R.id.tv_today_order_money);
        tv_proxy_shouyi = view.findViewById(R.id.tv_proxy_shouyi);
        return view;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public String fillUrl() {
        return "/api/oo-branch-office/getRecord";
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> map = new HashMap<>();
        // page and pageSize belong to the base class and are sent as strings, e.g. page 2 with
        // size 10 gives currentPage=2 and pageSize=10.
        map.put("currentPage", "" + page);
        map.put("pageSize", "" + pageSize);
        return map;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The spacing decoration is added here as a side effect, so each call to this method adds
        // one more decoration to recyclerView.
        recyclerView.addItemDecoration(new SpacesItemDecoration(
                1,
                DensityUtils.dp2px(this, 10.0F),
                5734));
        return mLayoutManager;
    }

    @Override
    public List<CompanyRecordBean.OrderDetailPageBean.RecordsBean> parseListDataAndFillTotal(String result) {
        CompanyRecordBean gradeBean = GsonUtil.GsonToBean(result, CompanyRecordBean.class);
        // totalCount is taken from the nested page's total, not from the size of the returned
        // list.
        totalCount = gradeBean.getOrderDetailPage().getTotal();

        tv_area.setText("代理区域："+gradeBean.getArea()+"分公司");
        tv_today_order_num.setText(""+gradeBean.getTodayOrderCount());
        tv_today_order_shouyi.setText(""+gradeBean.getTodayAgencyMoney());
        tv_today_order_money.setText(""+gradeBean.getTodayOrderPayMoney());
        tv_proxy_shouyi.setText(""+gradeBean.getTotalAgencyMoney());
        return gradeBean.getOrderDetailPage().getRecords();
    }
}
