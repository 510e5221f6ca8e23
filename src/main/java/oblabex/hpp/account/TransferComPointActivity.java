/*
 * Screen for transferring points to another user ID, with the fee shown. initData requests the
 * transfer parameters and stores them in pointsBean1. The success handler then shows the available
 * points, the fee rate as a percentage and the minimum amount as a hint. initView sets up a
 * preview of the amount left after the fee, plus the password visibility toggle. On bt_confirm,
 * exchange checks the inputs and sends them with a Poster. Success posts CommonSuccessEvent(300)
 * and finishes the screen, and two error-message suffixes each offer a dialog that leads to
 * another setup screen.
 */
package oblabex.hpp.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.TransferParamBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/TransferComPointActivity")
public class TransferComPointActivity extends BaseAppCompatActivity {
    /**
     * Filled from the int "type" extra by ARouter's injector.
     */
    @Autowired
    int type;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    @BindView(R.id.et_points)
    EditText et_points;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    @BindView(R.id.tv_points_to)
    TextView tv_points_to;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tb_pass2)
    ToggleButton tb_pass2;

    /**
     * Null until the parameter request succeeds. The preview and the tv_all click both read it.
     */
    private TransferParamBean pointsBean1;


    @Override
    protected void initView() {
        setTitle("置换分转移");

        setMenu("转移记录");

        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The preview multiplies the amount by the parsed fee rate using MoneyUtils.mul,
            // subtracts that product from the amount using MoneyUtils.sub, and formats the result
            // with decimal2ByUp2. Text that does not parse, such as "" or "12a", shows "0.00".
            // Typing before pointsBean1 is set also shows "0.00", because the null access throws
            // inside the same try.
            @Override
            public void afterTextChanged(Editable s) {
                try {

                    String num = s.toString().trim();
                    double aDouble = Double.parseDouble(num);
                    // feeRate is held as a string and parsed again on every text change; a value
                    // that does not parse also ends in the catch.
                    double mul = MoneyUtils.mul(aDouble, Double.parseDouble(pointsBean1.getFeeRate()));
                    tv_points_to.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(MoneyUtils.sub(aDouble, mul))) + "");

                } catch (Exception e) {
                    tv_points_to.setText("0.00");
                    e.printStackTrace();
                }
            }
        });

        tb_pass2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        // Calls the base handler, then opens /mall/AssetDetailActivity with type 2 and logType
        // "8". The other transfer screen uses type 5.
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type", 2)
                .withString("logType", "8")
                .navigation();
    }

    @Override
    protected void initData() {
        getPointData();
    }

    /**
     * The Geter subclass sends an empty parameter map to the parameters path. disposeSuccess
     * decodes the body with the shared Gson, stores it in pointsBean1, and only then fills the
     * three labels from it.
     */
    private void getPointData() {
        new Geter(this, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();

                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                pointsBean1 = RequestUtils.getGson().fromJson(data, TransferParamBean.class);

                tv_usable.setText("可用置换分：" + pointsBean1.getPoints());
                // The fee rate string becomes a BigDecimal, which throws for text that is not a
                // decimal number, and MoneyUtils.toPercent formats it for the fee label.
                tv_fee.setText("手续费：" + MoneyUtils.toPercent(new BigDecimal(pointsBean1.getFeeRate())));
                // The hint only shows the minimum; exchange does not compare the amount against
                // it.
                et_points.setHint("最少转移数量" + pointsBean1.getMin());
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getTransferPointsParam";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_point_awl_com;
    }

    @OnClick({R.id.bt_confirm, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                exchange();

                break;
            case R.id.tv_all:
                if (pointsBean1 == null) {
                    return;
                }
                et_points.setText(pointsBean1.getPoints());

                break;
            case R.id.bt_to_awl:
                break;
        }
    }

    /**
     * Amount, user ID and password are trimmed and checked in that order, and the first empty one
     * shows its toast and returns. A missing amount hides any other missing input. Only after all
     * three pass is the Poster built.
     */
    private void exchange() {
        String points = et_points.getText().toString().trim();
        String userid = et_user_id.getText().toString().trim();
        String pass = et_pass.getText().toString().trim();

        if (TextUtils.isEmpty(points)) {
            showToast("请输入数量");
            return;
        }
        if (TextUtils.isEmpty(userid)) {
            showToast("请输入用户ID");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入密码");
            return;
        }

        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                // These trimmed values are captured when exchange runs and sent as amount, userId
                // and safeWord; later edits to the fields do not affect this request.
                map.put("amount", points);
                map.put("userId", userid);
                map.put("safeWord", pass);
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // Subscribers registered on the default EventBus receive CommonSuccessEvent(300)
                // before finish closes the screen. On error the screen stays open.
                EventBus.getDefault().post(new CommonSuccessEvent(300));
                finish();
            }

            @Override
            protected void disposeError(String msg) {
                super.disposeError(msg);

                // After the base handling, a message ending in the first suffix offers
                // /safe/LowAuthActivity and one ending in the second offers
                // /confirm/SetPayPwdActivity. A null, empty or other message gets no dialog, and
                // confirming a dialog only opens the target screen.
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(TransferComPointActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (msg.endsWith("-2jfajf")) {
                        AlertUtils.dialog(TransferComPointActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    }
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/transferPoints";
            }
        };
    }
}
