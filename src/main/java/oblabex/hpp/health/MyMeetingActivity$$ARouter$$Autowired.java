/*
 * Fills MyMeetingActivity's which field from the launching Intent each time ARouter injects it.
 */
package oblabex.hpp.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyMeetingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyMeetingActivity substitute = (MyMeetingActivity)target;
    // With no "which" extra, the default argument returns which unchanged, normally 0.
    substitute.which = substitute.getIntent().getIntExtra("which", substitute.which);
  }
}
