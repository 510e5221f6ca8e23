/*
 * Screen for binding an account: the user enters a name, an account and an SMS code, and clicks on
 * the send button, confirm button or help text all arrive at onViewClicked, which dispatches by
 * view id. Sending a code posts to the send-code endpoint with no parameters and, on success,
 * hands the send button to TimerUtils. Confirming validates the three inputs, posts them to the
 * bind endpoint, and on success broadcasts CommonSuccessEvent type 900 and closes the screen. The
 * help text opens the shared web page screen through the router.
 */
package oblabex.hpp.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.TimerUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 文联通绑定
 */
@Route(path ="/mall/BindWlActivity")
public class BindWlActivity extends BaseAppCompatActivity {
    /**
     * Filled by the view binder before any click can reach onViewClicked; all four fields become
     * null again after unbinding.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.bt_send)
    Button bt_send;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wl;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("绑定文联通");
    }

    @OnClick({R.id.bt_send, R.id.tv_wl_op_way, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Any id not listed here falls through and does nothing.
        switch (view.getId()) {
            case R.id.bt_send:
                sendCode();
                break;
            case R.id.bt_confirm://绑定
                bind();
                break;
            case R.id.tv_wl_op_way://文联通操作方法
                jumpWebUrl("https://shop.example/article.html?id=64");
                break;
        }
    }

    /**
     * Opens the web page route with the given url, a fixed page title and type 1; the receiving
     * screen decides what type 1 means.
     */
    private void jumpWebUrl(String url) {
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", url)
                .withString("title", "详情")
                .withInt("type", 1)
                .navigation();
    }

    private void bind() {
        // Trimming makes input that is only whitespace count as empty, so "  " is rejected like a
        // blank field.
        String account = et_account.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        // The checks run account, then code, then name, and stop at the first empty one, so a tap
        // shows only one toast even when several fields are blank.
        if (TextUtils.isEmpty(account)) {
            showToast("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("短信码不能为空");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("姓名不能为空");
            return;
        }
        // The three trimmed values are captured by the anonymous Poster, and fillParams sends them
        // under the keys account, code and name.
        new Poster(this, true, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("account", account);
                params.put("code", code);
                params.put("name", name);
                return params;
            }

            @Override
            protected void disposeSuccess(String object) {
                super.disposeSuccess(object);
                // Posting before finish lets other screens subscribed to CommonSuccessEvent react
                // to type 900 while this one closes.
                EventBus.getDefault().post(new CommonSuccessEvent(900));
                BindWlActivity.this.finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/bindWltAccount";
            }
        };
    }

    private void sendCode() {
        new Poster(this, true, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                // The request carries no parameters; the endpoint alone defines it.
                Map<String, String> stringMap = new HashMap<>();
                return stringMap;
            }

            @Override
            protected void disposeSuccess(String object) {
                super.disposeSuccess(object);
                // Only this success path touches the send button, passing it to TimerUtils
                // together with 60 and the resend label.
                TimerUtils.getInitialise().startTimer(bt_send, 60, BindWlActivity.this.getString(R.string.login_resend_code));
            }

            @Override
            protected String fillUrl() {
                return "/api/user/sendInnerCode";
            }
        };
    }
}
