/*
 * Injects route parameters into a MeetingDetailActivity: it fetches ARouter's
 * SerializationService, then sets the activity's id from the launch intent's "id" string extra,
 * which is null when absent.
 */
package oblabex.hpp.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeetingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingDetailActivity substitute = (MeetingDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
