/*
 * Screen at the /mall/BindPublicCardActivity route where the user enters an account holder name,
 * branch and card number. Tapping submit checks the three fields in order and hands them to a
 * Poster for /api/public-bank/save. On success it posts a BindBankSuccessEvent on the default
 * EventBus and closes; two kinds of error message instead open a dialog that offers to jump to
 * another route. The view fields are filled by the matching ViewBinder, so they are usable only
 * between bind and unbind.
 */
package oblabex.hpp.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.BindBankSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mall/BindPublicCardActivity")
public class BindPublicCardActivity extends BaseAppCompatActivity {

    @BindView(R.id.et_bank_branch)
    EditText et_bank_branch;

    @BindView(R.id.et_bank_name)
    EditText et_bank_name;

    @BindView(R.id.et_bank_num)
    EditText et_bank_num;

    @BindView(R.id.et_pass)
    EditText et_pass;

    @BindView(R.id.et_user_name)
    EditText et_user_name;


    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card_public;
    }

    @Override
    protected void initView() {
        setTitle("绑定银行卡");
    }

    @Override
    protected void initData() {

    }

    /**
     * Values are trimmed first, so input of only spaces counts as empty. Checks run name, branch,
     * then number, and only the first failing one shows a toast before returning with no Poster
     * created.
     */
    private void submit() {
        final String name = et_user_name.getText().toString().trim();
        final String bankBranch = et_bank_branch.getText().toString().trim();
        final String bankNo = et_bank_num.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("开户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankBranch)) {
            showToast("开户支行名不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            showToast("卡号不能为空");
            return;
        }
        // The anonymous Poster supplies the URL, the three trimmed values and the callbacks. The
        // values are final locals read at tap time, so later edits to the fields do not change
        // this request.
        new Poster(this) {
            @Override
            protected String fillUrl() {
                return "/api/public-bank/save";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("branch", bankBranch);
                params.put("number", bankNo);
                params.put("userName", name);
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Subscribers to BindBankSuccessEvent are notified before finish closes this
                // screen.
                EventBus.getDefault().post(new BindBankSuccessEvent());
                finish();
            }

            @Override
            protected void disposeError(String msg) {
                super.disposeError(msg);
                // A null or empty message skips the checks, which also keeps endsWith from being
                // called on null. A message matching neither ending gets only the base error
                // handling, and each dialog's positive action opens the route written in it.
                if (!TextUtils.isEmpty(msg)){
                    if (msg.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(BindPublicCardActivity.this, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    } else if (msg.endsWith("-2jfajf")) {
                        AlertUtils.dialog(BindPublicCardActivity.this, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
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

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // The id check means any view other than btn_submit passed here does nothing.
        if (view.getId() == R.id.btn_submit) {
            submit();
        }
    }
}
