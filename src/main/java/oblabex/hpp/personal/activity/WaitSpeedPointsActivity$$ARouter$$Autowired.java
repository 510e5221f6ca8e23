/*
 * Fills WaitSpeedPointsActivity's waitSpeedPoints field from the double extra named
 * "waitSpeedPoints" in the launching Intent.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaitSpeedPointsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitSpeedPointsActivity substitute = (WaitSpeedPointsActivity)target;
    // The current field value is the default, so without the extra the field keeps 0.0.
    substitute.waitSpeedPoints = substitute.getIntent().getDoubleExtra("waitSpeedPoints", substitute.waitSpeedPoints);
  }
}
