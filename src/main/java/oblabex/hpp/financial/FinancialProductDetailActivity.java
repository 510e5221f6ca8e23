/*
 * Reuses the whole turn-in form and its submit path but swaps in a product layout, a product fetch
 * and the buy endpoint. Its layout must still contain the ids TurnInActivity binds: tv_usable,
 * et_amount, et_pass and bt_confirm. The same fillMoreParams puts the product id into both the
 * detail request and the buy request.
 */
package oblabex.hpp.financial;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.financial.bean.FinancialProductBean;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * One wealth-management product (int extra "id"), bought from the account with an amount and the
 * fund password, as a turn-in is made.
 */
@Route(path = "/order/FinancialProductDetailActivity")
public class FinancialProductDetailActivity extends TurnInActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_product_detail;
    }

    @Override
    protected void initView() {
        // super.initView binds the shared form fields and the confirm button. The title is set
        // afterwards so that it replaces the turn-in title.
        super.initView();
        setTitle("产品详情");
    }

    @Override
    protected void initData() {
        // Replaces the parent's wallet-balance load, so tv_usable shows product data instead of
        // the balance.
        new Geter(this) {
            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                FinancialProductBean.RecordsBean bean = RequestUtils.getGson().fromJson(json, FinancialProductBean.RecordsBean.class);
                ((TextView) findViewById(R.id.tv_name)).setText(bean.getName());
                ((TextView) findViewById(R.id.tv_rate)).setText("年化收益 " + MoneyUtils.toPercent(new BigDecimal(bean.getRate())));
                ((TextView) findViewById(R.id.tv_days)).setText("期限 " + bean.getDays() + "天");
                // The balance label is reused to show the minimum purchase amount.
                tv_usable.setText("起购金额：" + bean.getMin());
            }

            @Override
            protected String fillUrl() {
                return "/api/finance/product";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                fillMoreParams(params);
                return params;
            }
        };
    }

    @Override
    protected String fillUrl() {
        return "/api/finance/buy";
    }

    @Override
    protected void fillMoreParams(Map<String, String> params) {
        // When the extra is absent, the id is sent as "0".
        params.put("id", getIntent().getIntExtra("id", 0) + "");
    }
}
