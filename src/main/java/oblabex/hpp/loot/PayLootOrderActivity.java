/*
 * Reads the order ids and the amount from the launching intent and shows the amount. On tap it
 * sends one payment request built from those ids and the typed password. fillPayUrl is the single
 * hook a subclass overrides to change the endpoint while keeping the same fields and the same
 * success and error handling.
 */
package oblabex.hpp.loot;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.bean.DiffPriceBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays the price difference of a relisted item (orderIds = the item's id) from the balance with
 * the fund password. The amount is the diffPriceBean's realPay, else priceDiff. On success the
 * goods changed (event 3000) and the flash-sale orders open.
 */
@Route(path = "/mall/PayLootOrderActivity")
public class PayLootOrderActivity extends BaseAppCompatActivity {
    /**
     * Set from the intent in initView and read later inside fillParams, so it is null if the
     * intent carried no orderIds.
     */
    String orderIds;
    EditText et_pass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_loot_order;
    }

    @Override
    protected void initView() {
        setTitle("支付");
        orderIds = getIntent().getStringExtra("orderIds");
        DiffPriceBean diffPriceBean = getIntent().getParcelableExtra("diffPriceBean");
        // A diffPriceBean extra takes priority: when present, its realPay is shown and priceDiff
        // is ignored. For example, a launch with only priceDiff "12.50" shows ¥12.50.
        String money = diffPriceBean != null ? diffPriceBean.getRealPay() : getIntent().getStringExtra("priceDiff");
        ((TextView) findViewById(R.id.tv_pay_money)).setText("¥" + money);
        et_pass = findViewById(R.id.et_pass);
        findViewById(R.id.tv_go_to_pay).setOnClickListener(v -> pay());
    }

    @Override
    protected void initData() {

    }

    protected String fillPayUrl() {
        return "/api/mg/payDiff";
    }

    private void pay() {
        final String pass = et_pass.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            showToast("资金安全密码不能为空");
            return;
        }
        new Poster(this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("orderIds", orderIds);
                // payWay is hard-coded to "0", and the password travels as safeWord; this screen
                // offers no other way to pay.
                params.put("payWay", "0");
                params.put("safeWord", pass);
                return params;
            }

            @Override
            protected String fillUrl() {
                return fillPayUrl();
            }

            @Override
            protected void disposeSuccess(String json) {
                // The base handler runs first; then this screen adds its toast, the event,
                // navigation to the order list and finish(), in that order.
                super.disposeSuccess(json);
                showToast("支付成功");
                EventBus.getDefault().post(new CommonSuccessEvent(3000));
                baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which", -1).navigation();
                finish();
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                // Only an error text ending in exactly this suffix opens the dialog offering to
                // set the fund password. Any other error, and an empty one, gets only the base
                // handling.
                if (!TextUtils.isEmpty(error) && error.endsWith("-2jfajf")) {
                    AlertUtils.dialog(PayLootOrderActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？",
                            () -> baseStartActivity("/confirm/SetPayPwdActivity"));
                }
            }
        };
    }
}
