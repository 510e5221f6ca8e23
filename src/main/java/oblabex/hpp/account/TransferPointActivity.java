/*
 * Builds a points transfer and exchange screen whose title and endpoints depend on the injected
 * type. Type 0 sends to another user ID; type 1 exchanges; 2 and any other value use the
 * coupon-log parameter endpoint and /api/wallet/transfer. initData fetches a parameter bean
 * holding the usable balance and fee rate into pointsBean1, and the amount preview and the tv_all
 * shortcut both read it. pointsBean1 stays null until that request succeeds. bt_confirm posts the
 * amount; success broadcasts a CommonSuccessEvent and closes the screen, and two recognised error
 * suffixes offer dialogs that lead to verification or password setup.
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

@Route(path = "/mall/TransferPointActivity")
public class TransferPointActivity extends BaseAppCompatActivity{
    /**
     * Selects the title, menu and both endpoints; it is filled from the "type" Intent extra and
     * otherwise stays 0.
     */
    @Autowired
    int type = 0;
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    @BindView(R.id.et_points)
    EditText et_points;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.bt_confirm)
    TextView bt_confirm;
    @BindView(R.id.tv_points_to)
    TextView tv_points_to;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tb_pass2)
    ToggleButton tb_pass2;

    /**
     * Null until getPointData succeeds; every reader either checks for null or relies on a
     * surrounding catch.
     */
    private TransferParamBean pointsBean1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_point_awl2;
    }

    @Override
    protected void initView() {
        // Type 2 gets a title but no menu, and values other than 0–2 get neither.
        if(type == 0){
            setTitle("积分转移");
            setMenu("转移记录");
        }else if(type == 1){
            setTitle("兑换置换分");
            setMenu("兑换记录");
        }else if(type == 2){
            setTitle("置换分转移");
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
                // Any failure shows "0.00": empty or non-numeric text such as "" or "abc" throws
                // NumberFormatException, and a null pointsBean1 before the data loads throws
                // NullPointerException.
                try{
                    double num = Double.parseDouble(s.toString().trim());
                    // The fee is derived from the typed amount and the server-supplied fee rate,
                    // then taken off the amount to give the preview shown in tv_points_to.
                    double fee = MoneyUtils.mul(num,Double.parseDouble(pointsBean1.getFee()));
                    double hasGot = MoneyUtils.sub(num,fee);
                    tv_points_to.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(hasGot))+"");
                }catch (Exception e){
                    tv_points_to.setText("0.00");
                    e.printStackTrace();
                }
            }
        });
        // Checked shows the password as plain text, and unchecked masks it again.
        tb_pass2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(isChecked){
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else{
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
        });

    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        // Opens the record list with type 4 and logType "3" whatever this screen's type is.
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type",4)
                .withString("logType","3")
                .navigation();
    }

    @Override
    protected void initData() {
        getPointData();
    }

    private void getPointData() {
        // The request object is not stored; its overrides supply the URL, empty params and the
        // success handling.
        new Geter(this,false){

            @Override
            protected String fillUrl() {
                if(type == 0)
                    return "/api/wallet/getTransferPointsParam";
                else if(type == 1)
                    return "/api/wallet/getExchangeParam";
                // Reached for type 2 and for any type other than 0 or 1.
                return "/api/user-coupon-log/getTransferParam";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String date_str) {
                super.disposeSuccess(date_str);
                // Gson maps the JSON response into the bean that the watcher and tv_all read.
                pointsBean1 = RequestUtils.getGson().fromJson(date_str, TransferParamBean.class);
                tv_usable.setText("可用补贴分："+ pointsBean1.getUsable());
                // new BigDecimal throws if the fee string is null or not numeric, in which case
                // tv_fee is not updated.
                tv_fee.setText("手续费："+ MoneyUtils.toPercent(new BigDecimal(pointsBean1.getFee())));
            }
        };
    }

    @OnClick({R.id.bt_confirm,R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                exchange();
                break;
            case R.id.tv_all:
                // Before the parameters load there is no balance to copy, so the tap is ignored.
                if(pointsBean1 == null)
                    return;
                // setText fires the amount watcher, so the preview updates to the full usable
                // balance.
                et_points.setText(pointsBean1.getUsable());
                break;
            case R.id.bt_to_awl:
                break;
        }
    }

    /**
     * Only the amount is validated; a transfer (type 0) also posts the user ID and the password.
     * Submission stops when the amount is empty after trimming.
     */
    private void exchange() {
        final String amount = et_points.getText().toString().trim();
        String phone = et_user_id.getText().toString().trim();
        String pass = et_pass.getText().toString().trim();
        if(TextUtils.isEmpty(amount)){
            showToast("请输入数量");
            return;
        }
        // The amount, user ID and password are captured when the button is pressed, so later edits
        // do not change this request.
        new Poster(this,true,true){

            @Override
            protected String fillUrl() {
                if(type == 0)
                    return "/api/wallet/transferPoints";
                else if(type == 1)
                    return "/api/wallet/exchange";
                // Matches the type 2 and fallback choice in getPointData.
                return "/api/wallet/transfer";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("amount",amount);
                if(type == 0){ params.put("userId",phone); params.put("safeWord",pass); }
                return params;
            }

            @Override
            protected void disposeSuccess(String date_str) {
                super.disposeSuccess(date_str);
                // The event tells any EventBus subscriber that the operation completed; finish
                // then closes the screen, and no toast is shown.
                EventBus.getDefault().post(new CommonSuccessEvent(300));
                finish();
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                if(!TextUtils.isEmpty(error)){
                    // The suffix is compared against the end of the error text; any other error
                    // gets only the base handling from super.disposeError.
                    if(error.endsWith("frgrhfahf")){
                        AlertUtils.dialog(TransferPointActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    }else if(error.endsWith("-2jfajf")){
                        // This is checked only when the first suffix did not match.
                        AlertUtils.dialog(TransferPointActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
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
