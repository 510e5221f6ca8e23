/*
 * Reads the stored user id, shows it as the invitation code and lets the user copy it with one
 * tap.
 */
package oblabex.hpp.login.register;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.SharedPreferencesUtils;

/**
 * Invite friends: shows the user's invitation code (the user id) and copies it for sharing.
 */
@Route(path = "/mall/PopularizeActivity")
public class PopularizeActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_popularize;
    }

    @Override
    protected void initView() {
        setTitle("邀请好友");
        // USER_ID is the key RegisterActivity writes on success. When nothing is stored, the
        // default empty string leaves the label with only its prefix, and the copy action is
        // passed an empty string.
        String code = SharedPreferencesUtils.getInstance().getString("USER_ID", "");
        ((TextView) findViewById(R.id.tv_invite_code)).setText("我的邀请码：" + code);
        findViewById(R.id.tv_copy).setOnClickListener(v -> copeClipSuccess(code));
    }

    @Override
    protected void initData() {

    }
}
