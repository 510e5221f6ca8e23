/*
 * Shows the product name and the seller's name and address taken from the launching intent, and
 * submits the form on confirm. Name and phone must be non-empty after trimming, while the note may
 * be empty. The product id and the three fields go to the endpoint in one request. The screen
 * closes only when that request succeeds.
 */
package oblabex.hpp.home.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the seller about a (big) product: name, phone and a note go to /api/consult/add; the
 * record then shows in ConsultRecordListActivity.
 */
@Route(path = "/mall/BigConsultActivity")
public class BigConsultActivity extends BaseAppCompatActivity {
    ProductHomeBean.RecordsBean product;
    String sellerName;
    String sellerAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_consult;
    }

    @Override
    protected void initView() {
        setTitle("咨询");
        // The intent must carry product: the lines below call getName() and submit calls getId(),
        // so launching without it throws a NullPointerException.
        product = getIntent().getParcelableExtra("product");
        // The seller name and address are only displayed, and a missing extra is null, which a
        // TextView shows as empty.
        sellerName = getIntent().getStringExtra("sellerName");
        sellerAddress = getIntent().getStringExtra("sellerAddress");
        ((TextView) findViewById(R.id.tv_p_name)).setText(product.getName());
        ((TextView) findViewById(R.id.tv_seller_name)).setText(sellerName);
        ((TextView) findViewById(R.id.tv_address)).setText(sellerAddress);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Each field is trimmed, so input made only of spaces counts as empty and the checks below
        // reject it.
        String name = ((EditText) findViewById(R.id.et_name)).getText().toString().trim();
        String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
        String note = ((EditText) findViewById(R.id.et_note)).getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        // Reached only when name and phone are both non-empty. The note is sent even when it is
        // empty.
        new Poster(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("productId", product.getId());
                params.put("name", name);
                params.put("phone", phone);
                params.put("note", note);
                return params;
            }

            @Override
            protected void disposeSuccess(String object) {
                // finish() runs only in the success path, so after a failed request the filled
                // form stays open for another try.
                super.disposeSuccess(object);
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/consult/add";
            }
        };
    }

    @Override
    protected void initData() {

    }
}
