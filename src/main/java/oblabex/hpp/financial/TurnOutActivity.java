package oblabex.hpp.financial;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Map;

/**
 * Turns money from the wealth-management account back to the balance. Both extras are text: the
 * account's free amount, shown as the most that can go, and the account's id.
 */
@Route(path = "/financial/TurnOutActivity")
public class TurnOutActivity extends TurnInActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("转出");
    }

    @Override
    protected void initData() {
        tv_usable.setText("可转出：" + getIntent().getStringExtra("amount"));
    }

    @Override
    protected String fillUrl() {
        return "/api/finance/turnOut";
    }

    @Override
    protected void fillMoreParams(Map<String, String> params) {
        params.put("id", getIntent().getStringExtra("id"));
    }
}
