/*
 * Collects a name and an identity card number and submits them as an identity check. Tapping
 * bt_confirm runs auth, which trims both inputs and stops with a toast if either is empty.
 * Otherwise it builds an anonymous Poster that sends them to /api/user/kyc. On success it posts an
 * AuthSuccessEvent and closes itself.
 */
package oblabex.hpp.personal.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.personal.event.AuthSuccessEvent;
import oblabex.hpp.tools.Poster;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/safe/LowAuthActivity")
public class LowAuthActivity extends BaseAppCompatActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_low;
    }

    @Override
    protected void initData() {

    }

    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_user_id)
    EditText et_user_id;

    @Override
    protected void initView() {
        setTitle("身份认证");

    }

    @OnClick({R.id.bt_confirm})
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.bt_confirm) {
            auth();
        }
    }

    /**
     * Held as fields so the anonymous Poster's fillParams reads the values captured when auth ran.
     */
    String idCardNo, name;

    private void auth() {
        idCardNo = et_user_id.getText().toString().trim();
        name = et_user_name.getText().toString().trim();
        // The id number is checked first, so when both fields are blank only the id-number toast
        // appears.
        if (TextUtils.isEmpty(idCardNo)) {
            showToast("身份证件号为空");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("姓名不能为空");
            return;
        }
        new Poster(this, true, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("idCardNo", idCardNo);
                map.put("name", name);
                return map;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                // The event is posted before finish, so subscribers receive it even though this
                // screen then closes.
                EventBus.getDefault().post(new AuthSuccessEvent());
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/user/kyc";
            }
        };
    }

}
