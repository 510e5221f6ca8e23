/*
 * First step of the merchant application. It collects the company name, licence number, contact
 * name and phone, writes them to the bean and opens the brand step with that bean. Opened without
 * a bean, it starts a fresh one; given one, it prefills the fields from it. The screen stays
 * beneath the brand step and closes when MerchantEnterApplySuccessEvent arrives.
 */
package oblabex.hpp.personal.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.personal.bean.EnterMerchantBean;
import oblabex.hpp.personal.event.MerchantEnterApplySuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Merchant application, step 1: the company and its contact; hands the bean on to the brand step.
 */
@Route(path = "/main/MerchantApplyCompanyInfoActivity")
public class MerchantApplyCompanyInfoActivity extends BaseAppCompatActivity {

    /**
     * May be null, because MerchantApplyActivity passes its bean even before any application
     * exists. initView replaces null with an empty bean.
     */
    @Autowired
    public EnterMerchantBean enterMerchantBean;

    private EditText et_company_name, et_license_no, et_contact_name, et_contact_phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_apply_company_info;
    }

    @Override
    protected void initView() {
        setTitle("企业信息");
        // Must run before the fields are filled, because the setText calls below read from the
        // bean.
        if (enterMerchantBean == null) {
            enterMerchantBean = new EnterMerchantBean();
        }
        et_company_name = findViewById(R.id.et_company_name);
        et_license_no = findViewById(R.id.et_license_no);
        et_contact_name = findViewById(R.id.et_contact_name);
        et_contact_phone = findViewById(R.id.et_contact_phone);
        et_company_name.setText(enterMerchantBean.getCompanyName());
        et_license_no.setText(enterMerchantBean.getLicenseNo());
        et_contact_name.setText(enterMerchantBean.getContactName());
        et_contact_phone.setText(enterMerchantBean.getContactPhone());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> next());
    }

    @Override
    protected void initData() {
    }

    private void next() {
        // Trims the inputs, so whitespace-only fields count as empty. Checks run in screen order,
        // and the first gap shows a toast.
        String company = et_company_name.getText().toString().trim();
        String license = et_license_no.getText().toString().trim();
        String contact = et_contact_name.getText().toString().trim();
        String phone = et_contact_phone.getText().toString().trim();
        if (TextUtils.isEmpty(company)) {
            showToast("请输入企业名称");
        } else if (TextUtils.isEmpty(license)) {
            showToast("请输入营业执照号");
        } else if (TextUtils.isEmpty(contact)) {
            showToast("请输入联系人");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("请输入联系电话");
        } else {
            // Written only once all four checks pass, so a failed check leaves the bean's earlier
            // values unchanged.
            enterMerchantBean.setCompanyName(company);
            enterMerchantBean.setLicenseNo(license);
            enterMerchantBean.setContactName(contact);
            enterMerchantBean.setContactPhone(phone);
            // This screen is not finished here, so going back from the brand step returns to the
            // filled form.
            baseStartActivityWith("/main/MerchantApplyBrandInfoActivity").withParcelable("enterMerchantBean", enterMerchantBean).navigation();
        }
    }

    /**
     * Closes this step when MerchantEnterApplySuccessEvent is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applied(MerchantEnterApplySuccessEvent event) {
        finish();
    }
}
