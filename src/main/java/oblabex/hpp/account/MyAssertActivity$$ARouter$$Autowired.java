/*
 * Reads the launching intent's "position" int extra into MyAssertActivity.position, and keeps the
 * field's current value when the extra is missing.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAssertActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAssertActivity substitute = (MyAssertActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
