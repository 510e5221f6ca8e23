/*
 * Copies the "id" string extra from the launching Intent into MyMeetingDetailActivity.id when
 * ARouter injects it; the detail request later sends that value.
 */
package oblabex.hpp.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyMeetingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyMeetingDetailActivity substitute = (MyMeetingDetailActivity)target;
    // getStringExtra yields null when the extra is missing.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
