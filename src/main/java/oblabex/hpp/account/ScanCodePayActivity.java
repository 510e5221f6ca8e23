/*
 * Lets the user pay a scanned code with HPP. initView sets the title and menu, fetches the
 * exchange parameters into hltBean, and attaches a watcher that previews the HPP to be deducted
 * from the typed cash amount, using the price and fee rate in hltBean. Confirm posts the routed
 * wxCode with the amount and the safeWord. On success it posts a CommonSuccessEvent with 200 and
 * closes. Certain error codes open a dialog that leads to identity verification or password setup.
 * The preview can only compute once hltBean has been filled.
 */
package oblabex.hpp.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.HltBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//微信扫码支付
@Route(path = "/mall/ScanCodePayActivity")
public class ScanCodePayActivity extends BaseAppCompatActivity {


    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.tv_predict_amount)
    TextView tv_predict_amount;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_rate2)
    TextView tv_rate2;

    /**
     * Route argument holding the scanned code text. It is sent unchanged as the content field.
     */
    @Autowired
    String wxCode;
    /**
     * Stays null until getData's success handler runs. The watcher reads it on each edit and shows
     * zero while it is null.
     */
    private HltBean hltBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code_pay;
    }

    @Override
    protected void initView() {
        setTitle("扫码转账");
        setMenu("转账记录");
        getData();
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String trim = editable.toString().trim();
                try {
                    // Divides the cash amount by the HPP price, then multiplies by one plus the
                    // fee rate. Typing 10 with price 2 and fee rate 0.05 gives 5 × 1.05 = 5.25,
                    // shown after the two-place formatting.
                    BigDecimal bigDecimal = MoneyUtils.divide2ByUp(new BigDecimal(trim), new BigDecimal(hltBean.getPrice()));
                    double mul = MoneyUtils.mul(bigDecimal.doubleValue(), Double.parseDouble(hltBean.getFeeRate()) + 1);
                    tv_predict_amount.setText("预扣HPP:" + MoneyUtils.decimal2ByUp(new BigDecimal(mul)));
                } catch (Exception e) {
                    tv_predict_amount.setText("预扣HPP:" + 0+".00");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        // Opens the transfer record list from the title-bar menu.
        baseStartActivity("/mall/ScanCodePayRecordActivity");
    }

    private void getData() {
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/pay/getExchangeParam";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The response carries the price, the fee rate and the user's usable HPP. The fee
                // rate is displayed as a percentage here but is used as a fraction in the preview.
                hltBean = GsonUtil.GsonToBean(result, HltBean.class);
                tv_rate.setText("1HPP≈" + hltBean.getPrice());
                tv_rate2.setText("手续费:" + MoneyUtils.toPercent(new BigDecimal(hltBean.getFeeRate())));
                tv_usable.setText("可用HPP:" + hltBean.getHlt() + "HPP");

            }
        };
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // The payment target is the routed code, not anything read from the screen.
                postScanInfo(wxCode);
                break;
        }
    }

    /**
     * Reads the amount and password once, at click time. The Poster's fillParams captures these
     * values, so later edits don't change the request. No empty-field check is made here, so the
     * server's reply decides.
     */
    private void postScanInfo(String result) {
        String amount = et_amount.getText().toString().trim();
        String pass = et_pass.getText().toString().trim();

        new Poster(this, true, true) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("content", result);
                map.put("cny", amount);
                map.put("safeWord", pass);
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/pay/scan";
            }

            @Override
            protected void disposeSuccess(String result) {
                // After the base handling, code 200 tells EventBus subscribers that a scan payment
                // succeeded, as distinct from the 300 that transfers post, and then the screen
                // closes.
                super.disposeSuccess(result);
                //success
                EventBus.getDefault().post(new CommonSuccessEvent(200));
                finish();
            }

            @Override
            protected void disposeError(String rCode) {
                super.disposeError(rCode);
                // Matches the error code by suffix. Any other nonempty code gets only the base
                // class's handling.
                if (!TextUtils.isEmpty(rCode)) {
                    if (rCode.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(ScanCodePayActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (rCode.endsWith("-2jfajf")) {
                        AlertUtils.dialog(ScanCodePayActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    }
                }
            }
        };
    }

}
