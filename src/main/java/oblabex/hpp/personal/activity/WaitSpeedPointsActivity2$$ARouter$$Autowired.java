/*
 * Fills the two @Autowired fields of WaitSpeedPointsActivity2 from its launching Intent when
 * inject is called with that activity; the SerializationService is looked up first, but both
 * extras are read straight from the Intent.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.account.bean.AwardBean;

public class WaitSpeedPointsActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitSpeedPointsActivity2 substitute = (WaitSpeedPointsActivity2)target;
    substitute.pointsBean = (AwardBean) substitute.getIntent().getParcelableExtra("pointsBean");
    // Passing the current field as the default leaves typeAssert unchanged when the extra is
    // absent.
    substitute.typeAssert = substitute.getIntent().getIntExtra("typeAssert", substitute.typeAssert);
  }
}
