/*
 * Screen for moving points to another user ID. initData starts a Geter request for the transfer
 * parameters. Its success handler stores them in pointsBean1 and fills the available-points label
 * and the amount hint, and the tv_all shortcut reads the same object later. initView sets up a
 * live preview of the amount and the password visibility toggle. On bt_confirm, exchange checks
 * the three inputs and sends them with a Poster. Success posts CommonSuccessEvent(300) and closes
 * the screen, and two error-message suffixes each open a dialog that leads to another setup
 * screen.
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
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/TransferComMgPointActivity")
public class TransferComMgPointActivity extends BaseAppCompatActivity {
    /**
     * Set from the int "type" intent extra by ARouter's injector.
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
     * Stays null until the parameter request succeeds; while it is null, the tv_all click does
     * nothing.
     */
    private TransferParamBean pointsBean1;


    @Override
    protected void initView() {
        setTitle("秒购分转移");

        setMenu("转移记录");

        // The preview shows the trimmed text whenever it parses as a double. " 250 " shows "250",
        // and "1e2" shows "1e2" exactly as typed. An empty field or "12a" throws
        // NumberFormatException, and the catch shows "0.00".
        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    String num = s.toString().trim();
                    Double aDouble = Double.parseDouble(num);

                    tv_points_to.setText(num + "");

                } catch (Exception e) {
                    tv_points_to.setText("0.00");
                    e.printStackTrace();
                }
            }
        });

        // When checked, HideReturnsTransformationMethod shows the password as plain text. When
        // unchecked, PasswordTransformationMethod masks it again.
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
        // Runs the base handling first, then opens /mall/AssetDetailActivity with type 5 and
        // logType "8". The other transfer screen passes type 2 with the same logType.
        super.setMenuOnClickListener();
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type", 5).withString("logType", "8")
                .navigation();
    }

    @Override
    protected void initData() {
        getPointData();
    }

    /**
     * The Geter subclass supplies an empty parameter map and the parameters path. disposeSuccess
     * decodes the body with the shared Gson into TransferParamBean and replaces pointsBean1 before
     * the labels read from it.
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

                tv_usable.setText("可用秒购分：" + pointsBean1.getPoints());
                // The hint is text only: exchange sends any non-empty amount, and this screen does
                // not compare it against the minimum or the multiple-of-100 rule.
                et_points.setHint("最少转移数量" + pointsBean1.getMin() + "(100的整数倍)");
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getTransferMgPointsParam";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_point_mg_com;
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
     * Each input is trimmed and checked in order: amount, then user ID, then password. The first
     * empty one shows its toast and stops. If both amount and ID are empty, only the amount prompt
     * appears. Only after all three pass is the Poster built.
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
                // The request sends these trimmed strings as amount, userId and safeWord. They
                // were captured when exchange ran, so editing the fields afterwards does not
                // change what is sent.
                map.put("amount", points);
                map.put("userId", userid);
                map.put("safeWord", pass);
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // Posts CommonSuccessEvent(300) to any registered EventBus subscribers and then
                // closes this screen. On error the screen stays open.
                EventBus.getDefault().post(new CommonSuccessEvent(300));
                finish();
            }

            @Override
            protected void disposeError(String msg) {
                super.disposeError(msg);

                // After the base error handling, the message suffix chooses the dialog. The first
                // suffix leads to /safe/LowAuthActivity and the second to
                // /confirm/SetPayPwdActivity. A null, empty or other message gets no dialog.
                if (!TextUtils.isEmpty(msg)) {
                    if (msg.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(TransferComMgPointActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (msg.endsWith("-2jfajf")) {
                        AlertUtils.dialog(TransferComMgPointActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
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
                return "/api/wallet/transferMgPoints";
            }
        };
    }
}
