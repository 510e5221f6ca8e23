/*
 * Uses the shared common layout and leaves initData empty. A tapped row's text id is forwarded as
 * the "financeId" string extra, which ReturnReportDetailActivity sends back to the server as its
 * request parameter.
 */
package oblabex.hpp.financial;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.financial.bean.FinancialRecordBean;
import oblabex.hpp.financial.list.FinancialIncomeList;

/**
 * Wealth-management income records: hosts a FinancialIncomeList in ll_main; a row opens the
 * holding's return report.
 */
@Route(path = "/mall/FinancialIncomeListActivity")
public class FinancialIncomeListActivity extends BaseAppCompatActivity {
    FinancialIncomeList financialIncomeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        setTitle("收益记录");
        financialIncomeList = new FinancialIncomeList(this);
        ((LinearLayout) findViewById(R.id.ll_main)).addView(financialIncomeList.getRootView());
        financialIncomeList.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The cast expects the adapter's data to hold FinancialRecordBean.RecordsBean rows.
            FinancialRecordBean.RecordsBean bean = (FinancialRecordBean.RecordsBean) adapter.getData().get(position);
            baseStartActivityWith("/financial/ReturnReportDetailActivity").withString("financeId", bean.getId()).navigation();
        });
    }

    @Override
    protected void initData() {
    }
}
