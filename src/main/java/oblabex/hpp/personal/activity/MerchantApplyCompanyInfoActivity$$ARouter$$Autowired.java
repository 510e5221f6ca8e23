/*
 * Copies the parcelable "enterMerchantBean" extra from the launching Intent into the target
 * MerchantApplyCompanyInfoActivity. When that extra is absent, the field becomes null.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Takes the extra "enterMerchantBean" of MerchantApplyCompanyInfoActivity.
 */
public class MerchantApplyCompanyInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MerchantApplyCompanyInfoActivity substitute = (MerchantApplyCompanyInfoActivity)target;
    substitute.enterMerchantBean = substitute.getIntent().getParcelableExtra("enterMerchantBean");
  }
}
