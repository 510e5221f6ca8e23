/*
 * Second step of the merchant application. It takes a brand name, adds it to the bean carried over
 * from the company step, and submits the whole application. On success it opens the contract
 * upload with the same bean and closes itself, so the request carries the company fields and the
 * brand together.
 */
package oblabex.hpp.personal.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.personal.bean.EnterMerchantBean;
import oblabex.hpp.tools.Poster;

import java.util.HashMap;
import java.util.Map;

/**
 * Merchant application, step 2: the brand; submits the application, then opens the contract step.
 */
@Route(path = "/main/MerchantApplyBrandInfoActivity")
public class MerchantApplyBrandInfoActivity extends BaseAppCompatActivity {

    /**
     * Holds the company-step answers. It is read without a null check in initView and in the
     * request, so this screen needs the extra.
     */
    @Autowired
    public EnterMerchantBean enterMerchantBean;

    private EditText et_brand_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_apply_brand_info;
    }

    @Override
    protected void initView() {
        setTitle("品牌信息");
        et_brand_name = findViewById(R.id.et_brand_name);
        et_brand_name.setText(enterMerchantBean.getBrandName());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        String brand = et_brand_name.getText().toString().trim();
        // A trimmed empty name shows a toast, and nothing is stored or sent.
        if (TextUtils.isEmpty(brand)) {
            showToast("请输入品牌名称");
            return;
        }
        // Stored before posting, so the bean handed on to the contract step carries the brand.
        enterMerchantBean.setBrandName(brand);
        // Built with the flags true and false, unlike the one-argument constructor used by the
        // other posts in these screens.
        new Poster(this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                // The four company fields come from the first step, and the brand comes from the
                // trimmed input.
                map.put("companyName", enterMerchantBean.getCompanyName());
                map.put("licenseNo", enterMerchantBean.getLicenseNo());
                map.put("contactName", enterMerchantBean.getContactName());
                map.put("contactPhone", enterMerchantBean.getContactPhone());
                map.put("brandName", brand);
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                // Does not call super.disposeSuccess. Success goes straight on to the contract
                // step, and this screen closes.
                baseStartActivityWith("/main/MerchantApplyContractUploadActivity").withParcelable("enterMerchantBean", enterMerchantBean).navigation();
                finish();
            }

            @Override
            protected String fillUrl() {
                return "/api/seller/apply";
            }
        };
    }
}
