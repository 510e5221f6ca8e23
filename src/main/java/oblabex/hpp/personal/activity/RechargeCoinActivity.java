/*
 * Fetches the user's coin deposit address and shows it, with a copy action that passes the address
 * view to copeClipSuccess. The menu item opens the record list with type 0, which is the deposit
 * view.
 */
package oblabex.hpp.personal.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.Map;

/**
 * Deposit HPP coin: shows the address to send coins to (copied on tap); the menu opens the
 * deposit records.
 */
@Route(path = "/order/RechargeCoinActivity")
public class RechargeCoinActivity extends BaseAppCompatActivity {

    private TextView tv_address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_coin;
    }

    @Override
    protected void initView() {
        setTitle("充HPP");
        setMenu("充值记录");
        tv_address = findViewById(R.id.tv_address);
        findViewById(R.id.tv_copy).setOnClickListener(v -> copeClipSuccess(tv_address));
    }

    @Override
    protected void initData() {
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String s) {
                // The reply body is shown as it arrives, without any parsing.
                tv_address.setText(s);
            }

            @Override
            protected String fillUrl() {
                return "/api/coin/depositAddress";
            }
        };
    }

    @Override
    public void setMenuOnClickListener() {
        // type 0 selects deposits in the record screen, where any other value means withdrawals.
        baseStartActivityWith("/order/RechargeWithdrawCoinRecordActivity").withInt("type", 0).navigation();
    }
}
