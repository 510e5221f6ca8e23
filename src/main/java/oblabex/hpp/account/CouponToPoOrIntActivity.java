/*
 * Screen at /mall/CouponToPoOrIntActivity for exchanging an amount into one of two point kinds,
 * chosen by the autowired type. initView titles the screen by type, hides tv_awl_about and starts
 * a Geter for /api/pt-user-asset/getTicketsExchangeParams. Its success callback fills
 * changeCouponParam, the unit-rate text and the usable count. Confirm sends the entered amount to
 * /api/pt-user-asset/exchangePoints through a Poster; on success it shows a toast, posts
 * PointExchangeSuccessEvent and closes. tv_all copies the usable count into the input.
 */
package oblabex.hpp.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.ChangeCouponParam;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.personal.bean.PointExchangeSuccessEvent;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/CouponToPoOrIntActivity")
public class CouponToPoOrIntActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_awl_about)
    TextView tv_awl_about;
    @BindView(R.id.et_points)
    EditText et_points;
    @BindView(R.id.tv_awl_price)
    TextView tv_awl_price;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_awl_total)
    TextView tv_awl_total;
    @BindView(R.id.tv_unit_amount)
    TextView tv_unit_amount;
    BigDecimal priceBig;
    /**
     * A value of 1 picks the limit-rate branch in every test of type. Any other value, including 0
     * when the intent has no extra, takes the other branch.
     */
    @Autowired
    int type;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    /**
     * Null until the parameters request succeeds, so a tv_all tap before then leaves the input
     * unchanged.
     */
    private ChangeCouponParam changeCouponParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_point_or_inte;
    }

    @Override
    protected void initView() {
        if (type == 1) {
            setTitle("兑换消费工分");
        } else {
            setTitle("兑换发团积分");
        }
        tv_awl_about.setVisibility(View.GONE);
        getData();
    }

    private void getData() {
        new Geter(CouponToPoOrIntActivity.this, true, true) {
            @Override
            protected String fillUrl() {
                return "/api/pt-user-asset/getTicketsExchangeParams";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                changeCouponParam = RequestUtils.getGson().fromJson(response, ChangeCouponParam.class);
                if (type == 1) {
                    // The rate shown follows type: getLimitRate for type 1, getPointsRate for
                    // anything else.
                    tv_unit_amount.setText(changeCouponParam.getLimitRate() + "消费工分");
                } else {
                    tv_unit_amount.setText(changeCouponParam.getPointsRate() + "发团积分");
                }
                tv_awl_price.setText(changeCouponParam.getTicketsUsable());
            }
        };
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.bt_confirm, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                exchange();
                break;
            case R.id.bt_to_awl:
                break;
            case R.id.tv_all:
                if (changeCouponParam != null) {
                    et_points.setText(changeCouponParam.getTicketsUsable());
                }
                break;
        }
    }

    private void exchange() {
        final String amount = et_points.getText().toString().trim();
        // Only an empty trimmed value is rejected; any other text, numeric or not, is sent
        // unchanged.
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入数量");
            return;
        }

        new Poster(CouponToPoOrIntActivity.this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("amount", amount);
                // The request type is the reverse of the screen type. Type 1 sends "2", and any
                // other value, such as 0 or 2, sends "1".
                if (type == 1) {
                    params.put("type", "2");
                } else {
                    params.put("type", "1");
                }
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The toast and the event come before finish, so subscribers are notified while
                // this screen closes.
                showToast(getResources().getString(R.string.op_success));
                EventBus.getDefault().post(new PointExchangeSuccessEvent());
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/pt-user-asset/exchangePoints";
            }
        };
    }
}
