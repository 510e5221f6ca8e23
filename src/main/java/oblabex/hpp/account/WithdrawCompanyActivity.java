/*
 * Screen for withdrawing a company balance to a bank card. initView sets the title from isBranch
 * and starts two GET requests. One loads withdrawal parameters, whose money and fee drive the
 * available balance and the fee preview. The other loads the bound card and switches between the
 * card panel and an add-card prompt. Typing an amount recomputes the fee. Submit posts the amount
 * and safe word and, on success, opens the record list and closes this screen. The two @Subscribe
 * handlers reload the card after binding and the balance after a withdrawal changes.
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
import oblabex.hpp.account.bean.BankBean;
import oblabex.hpp.account.bean.ParamWithdrawBean;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.BindBankSuccessEvent;
import oblabex.hpp.order.bean.WithdrawEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/order/WithdrawCompanyActivity")
public class WithdrawCompanyActivity extends BaseAppCompatActivity {

    @BindView(R.id.et_amount)
    EditText  et_amount;

    @BindView(R.id.et_pass)
    EditText et_pass;

    @BindView(R.id.ll_bank_info)
    LinearLayout ll_bank_info;

    @BindView(R.id.ll_bank_add)
    LinearLayout ll_bank_add;

    @BindView(R.id.tv_available)
    TextView tv_available;

    @BindView(R.id.tv_miner_money)
    TextView tv_miner_money;

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.tv_bank_num)
    TextView tv_bank_num;

    @BindView(R.id.tv_bank_branch)
    TextView tv_bank_branch;

    /**
     * Filled from the "pointsBean" intent extra by the router injector, and replaced later by
     * getDataUsable's response.
     */
    @Autowired
    PointsBean pointsBean;

    /**
     * Only chooses between the two screen titles.
     */
    @Autowired
    boolean isBranch;

    /**
     * Set by the params request; the fee watcher and the tv_all click both read it.
     */
    private ParamWithdrawBean paramWithdrawBean;
    /**
     * Set by the bank request; it is handed on as a parcelable when opening bank management.
     */
    private BankBean bankBean;

    @Override
    protected void initView() {
        if (isBranch){
            setTitle("支公司提现");
        }else {
            setTitle("分公司提现");
        }
        setMenu("提现记录");
        getData(true);
        getBankData();
        initEvent();
    }

    private void initEvent() {
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

            @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

            @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, including the setText done by the tv_all click.
                    String amount = s.toString().trim();
                    double amountDouble = 0;
                    try {
                        // An empty or non-numeric amount throws NumberFormatException here, and
                        // the catch then shows a zero fee.
                        amountDouble = Double.parseDouble(amount);
                        // The fee is the amount times getFee(): for example 200 × 0.005 = 1.0,
                        // then formatted by MoneyUtils. If paramWithdrawBean is still null, the
                        // resulting NullPointerException is caught the same way.
                        double v = MoneyUtils.mul(amountDouble, paramWithdrawBean.getFee());
                        tv_miner_money.setText("提现手续费："+ MoneyUtils.format(new BigDecimal(v)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_miner_money.setText("提现手续费：0.0");
                    }
                }
            });
    }

    private void getBankData() {
        new Geter(this,false,true) {
            @Override
            protected String fillUrl() {
                return "/api/public-bank/get";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                // Gson returns null for an empty or "null" body, which selects the add-card branch
                // below.
                bankBean = RequestUtils.getGson().fromJson(success,BankBean.class);
                if (bankBean != null){

                    ll_bank_info.setVisibility(View.VISIBLE);
                    ll_bank_add.setVisibility(View.GONE);
                    String number = bankBean.getNumber();//实时从接口返回
                    // Only the last four characters are shown: "12345678" becomes "**** **** ****
                    // 5678".
                    if (!TextUtils.isEmpty(number) && number.length()>=4){
                        tv_bank_num.setText("**** **** **** "+number.substring(number.length()-4));
                    }else {
                        // An empty number, or one shorter than four characters, shows a fixed
                        // placeholder instead of a partial number.
                        tv_bank_num.setText("**** **** **** 0000");
                    }
                    tv_bank_name.setText(bankBean.getUserName());//实时从接口返回
                    tv_bank_branch.setText(bankBean.getBranch());//实时从接口返回
                }else {
                    ll_bank_info.setVisibility(View.GONE);
                    ll_bank_add.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void getData(boolean isLog) {
        new Geter(this,isLog,true) {
            @Override
            protected String fillUrl() {
                return "/api/oo-branch-office/params";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                // The parsed parameters are kept for the fee watcher and tv_all before the balance
                // is shown.
                paramWithdrawBean = RequestUtils.getGson().fromJson(success,ParamWithdrawBean.class);
                fillData(paramWithdrawBean);
            }
        };
    }

    /**
     * Re-reads the balance from the wallet endpoint. In this file only the WithdrawEvent handler
     * calls it, and it shows getUsable rather than the params' money.
     */
    private void getDataUsable(boolean isLog) {
        new Geter(this,isLog,true) {
            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                pointsBean = RequestUtils.getGson().fromJson(success,PointsBean.class);
                // The BigDecimal is built from the value's printed string, so 12.5 yields exactly
                // 12.5 and not a binary expansion.
                tv_available.setText("可用余额："+MoneyUtils.format(new BigDecimal(""+pointsBean.getUsable())));
            }
        };
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        jumpRecord();
    }

    private void fillData(ParamWithdrawBean paramWithdrawBean) {
        tv_available.setText("可用余额："+MoneyUtils.format(new BigDecimal(""+paramWithdrawBean.getMoney())));
    }

    private void jumpRecord() {
        // isO2O true makes the record list build its list in O2O mode and cancel through
        // /api/user-bank/cancel.
        baseStartActivityWith("/mall/WithdrawRecordListActivity")
                .withBoolean("isO2O",true)
                .navigation();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_submit, R.id.tv_all, R.id.ll_bank_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.ll_bank:
                baseStartActivityWith("/mall/BankManageActivity")
                        .withParcelable("bankBean",bankBean)
                        .navigation();
                break;
            case R.id.ll_bank_add:
                baseStartActivityWith("/mall/BindPublicCardActivity")
                        .navigation();
                break;
            case R.id.tv_all:
                // tv_all copies the full params balance into the amount field, which also fires
                // the fee watcher. It does nothing until the params request has succeeded.
                if (paramWithdrawBean != null) {
                    et_amount.setText(""+paramWithdrawBean.getMoney());
                }
                break;
        }
    }

    /**
     * Both fields are trimmed and sent as strings; the server's error code decides the follow-up
     * dialogs.
     */
    private void submit() {
        final String amount = et_amount.getText().toString().trim();
        final String safeWord = et_pass.getText().toString().trim();
        new Poster(this){
            @Override
            protected String fillUrl() {
                return "/api/oo-branch-office/submitWithBank";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("amount",amount);
                map.put("safeWord",safeWord);
                return map;
            }

            @Override
            protected void disposeSuccess(String success) {
                // The record list opens before finish, so pressing back from it skips this form.
                super.disposeSuccess(success);
                jumpRecord();
                finish();
            }

            @Override
            protected void disposeError(String errorCode) {
                super.disposeError(errorCode);
                // the error code suffix tells which prerequisite is missing
                if (!TextUtils.isEmpty(errorCode)){
                    // Each recognised suffix offers a dialog whose positive button opens the
                    // matching setup screen. Any other code gets only the base handling.
                    if (errorCode.endsWith("frgrhfahf")){
                        AlertUtils.dialog(WithdrawCompanyActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    }else if (errorCode.endsWith("-2jfajf")){
                        AlertUtils.dialog(WithdrawCompanyActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindBankSuccess(BindBankSuccessEvent event) {
        if (event.getType() ==0 ){
            getBankData();
        }else {
            getBankData();
        }
        // Removing the sticky copy keeps the same event from being delivered again when a
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent event) {
        getDataUsable(false);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_company;
    }
}
