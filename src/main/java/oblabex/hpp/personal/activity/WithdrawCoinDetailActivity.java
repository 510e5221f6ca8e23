/*
 * Shows one withdrawal record passed in as item: the amount and fee with an HPP suffix, the
 * address, the creation time and a status label.
 */
package oblabex.hpp.personal.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.personal.bean.CoinRecordBean;

/**
 * One HPP coin withdrawal: amount, fee, address, time and state.
 */
@Route(path = "/order/WithdrawCoinDetailActivity")
public class WithdrawCoinDetailActivity extends BaseAppCompatActivity {

    /**
     * Read without a null check in initView, so the screen needs this extra.
     */
    @Autowired
    public CoinRecordBean.RecordsBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_coin_detail;
    }

    @Override
    protected void initView() {
        setTitle("提HPP详情");
        // The status number indexes this array directly, so statuses 0 to 4 pick these labels in
        // order. For example, status 2 shows R.string.withdraw_success.
        int[] states = {R.string.wait_withdraw, R.string.dispose_ing, R.string.withdraw_success, R.string.cancel_user, R.string.cancel_sys};
        ((TextView) findViewById(R.id.tv_amount)).setText(item.getAmount() + "HPP");
        ((TextView) findViewById(R.id.tv_fee)).setText("手续费：" + item.getFee() + "HPP");
        ((TextView) findViewById(R.id.tv_address)).setText("提币地址：" + item.getAddress());
        ((TextView) findViewById(R.id.tv_time)).setText(item.getCreateTime());
        ((TextView) findViewById(R.id.tv_status)).setText(states[item.getStatus()]);
    }

    @Override
    protected void initData() {
    }
}
