/*
 * Feeds the paged list base class with the product endpoint. fillParams sends the inherited page
 * and pageSize as a GET, with fillPageSize giving 10. parseListDataAndFillTotal reads the reply
 * into FinancialProductBean, stores its total in the inherited totalCount and hands back the
 * page's records. convertItem then binds each record to one row of item_financial_product, inside
 * a vertical LinearLayoutManager.
 */
package oblabex.hpp.financial.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.financial.bean.FinancialProductBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wealth-management products on sale (/api/finance/products): name, yearly rate, term.
 */
public class FinancialProductList extends AbsPullToRefreshRecycleView<FinancialProductBean.RecordsBean> {

    public FinancialProductList(BaseAppCompatActivity activity) {
        super(activity);
    }

    @Override
    public List<FinancialProductBean.RecordsBean> parseListDataAndFillTotal(String data) {
        FinancialProductBean bean = RequestUtils.getGson().fromJson(data, FinancialProductBean.class);
        // Setting totalCount is this method's second task besides returning the rows. A reply
        // without total leaves the int at 0.
        totalCount = bean.getTotal();
        return bean.getRecords();
    }

    @Override
    public Map<String, String> fillParams() {
        Map<String, String> param = new HashMap<>();
        // Both values go as strings, so page 2 with the size of 10 sends currentPage=2 and
        // pageSize=10.
        param.put("currentPage", page + "");
        param.put("pageSize", pageSize + "");
        return param;
    }

    @Override
    public String fillUrl() {
        return "/api/finance/products";
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {
        return new LinearLayoutManager(activity);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, FinancialProductBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // rate is a fraction string, and new BigDecimal keeps "0.05" exact before toPercent
        // formats it. A null rate throws a NullPointerException, and a non-numeric one throws a
        // NumberFormatException.
        helper.setText(R.id.tv_rate, "年化收益 " + MoneyUtils.toPercent(new BigDecimal(item.getRate())));
        // days is an int, so a record without it shows 0 followed by the day suffix.
        helper.setText(R.id.tv_days, item.getDays() + "天");
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_financial_product;
    }
}
