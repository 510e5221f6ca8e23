/*
 * Puts the product list into the shared common layout and opens the product detail screen for a
 * tapped row, passing the row's int id. initData does nothing here.
 */
package oblabex.hpp.financial;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.financial.bean.FinancialProductBean;
import oblabex.hpp.financial.list.FinancialProductList;

/**
 * The wealth-management products on sale; a row opens its detail, where it is bought.
 */
@Route(path = "/order/FinancialActivity")
public class FinancialActivity extends BaseAppCompatActivity {
    FinancialProductList financialProductList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        setTitle("理财产品");
        financialProductList = new FinancialProductList(this);
        ((LinearLayout) findViewById(R.id.ll_main)).addView(financialProductList.getRootView());
        financialProductList.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // The cast expects the adapter's data to hold RecordsBean rows. The id travels as an
            // int extra, which the detail screen reads with getIntExtra.
            FinancialProductBean.RecordsBean bean = (FinancialProductBean.RecordsBean) adapter.getData().get(position);
            baseStartActivityWith("/order/FinancialProductDetailActivity").withInt("id", bean.getId()).navigation();
        });
    }

    @Override
    protected void initData() {
    }
}
