/*
 * Exchanges a shop balance against a fixed pair of endpoints. It loads exchange parameters into
 * pointsBean1 and shows the shop usable balance. As the user types, it previews the amount left
 * after the scale deduction. On confirm it posts the amount together with the fund password.
 * pointsBean1 is null until loading succeeds, and the amount watcher and the tv_all shortcut
 * handle that in the same way as TransferPointActivity. Success shows a toast, broadcasts
 * CommonSuccessEvent(300) and finishes. The two suffix-based error dialogs match those in
 * TransferPointActivity.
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

@Route(path = "/mall/TransferPointG2BActivity")
public class TransferPointG2BActivity extends BaseAppCompatActivity{
    /**
     * Injected from the "type" Intent extra, though title, endpoints and params here do not depend
     * on it.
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
     * Null until getPointData succeeds; the balance shown and tv_all both use its shop usable
     * value.
     */
    private TransferParamBean pointsBean1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_point_awl_g_b;
    }

    @Override
    protected void initView() {
            // Title and menu are fixed, unlike TransferPointActivity.
            setTitle("购物分兑换置换分");
            setMenu("兑换记录");

        // Empty or non-numeric input, or a press before the parameters load, throws and leaves the
        // preview at "0.00".
        et_points.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    double num = Double.parseDouble(s.toString().trim());
                    // The deduction rate comes from the bean's scale rather than its fee, so the
                    // preview is the amount minus that scaled part.
                    double fee = MoneyUtils.mul(num,Double.parseDouble(pointsBean1.getScale()));
                    double hasGot = MoneyUtils.sub(num,fee);
                    tv_points_to.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(hasGot))+"");
                }catch (Exception e){
                    tv_points_to.setText("0.00");
                    e.printStackTrace();
                }
            }
        });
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
        // The record list opens with type 3 and logType "3".
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type",3)
                .withString("logType","3")
                .navigation();
    }

    @Override
    protected void initData() {
        getPointData();
    }

    private void getPointData() {
        new Geter(this,false){

            @Override
            protected String fillUrl() {
                // One endpoint serves every type value.
                return "/api/wallet/getShopExchangeParam";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String date_str) {
                super.disposeSuccess(date_str);
                pointsBean1 = RequestUtils.getGson().fromJson(date_str, TransferParamBean.class);
                // Only the shop usable balance is displayed from the loaded bean.
                tv_usable.setText("可用购物分："+ pointsBean1.getShopUsable());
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
                if(pointsBean1 == null)
                    return;
                // Filling the field triggers the watcher, so the preview shows the full shop
                // balance after the deduction.
                et_points.setText(pointsBean1.getShopUsable());
                break;
            case R.id.bt_to_awl:
                break;
        }
    }

    private void exchange() {
        final String amount = et_points.getText().toString().trim();
        String phone = et_user_id.getText().toString().trim();
        String pass = et_pass.getText().toString().trim();
        // Only the trimmed amount is checked here; the fund password is sent for the server to check.
        if(TextUtils.isEmpty(amount)){
            showToast("请输入数量");
            return;
        }
        // Built with the one-argument Poster constructor, not the three-argument form that
        // TransferPointActivity uses.
        new Poster(this){

            @Override
            protected String fillUrl() {
                return "/api/wallet/shopExchange";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("amount",amount);
                // The password is sent on every submission, even when the field is empty.
                params.put("safeWord",pass);
                return params;
            }

            @Override
            protected void disposeSuccess(String date_str) {
                super.disposeSuccess(date_str);
                // The success toast comes before the event and finish, so it is shown while the
                // screen closes.
                showToast(getResources().getString(R.string.op_success));
                EventBus.getDefault().post(new CommonSuccessEvent(300));
                finish();
            }

            @Override
            protected void disposeError(String error) {
                super.disposeError(error);
                if(!TextUtils.isEmpty(error)){
                    // Errors whose text ends with neither recognised suffix get only the base
                    // handling.
                    if(error.endsWith("frgrhfahf")){
                        AlertUtils.dialog(TransferPointG2BActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    }else if(error.endsWith("-2jfajf")){
                        AlertUtils.dialog(TransferPointG2BActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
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
