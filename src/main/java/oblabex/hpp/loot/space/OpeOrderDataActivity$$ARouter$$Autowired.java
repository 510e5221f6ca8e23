/*
 * Copies the int extra "teamType" from the launching intent into the activity, keeping the field's
 * current value when the extra is absent.
 */
package oblabex.hpp.loot.space;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpeOrderDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpeOrderDataActivity substitute = (OpeOrderDataActivity)target;
    // The field's current value is the fallback, so a missing extra leaves it at 0 unless it was
    // set earlier.
    substitute.teamType = substitute.getIntent().getIntExtra("teamType", substitute.teamType);
  }
}
