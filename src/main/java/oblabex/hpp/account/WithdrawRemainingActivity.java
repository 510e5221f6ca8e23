/*
 * Runs a withdrawal screen. On start it sends three requests: withdrawal parameters (minimum, fee,
 * money), the saved bank card, and whether withdrawing is open now. Each response fills its own
 * part of the layout. Submit posts the typed amount and fund password with the route's type; on
 * success it opens the record list, posts a WithdrawEvent and closes the screen. EventBus handlers
 * reload the card after a bind and the balance after a withdrawal.
 */
package oblabex.hpp.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.BankBean;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.account.bean.WithdrawParamBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DateUtil;
import oblabex.hpp.common.utils.GsonUtil;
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

@Route(path = "/order/WithdrawRemainingActivity")
public class WithdrawRemainingActivity extends BaseAppCompatActivity {
    /**
     * Comes from the launching route and may be absent, in which case initView skips the early
     * balance text.
     */
    @Autowired
    PointsBean pointsBean;
    @Autowired
    int type;//0 余额
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.et_pass)
    EditText et_pass;

    @BindView(R.id.tv_bank_info)
    TextView tv_bank_info;


    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.tv_available)
    TextView tv_available;

    @BindView(R.id.tv_miner_money)
    TextView tv_miner_money;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Null until the params response is parsed; the tv_all click checks for this.
     */
    private WithdrawParamBean paramWithdrawBean;

    /**
     * Last card parsed by getBankData, replaced on each reload.
     */
    BankBean bankBean;


    @Override
    protected void initView() {
        setTitle("提现");
        setMenu("提现记录");
        // Shows a balance from the launch extras right away: usable for type 0, MgPoints for any
        // other type. fillData later overwrites this text with the server's money value.
        if (pointsBean != null) {
            if (type == 0) {
                tv_available.setText("可用余额：" + MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            } else {
                tv_available.setText("可用余额：" + MoneyUtils.format(new BigDecimal(pointsBean.getMgPoints() + "")));
            }
        }
        // Independent requests whose responses update their views in whatever order they arrive.
        getData(false);
        getBankData();
        getParam();

        initEvent();

    }

    /**
     * Asks the server whether a withdrawal may be made now. The isWithdraw flag alone enables or
     * disables submit, and content becomes the tip text.
     */
    private void getParam() {
        new Geter(this, false, false) {
            @Override
            protected String fillUrl() {
                return "/api/withdraw-log/isWithdrawDay";
            }

            @Override
            protected Map<String, String> fillParams() {

                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                Map<String, Object> result = GsonUtil.GsonToMaps(data);
                // The cast unboxes the parsed value, so a response without isWithdraw throws a
                // NullPointerException here.
                boolean isWithdraw = (boolean) result.get("isWithdraw");
                String content = (String) result.get("content");
                tv_tips.setText(content);
                if (!isWithdraw) {
                    btn_submit.setEnabled(false);

                } else {
                    btn_submit.setEnabled(true);
                }

            }

        };
    }

    /**
     * Loads the front_forbid_withdraw_tips parameter and shows the raw response string as the tip
     * text.
     */
    private void getParam1() {
        new Geter(this, false, false) {
            @Override
            protected String fillUrl() {
                return "/api/params/getParam";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> maps = new HashMap<>();
                maps.put("key", "front_forbid_withdraw_tips");
                return maps;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                tv_tips.setText(data);
            }

        };


    }

    /**
     * Enables submit when DateUtil.judgeTimeInDay is true for the current time with either 15 or
     * 25, and disables it otherwise.
     */
    private void judgeToday() {
        long time = System.currentTimeMillis();
        boolean today15 = DateUtil.judgeTimeInDay(15, time);
        boolean today25 = DateUtil.judgeTimeInDay(25, time);
        if (today15 || today25) {
            btn_submit.setEnabled(true);
        } else {
            btn_submit.setEnabled(false);
        }

    }

    private void initEvent() {
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Fetches the saved bank card and sets the card row's text and target screen. A parsed card
     * leads to card management; a null parse result leads to card binding.
     */
    private void getBankData() {
        new Geter(WithdrawRemainingActivity.this, false, true) {
            @Override
            protected String fillUrl() {
                if (type == 0) {
                    return "/api/user-bank/get";
                } else {
                    return "/api/user-bank/get";
                }
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                bankBean = RequestUtils.getGson().fromJson(data, BankBean.class);
                // The row is shown in both outcomes; only its text, color and target differ.
                ll_bank.setVisibility(View.VISIBLE);
                if (bankBean != null) {
                    // 只显示卡号后四位
                    String num = bankBean.getNumber();
                    // Masks all but the last four characters, so "1234567812345678" shows as "****
                    // **** **** 5678". An empty number or one shorter than four characters shows
                    // 0000 instead.
                    if (TextUtils.isEmpty(num) || num.length() < 4) {
                        tv_bank_info.setText("**** **** **** " + "0000");

                    } else {
                        tv_bank_info.setText("**** **** **** " + num.substring(num.length() - 4));

                    }
                    tv_bank_info.setTextColor(WithdrawRemainingActivity.this.getResources().getColor(R.color.black333));
                    // The listener is reassigned on each reload, so after a bind the row points at
                    // card management; type goes along to the next screen.
                    ll_bank.setOnClickListener(v -> {
                        WithdrawRemainingActivity.this.baseStartActivityWith("/mall/BankManageActivity")
                                .withInt("type", type)
                                .navigation();
                    });
                } else {
                    tv_bank_info.setText("+ 请添加银行卡信息");
                    tv_bank_info.setTextColor(WithdrawRemainingActivity.this.getResources().getColor(R.color.black999));
                    ll_bank.setOnClickListener(v -> {
                        WithdrawRemainingActivity.this.baseStartActivityWith("/mall/BindCardActivity")
                                .withInt("type", type)
                                .navigation();
                    });
                }
            }

        };


    }

    /**
     * Requests withdrawal parameters for the current type and, once they are parsed, pushes them
     * into the form through fillData.
     */
    private void getData(boolean isRefresh) {
        new Geter(WithdrawRemainingActivity.this, isRefresh, true) {
            @Override
            protected String fillUrl() {
                return "/api/withdraw-log/params";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("type", type + "");
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                paramWithdrawBean = RequestUtils.getGson().fromJson(data, WithdrawParamBean.class);
                fillData();
            }

        };
    }

    /**
     * Requires paramWithdrawBean to be set, which getData does just before calling this. The money
     * value is shown as received, without initView's MoneyUtils.format.
     */
    private void fillData() {
        et_amount.setHint("最少提现" + paramWithdrawBean.getMin());
        tv_miner_money.setText("手续费：" + MoneyUtils.toPercent(new BigDecimal(paramWithdrawBean.getFee())));
        tv_available.setText("可用余额：" + paramWithdrawBean.getMoney());
    }

    /**
     * Reloads the wallet and shows its usable amount for any type, replacing pointsBean with the
     * parsed result.
     */
    private void getDataUsable(boolean isLoading) {
        new Geter(this, isLoading, true) {
            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                pointsBean = RequestUtils.getGson().fromJson(data, PointsBean.class);
                tv_available.setText("可用余额：" + MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));

            }

        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_remaining;
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        jumpRecord();
    }

    /**
     * isO2O is true only for type 1; every other type opens the list with false.
     */
    private void jumpRecord() {
        baseStartActivityWith("/mall/WithdrawRecordListActivity")
                .withBoolean("isO2O",type==1)
                .navigation();
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.btn_submit, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            // Fills in the whole available money; a tap before the params response arrives does
            // nothing.
            case R.id.tv_all:
                if (paramWithdrawBean == null) {
                    break;
                }
                et_amount.setText(paramWithdrawBean.getMoney() + "");
                break;
        }

    }


    /**
     * Reads the amount and fund password once, trimmed, at tap time; fillParams uses these
     * captured values rather than reading the fields again.
     */
    private void submit() {
        String amount = et_amount.getText().toString().trim();
        String safeWord = et_pass.getText().toString().trim();
        new Poster(this) {
            @Override
            protected String fillUrl() {
                return "/api/withdraw-log/submitWithBank";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("amount", amount);
                map.put("safeWord", safeWord);
                // type is sent only when it is 0 or 1; any other value leaves the parameter out.
                if (type == 0) {
                    map.put("type", 0 + "");
                }
                if (type == 1) {
                    map.put("type", 1 + "");
                }

                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                // Opens the record list and posts WithdrawEvent(0) to subscribers before this
                // screen closes.
                super.disposeSuccess(data);
                jumpRecord();
                EventBus.getDefault().post(new WithdrawEvent(0));

                WithdrawRemainingActivity.this.finish();
            }

            @Override
            protected void disposeError(String errorMsg) {
                super.disposeError(errorMsg);
                // A message ending in one fixed suffix brings a dialog offering identity
                // verification. Another suffix brings a dialog offering fund-password setup. Any
                // other message gets only the base handling.
                if (!TextUtils.isEmpty(errorMsg))
                    if (errorMsg.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(WithdrawRemainingActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？",
                                new AlertUtils.OnPositiveClick() {
                                    @Override
                                    public void onClick() {
                                        WithdrawRemainingActivity.this.baseStartActivity("/safe/LowAuthActivity");
                                    }
                                });
                    } else if (errorMsg.endsWith("-2jfajf")) {
                        AlertUtils.dialog(WithdrawRemainingActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？",
                                new AlertUtils.OnPositiveClick() {
                                    @Override
                                    public void onClick() {
                                        WithdrawRemainingActivity.this.baseStartActivity("/confirm/SetPayPwdActivity");
                                    }
                                });
                    }
            }

        };
    }


    /**
     * Runs on the main thread and reloads the card row for either type; removing the sticky event
     * stops it being delivered again to later sticky subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindBankSuccess(BindBankSuccessEvent event) {
        if (event.getType() == 0) {
            getBankData();
        } else {
            getBankData();

        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Refreshes the usable balance when a withdrawal event arrives, then clears any sticky copy of
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent event) {
        getDataUsable(false);
        EventBus.getDefault().removeStickyEvent(event);
    }
}
