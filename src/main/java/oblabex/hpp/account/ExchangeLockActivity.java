/*
 * Screen that moves an entered amount of one points balance into another through the speedTransfer
 * endpoint. initData fetches the transfer parameters once and keeps them in speed2LockParamBean.
 * Those parameters fill the available balance and the rate label and later back the fill-all tap.
 * A confirm tap posts the typed amount, then sends PointExchangeSuccessEvent and finishes.
 */
package oblabex.hpp.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.Speed2LockParamBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.personal.bean.PointExchangeSuccessEvent;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 老用户加速工分兑换锁仓工分
@Route(path = "/mall/ExchangeLockActivity")
public class ExchangeLockActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_rate_str)
    TextView tv_rate_str;
    @BindView(R.id.tv_awl_about)
    TextView tv_awl_about;
    @BindView(R.id.et_points)
    EditText et_points;
    @BindView(R.id.tv_awl_price)
    TextView tv_awl_price;
    @BindView(R.id.tv_awl_total)
    TextView tv_awl_total;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;

    BigDecimal priceBig;
    /**
     * Null until getParam's response arrives; onClick checks it before using it.
     */
    private Speed2LockParamBean speed2LockParamBean;

    @Override
    protected void initData() {
        getParam();
    }

    @Override
    protected void initView() {
        setTitle("兑换锁仓工分");

        tv_awl_about.setVisibility(View.GONE);
        // Only the estimate and ll3 are hidden, so ll1 and ll2 stay visible, unlike
        // ExchangeAmountActivity, which also hides ll1.
        ll3.setVisibility(View.GONE);

    }

    private void getParam() {
        // Built with false as its second argument, like the balance requests in
        // ExchangeAmountActivity.
        new Geter(this, false) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                speed2LockParamBean = RequestUtils.getGson().fromJson(response, Speed2LockParamBean.class);
                // Both labels come from the same response, and the rate is shown without
                // formatting.
                tv_usable.setText("" + speed2LockParamBean.getSpeedPoints());
                tv_rate_str.setText("1老用户加速工分=" + speed2LockParamBean.getRate() + "锁仓工分");
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/speedTransferParams";
            }
        };
    }

    @OnClick({R.id.bt_confirm, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                exchange();
                break;
            // Copies the whole available speed balance into the input, so the next confirm sends
            // all of it.
            case R.id.tv_all:
                // 参数尚未加载成功时不填充
                if (speed2LockParamBean != null) {
                    et_points.setText(speed2LockParamBean.getSpeedPoints());
                }
                break;
            case R.id.bt_to_awl:
                break;
            default:
                break;
        }
    }

    private void exchange() {
        String amount = et_points.getText().toString().trim();
        // Only empty input is blocked; nothing here compares it with the available balance.
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入数量");
            return;
        }
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("amount", amount);
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                showToast(getResources().getString((R.string.op_success)));
                // ExchangeAmountActivity posts the same event, so its subscribers see either
                // exchange.
                EventBus.getDefault().post(new PointExchangeSuccessEvent());
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/speedTransfer";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        // Uses its own layout, which must also hold tv_rate_str and tv_all besides the ids shared
        // with the other screens.
        return R.layout.activity_exchange_lock;
    }
}
