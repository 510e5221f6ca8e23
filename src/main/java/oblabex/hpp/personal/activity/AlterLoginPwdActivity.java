/*
 * Changes the login password. A click on bt_confirm runs confirm, which checks the three inputs
 * locally. It then builds a Poster carrying the new and old password to the change-password path
 * and closes the screen when disposeSuccess runs.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/confirm/AlterLoginPwdActivity")
public class AlterLoginPwdActivity extends BaseAppCompatActivity {

    @BindView(R.id.et_new_pass)
    EditText et_new_pass;
    @BindView(R.id.et_new_pwd_again)
    EditText et_new_pwd_again;
    @BindView(R.id.et_old_pass)
    EditText et_old_pass;

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.alter_pass));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alter_login_pwd;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @OnClick(R.id.bt_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_confirm) {
            confirm();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: new password empty,
     * then new and repeated passwords differ, then old password empty. All three values are
     * trimmed first, so "abc " and "abc" count as equal and an all-spaces entry counts as empty.
     */
    public void confirm() {
        String passAgain = et_new_pwd_again.getText().toString().trim();
        // pass and passOld are final because the anonymous Poster reads them later in fillParams.
        final String pass = et_new_pass.getText().toString().trim();
        final String passOld = et_old_pass.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            showToast(getResources().getString(R.string.pass_empty));
            return;
        }
        if (!pass.equals(passAgain)) {
            showToast(getResources().getString(R.string.login_two_pwd_no));
            return;
        }

        if (TextUtils.isEmpty(passOld)) {
            showToast(getResources().getString(R.string.trade_old_pass_empty));
            return;
        }
        new Poster(this) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("newPwd", pass);
                map.put("pwd", passOld);
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/changePwd";
            }
        };
    }
}
