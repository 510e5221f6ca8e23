/*
 * ARouter injector for MerchantApplyContractUploadActivity. inject casts target to the activity
 * and copies the launching intent's Parcelable extra named enterMerchantBean into its field. A
 * missing extra leaves that field null.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.personal.bean.EnterMerchantBean;

public class MerchantApplyContractUploadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantApplyContractUploadActivity substitute = (MerchantApplyContractUploadActivity)target;
    substitute.enterMerchantBean = (EnterMerchantBean) substitute.getIntent().getParcelableExtra("enterMerchantBean");
  }
}
