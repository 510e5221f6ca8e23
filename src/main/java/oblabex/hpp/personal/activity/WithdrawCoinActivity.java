/*
 * Lets the user withdraw HPP. On start it loads the withdraw parameters and shows the usable
 * amount, the minimum and the fee; on submit it sends the entered amount, address, trade password
 * and verification code. myCoinParamBean, filled by the GET to /api/coin/withdrawParams, is the
 * shared state: the tv_all shortcut reads it and does nothing until it arrives. bt_send asks the
 * server for a code and turns into a 60-second countdown on success. A successful withdrawal opens
 * the record screen and closes this one.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.personal.bean.MyCoinParamBean;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * @Describe：提币
 */

@Route(path = "/order/WithdrawCoinActivity")
public class WithdrawCoinActivity extends BaseAppCompatActivity {
    @BindView(R.id.et_amount)
    EditText et_amount;//数量
    @BindView(R.id.et_address)
    EditText et_address;//地址
    @BindView(R.id.et_pwd)
    EditText et_pwd; //交易密码
    @BindView(R.id.et_code)
    EditText et_code;//验证码

    @BindView(R.id.tv_available)
    TextView tv_available;//可用
    @BindView(R.id.tv_miner_money)
    TextView tv_miner_money;//费用

    @BindView(R.id.bt_send)
    TextView bt_send;

    private MyCoinParamBean myCoinParamBean;//提币参数

    @Override
    protected void initView() {
        setTitle("提HPP");
        setMenu("提HPP记录");

        // Nothing else calls getData, so the parameters are requested once for each activity
        // instance.
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_coin;
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // The request comes from constructing the anonymous Geter; its overrides supply the URL,
        // an empty parameter map and the success handler, and nothing else is called on it here.
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {

                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The parsed bean is kept in a field before the views are filled, so tv_all can
                // use the usable amount later.
                myCoinParamBean = RequestUtils.getGson().fromJson(result, MyCoinParamBean.class);
                fillData(myCoinParamBean);
            }

            @Override
            protected String fillUrl() {
                return "/api/coin/withdrawParams";
            }
        };
    }

    private void fillData(MyCoinParamBean bean) {
        // The label shows the usable amount through decimal8ByUp, while tv_all copies the
        // unformatted toPlainString value into the amount field.
        tv_available.setText(getResources().getString(R.string.usable_amount) + MoneyUtils.decimal8ByUp(bean.getUsable()) + getResources().getString(R.string.unit));//可用数量
        et_amount.setHint(getResources().getString(R.string.withdraw_coin_num_min) + bean.getMin().toPlainString() + getResources().getString(R.string.unit));//最小数量

        try {
            DecimalFormat df = new DecimalFormat("0.00%");//格式化小数
            // The fee is split into a rate and a fixed part around a plus sign, for example
            // "0.001+2"; the plus is escaped because split takes a regex.
            String[] fee = bean.getFee().split("\\+");//按"+"切割费用
            // The percent pattern multiplies by 100, so 0.001 becomes 0.10% and the label reads
            // 0.10%+2 followed by the unit.
            String usdt = df.format(Double.parseDouble(fee[0]));

            tv_miner_money.setText(getResources().getString(R.string.miner_fee) + usdt + "+" + fee[1] + getResources().getString(R.string.unit)); //矿工费
        } catch (Exception e) {
            e.printStackTrace();
            //默认值
            tv_miner_money.setText(getResources().getString(R.string.miner_fee) + "0.00%+2" + getResources().getString(R.string.unit));
        }
    }

    @Override
    public void setMenuOnClickListener() {
        jumpRecord();
    }

    @OnClick({R.id.bt_send, R.id.btn_submit,R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.tv_all:
                // The null check covers taps made before the parameter request has returned.
                if(myCoinParamBean!=null) et_amount.setText(myCoinParamBean.getUsable().toPlainString());
                break;
            case R.id.bt_send:
                sendCode();
                break;
        }
    }

    //到提币记录
    private void jumpRecord() {
        // Opens the shared record route with the int extra type set to 1.
        baseStartActivityWith("/order/RechargeWithdrawCoinRecordActivity").withInt("type", 1).navigation();
    }

    //提交
    private void submit() {
        // The fields are read and trimmed once, at tap time, and captured as finals for
        // fillParams; an empty field is sent as an empty string.
        final String amount = et_amount.getText().toString().trim();
        final String address = et_address.getText().toString().trim();
        final String safeWord = et_pwd.getText().toString().trim();
        final String code = et_code.getText().toString().trim();
        new Poster(this, true, true, true) {
            @Override
            protected Map<String, String> fillParams() {

                Map<String, String> params = new HashMap<>();
                params.put("address", address);
                params.put("amount", amount);
                params.put("code", code);
                params.put("safeWord", safeWord);
                return params;
            }

            @Override
            protected void disposeError(String errorText) {
                super.disposeError(errorText);
                // An error ending in either of these suffixes is shown as a toast with the suffix
                // cut off, 7 characters for the first and 9 for the second; any other error gets
                // only the base handling.
                if (errorText.endsWith("-2jfajf")) {
                    showToast(errorText.substring(0, errorText.length() - 7));
                }
                if (errorText.endsWith("frgrhfahf")) {
                    showToast(errorText.substring(0, errorText.length() - 9));
                }
            }

            @Override
            protected void disposeSuccess(String result) {
                // The record screen is started before finish, so it takes the place of this
                // screen.
                super.disposeSuccess(result);
                jumpRecord();
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/coin/withdraw";
            }
        };
    }

    public void sendCode() {
        new Poster(this) {//发送验证码
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Only a successful send starts the 60-second countdown on bt_send, labelled with
                // the resend string.
                TimerUtils.getInitialise().startTimer(bt_send, 60, getString(R.string.login_resend_code));

            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendInnerCode";
            }
        };
    }
}
