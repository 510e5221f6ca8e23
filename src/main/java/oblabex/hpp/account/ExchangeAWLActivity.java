/*
 * Screen that converts between points and HPP in a direction chosen by type, using one price for
 * both. initData fetches the price and balances into priceBig and the labels. initView adapts the
 * texts to the direction and attaches a watcher that recomputes an estimate from priceBig on every
 * edit. A confirm tap posts the entered amount to one of two endpoints, then broadcasts a
 * CommonSuccessEvent and closes. The estimate depends on the price response having arrived,
 * because until then priceBig is 0.
 */
package oblabex.hpp.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.personal.bean.PointPriceBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/ExchangeAWLActivity")
public class ExchangeAWLActivity extends BaseAppCompatActivity {

    //type 0：积分兑换HPP，其他：HPP兑换积分
    @Autowired
    int type;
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
    @BindView(R.id.tv_title_)
    TextView tv_title_;
    @BindView(R.id.ll3)
    LinearLayout ll3;

    /**
     * Points per HPP taken from the price response. It stays 0.0 until that response arrives, and
     * the watcher's catch covers the resulting division.
     */
    double priceBig;

    @Override
    protected void initData() {
        getDataPrice();
    }

    @Override
    protected void initView() {

        if (type == 0) {
            setTitle("兑换HPP");
        } else {
            setTitle("兑换积分");
            et_points.setHint("请输入HPP数量");
            tv_awl_about.setText("≈ 0.0积分");
            tv_title_.setText("可用HPP：");
            // ll3 is hidden in the reverse direction, where getDataPrice leaves tv_awl_total
            // unset.
            ll3.setVisibility(View.GONE);
        }
        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text makes parseDouble throw. An unloaded price turns the
                // division into Infinity or NaN, which the BigDecimal constructor rejects. Both
                // cases fall into the catch and show a zero estimate.
                try {
                    double d = Double.parseDouble(s.toString().trim());
                    double result;
                    if(type==0){
                        // Points divided by price: with price 20 and input 100 the result is 5.0,
                        // which decimal2ByUp formats for the label.
                        result = d / priceBig;
                        tv_awl_about.setText("≈ " + MoneyUtils.decimal2ByUp(new BigDecimal(result)) + "HPP");
                    }else{
                        // HPP times price: input 3 at price 20 gives 60.0. With the price still 0
                        // this gives 0 rather than an exception, so the estimate reads zero.
                        result = d * priceBig;
                        tv_awl_about.setText("≈ " + MoneyUtils.decimal2ByUp(new BigDecimal(result)) + "积分");
                    }

                } catch (Exception ex) {
                    if(type==0){
                        tv_awl_about.setText("≈ 0.00HPP");
                    }else{
                        tv_awl_about.setText("≈ 0.00积分");
                    }
                }
            }
        });
    }

    private void getDataPrice() {
        String cash = et_points.getText().toString().trim();
        // The anonymous Geter is built and not called afterwards, so its construction is what
        // issues the GET with the empty params below.
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                // The base handler runs first, and only then is the body parsed as PointPriceBean.
                super.disposeSuccess(response);
                PointPriceBean result = RequestUtils.getGson().fromJson(response, PointPriceBean.class);
                priceBig = (result.getPrice());
                // The rate label is the same in both directions. Only the balances differ: forward
                // shows the HPP total and available points, and reverse shows available HPP in
                // tv_usable.
                tv_awl_price.setText("1HPP=" + result.getPrice() + "积分");
                if(type==0){
                    tv_awl_total.setText("" + result.getAwl());
                    tv_usable.setText("" + result.getPoints());
                }else{
                    tv_usable.setText("" + result.getAwl());
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getExchangeParam";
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
        // Only empty text is rejected here; any other string, numeric or not, is sent unchanged as
        // amount.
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
                // Notifies EventBus subscribers of the completed exchange, with code 200, before
                // the screen closes.
                EventBus.getDefault().post(new CommonSuccessEvent(200));
                finish();
            }

            @Override
            protected String fillUrl() {
                // The endpoint, not the parameters, carries the direction: the same amount key
                // goes to exchange for type 0 and to exchangeBack otherwise.
                if(type==0){
                    return "/api/wallet/exchange";
                }else{
                    return "/api/wallet/exchangeBack";
                }
            }
        };
    }

    @Override
    protected int getLayoutId() {
        // ExchangeAmountActivity uses this layout too and hides different parts of it.
        return R.layout.activity_exchange_awl;
    }
}
