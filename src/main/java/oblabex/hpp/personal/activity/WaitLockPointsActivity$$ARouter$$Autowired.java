/*
 * Fills WaitLockPointsActivity's waitLockPoints field from the launching Intent. inject casts the
 * target and reads the double extra named "waitLockPoints".
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaitLockPointsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitLockPointsActivity substitute = (WaitLockPointsActivity)target;
    // The field's current value is passed as the default, so when the extra is missing the field
    // keeps its value, which is 0.0 if nothing set it.
    substitute.waitLockPoints = substitute.getIntent().getDoubleExtra("waitLockPoints", substitute.waitLockPoints);
  }
}
