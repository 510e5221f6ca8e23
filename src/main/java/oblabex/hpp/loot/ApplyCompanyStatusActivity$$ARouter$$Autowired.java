/*
 * Fills the routed argument of an ApplyCompanyStatusActivity. inject casts the target to that
 * activity and reads the Parcelable extra "companyBean" from its launch intent, which leaves the
 * field null when the extra is absent.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.personal.bean.CompanyBean;

public class ApplyCompanyStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyCompanyStatusActivity substitute = (ApplyCompanyStatusActivity)target;
    substitute.companyBean = substitute.getIntent().getParcelableExtra("companyBean");
  }
}
