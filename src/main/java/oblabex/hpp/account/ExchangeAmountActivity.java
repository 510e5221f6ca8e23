/*
 * Screen that posts an amount to the exchangePoints endpoint, reusing the layout of
 * ExchangeAWLActivity with the estimate, ll1 and ll3 hidden. initData starts three independent GET
 * requests, for the price, the usable points and the coin balance. Each request fills its own
 * label when it returns, in whatever order the responses come. A confirm tap sends the typed
 * amount, then broadcasts PointExchangeSuccessEvent and finishes.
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
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.personal.bean.PointExchangeSuccessEvent;
import oblabex.hpp.personal.bean.PointPriceBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 兑换置换分
@Route(path = "/mall/ExchangeAmountActivity")
public class ExchangeAmountActivity extends BaseAppCompatActivity {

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

    /**
     * Built from the price response and null until that response arrives.
     */
    BigDecimal priceBig;

    @Override
    protected void initData() {
        getDataPrice();
        getPointData();
        // The three requests do not wait on one another, so this call order does not fix the order
        // in which their labels fill.
        getAwlData();
    }

    @Override
    protected void initView() {
        setTitle("兑换置换分");

        tv_awl_about.setVisibility(View.GONE);
        ll1.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
    }


    private void getDataPrice() {
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                // Unlike ExchangeAWLActivity, this price request sends amount=1 to the same
                // endpoint.
                params.put("amount", "1");
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                PointPriceBean result = RequestUtils.getGson().fromJson(response, PointPriceBean.class);
                priceBig = new BigDecimal(result.getPrice());
                // The rate text is built straight from getPrice, with no formatting.
                tv_awl_price.setText("1HLT=" + result.getPrice() + "工分");


            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getExchangeParam";
            }
        };
    }

    private void getPointData() {
        // Passes false as a second argument, unlike the single-argument Geter in getDataPrice;
        // both balance requests do this.
        new Geter(this, false) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                PointsBean result = RequestUtils.getGson().fromJson(response, PointsBean.class);

                // The usable field of the points response becomes the available balance.
                tv_usable.setText("" + result.getUsable());
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/v2/points";
            }
        };
    }

    private void getAwlData() {
        new Geter(this, false) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The same PointsBean type is reused for the coin response, and here its usable
                // field fills tv_awl_total.
                PointsBean result = RequestUtils.getGson().fromJson(response, PointsBean.class);

                tv_awl_total.setText("" + result.getUsable());
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/coin";
            }
        };
    }

    @OnClick({R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                exchange();
                break;
            default:
                break;
        }
    }

    private void exchange() {
        String amount = et_points.getText().toString().trim();
        // Only empty input is refused locally; the raw text is sent as amount.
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
                // This is the same event ExchangeLockActivity posts after its transfer.
                EventBus.getDefault().post(new PointExchangeSuccessEvent());
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/exchangePoints";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_awl;
    }
}
