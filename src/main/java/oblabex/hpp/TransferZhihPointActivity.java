/*
 * Screen for transferring replacement coupons to another user by id. initData fetches the transfer
 * parameters once into pointsBean1, which fills the usable-amount label, the minimum-amount hint
 * and the value the tv_all click copies into the amount field. Typing an amount updates the
 * receive label. The confirm button checks amount, user id and password, then posts the transfer.
 * On success it broadcasts an event and closes; certain error replies instead open dialogs leading
 * to identity verification or payment-password setup.
 */
package oblabex.hpp;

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

/**
 * Other screens reach this activity by navigating to this ARouter path; the Autowired field below
 * is filled from the intent by the generated injector.
 */
@Route(path = "/mall/TransferZhihPointActivity") // 置换券转移
public class TransferZhihPointActivity extends BaseAppCompatActivity {


    @BindView(R.id.et_user_id)
    EditText mEtUserId;
    @BindView(R.id.et_points)
    EditText mEtPoints;
    @BindView(R.id.et_pass)
    EditText mEtPass;
    @BindView(R.id.tv_usable)
    TextView mTvUsable;
    @BindView(R.id.bt_confirm)
    TextView mBtConfirm;
    @BindView(R.id.tv_points_to)
    TextView mTvPointsReceive;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tb_pass2)
    ToggleButton mTbPass2;

    /**
     * Filled from the "type" intent extra by the generated injector; without that extra it keeps
     * its default of 0.
     */
    @Autowired
    int type;
    /**
     * Null until the parameter request succeeds; the tv_all click checks it before use.
     */
    private TransferParamBean pointsBean1;

    @Override
    protected void initView() {
        setTitle("置换券转移");
        setMenu("转移记录");

        mEtPoints.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text that parseDouble rejects, such as an empty field after deleting
                // everything or a lone ".", falls into the catch and shows 0.00. A value like 12.5
                // is passed through MoneyUtils with a zero deduction, so the receive label follows
                // the entered amount.
                try {
                    double trim = Double.parseDouble(s.toString().trim());
                    mTvPointsReceive.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(MoneyUtils.sub(trim, 0.0))) + "");
                } catch (Exception e) {
                    mTvPointsReceive.setText("0.00");
                    e.printStackTrace();
                }
            }
        });



        // 如果选中，显示密码
        mTbPass2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows the password as plain text; unchecked masks it again.
            if (isChecked) {
                mEtPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    /**
     * Opens the transfer record list, which is the asset detail screen with type 6 and logType
     * "8".
     */
    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        //转移记录
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type", 6)
                        .withString("logType", "8")
                        .navigation();
    }

    @Override
    protected void initData() {
        getPointData();
    }

    /**
     * Requests the coupon transfer parameters with an empty parameter map; the result is needed
     * before the tv_all click can fill in an amount.
     */
    private void getPointData() {
        new Geter(this, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> param = new HashMap<>();
                return param;
            }

            @Override
            protected void disposeSuccess(String sData) {
                super.disposeSuccess(sData);
                // Parsed with the shared Gson instance and kept in a field so the tv_all click can
                // reuse it after the two labels below are set.
                pointsBean1 = RequestUtils.getGson().fromJson(sData, TransferParamBean.class);
                mTvUsable.setText("可转移置换券数量：" + pointsBean1.getPoints());
                mEtPoints.setHint("最少转移数量" + pointsBean1.getMin());
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getTransferCouponParam";
            }
        };
    }

    @OnClick({R.id.tv_all, R.id.bt_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                // Before the parameter request succeeds there is no usable amount to copy, so the
                // click is ignored.
                if (pointsBean1 == null) {
                    return;
                }
                // Setting the text fires the amount field's TextWatcher, which refreshes the
                // receive label as if the user had typed it.
                mEtPoints.setText(pointsBean1.getPoints());
                break;
            case R.id.bt_confirm:
                exchange();
                break;
            default:
                break;
        }
    }

    /**
     * All three inputs are trimmed, so surrounding spaces are dropped, even from the password. The
     * checks run in the order amount, user id, password, and only the first empty field is
     * reported.
     */
    private void exchange() {
        String amount = mEtPoints.getText().toString().trim();
        String userId = mEtUserId.getText().toString().trim();
        String pass = mEtPass.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入数量");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            showToast("请输入用户ID");
            return;
        }
        if (TextUtils.isEmpty(pass)) {
            showToast("请输入密码");
            return;
        }
        // Reached only when all three fields are non-empty; the amount is sent as typed text and
        // is not compared here with the minimum or the usable count shown.
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> param = new HashMap<>();
                param.put("amount", amount);
                param.put("userId", userId);
                param.put("safeWord", pass);
                return param;
            }

            @Override
            protected void disposeSuccess(String sData) {
                super.disposeSuccess(sData);
                // Posts code 300 on the default EventBus so subscribers elsewhere can react, then
                // closes this screen.
                EventBus.getDefault().post(new CommonSuccessEvent(300));
                TransferZhihPointActivity.this.finish();
            }

            @Override
            protected void disposeError(String data) {
                super.disposeError(data);
                // The base error handling runs first; an empty error body stops here without a
                // dialog.
                if (TextUtils.isEmpty(data)) return;
                // Error data ending in one of the two marker suffixes selects a dialog whose
                // positive button opens identity verification or payment-password setup; any other
                // error shows no dialog here.
                if (data.endsWith("frgrhfahf")) {
                    AlertUtils.dialog(TransferZhihPointActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            TransferZhihPointActivity.this.baseStartActivity("/safe/LowAuthActivity");
                        }
                    });
                } else if (data.endsWith("-2jfajf")) {
                    AlertUtils.dialog(TransferZhihPointActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            TransferZhihPointActivity.this.baseStartActivity("/confirm/SetPayPwdActivity");
                        }
                    });
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/transferCoupon";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id the view binder looks up, since each of those lookups
        // is required.
        return R.layout.activity_transfer_zhih_point_awl_com;
    }
}
