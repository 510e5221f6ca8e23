/*
 * Copies the parcelable "enterMerchantBean" extra from the launching Intent into the target
 * MerchantApplyBrandInfoActivity. When that extra is absent, the field becomes null.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Takes the extra "enterMerchantBean" of MerchantApplyBrandInfoActivity.
 */
public class MerchantApplyBrandInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MerchantApplyBrandInfoActivity substitute = (MerchantApplyBrandInfoActivity)target;
    substitute.enterMerchantBean = substitute.getIntent().getParcelableExtra("enterMerchantBean");
  }
}
