/*
 * Shows the wealth-management account's free, held and gained amounts and links to turn-in,
 * turn-out, the product list and the income records. The account is fetched in onResume rather
 * than initData, so coming back from a turn-in or turn-out shows fresh figures. The parsed bean is
 * kept in a field because the turn-out button forwards its usable amount and id.
 */
package oblabex.hpp.financial;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.financial.bean.FinancialAccountBean;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's wealth-management account, opened from the wallet screens: what it holds, turning
 * balance in and out, the products, and the income records. Reloads each time it shows.
 */
@Route(path = "/order/FinancialActivity2")
public class FinancialActivity2 extends BaseAppCompatActivity {
    TextView tv_usable;
    TextView tv_holding;
    TextView tv_gain;
    /** Null until the account has loaded; turning out waits for it. */
    FinancialAccountBean accountBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial2;
    }

    @Override
    protected void initView() {
        setTitle("我的理财");
        tv_usable = findViewById(R.id.tv_usable);
        tv_holding = findViewById(R.id.tv_holding);
        tv_gain = findViewById(R.id.tv_gain);
        findViewById(R.id.bt_turn_in).setOnClickListener(v -> baseStartActivity("/financial/TurnInActivity"));
        findViewById(R.id.bt_turn_out).setOnClickListener(v -> {
            // Both values are passed as strings, which TurnOutActivity reads back with
            // getStringExtra.
            if (accountBean != null) {
                baseStartActivityWith("/financial/TurnOutActivity")
                        .withString("amount", accountBean.getUsable())
                        .withString("id", accountBean.getId())
                        .navigation();
            }
        });
        findViewById(R.id.tv_products).setOnClickListener(v -> baseStartActivity("/order/FinancialActivity"));
        findViewById(R.id.tv_income).setOnClickListener(v -> baseStartActivity("/mall/FinancialIncomeListActivity"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new request is built on every resume, after super.onResume.
        new Geter(this, false) {
            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // The field is overwritten on each load, so turn-out always forwards the latest
                // figures. The labels show the amounts exactly as the server sent them, without
                // formatting.
                accountBean = RequestUtils.getGson().fromJson(json, FinancialAccountBean.class);
                tv_usable.setText("可用：" + accountBean.getUsable());
                tv_holding.setText("持仓：" + accountBean.getHolding());
                tv_gain.setText("收益：" + accountBean.getGainAmount());
            }

            @Override
            protected String fillUrl() {
                return "/api/finance/account";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }
        };
    }
}
