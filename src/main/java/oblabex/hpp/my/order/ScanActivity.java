package oblabex.hpp.my.order;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;

/**
 * Scan-to-pay entry. No camera scanner is built in, so the payee's code is typed or pasted, then
 * handed to the scan-code payment screen as wxCode.
 */
@Route(path = "/mall/ScanActivity")
public class ScanActivity extends BaseAppCompatActivity {
    EditText et_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView() {
        setTitle("扫一扫");
        et_code = findViewById(R.id.et_code);
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            String code = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast("请输入收款码");
                return;
            }
            baseStartActivityWith("/mall/ScanCodePayActivity").withString("wxCode", code).navigation();
            finish();
        });
    }

    @Override
    protected void initData() {

    }
}
