/*
 * Copies the "param" string extra from the launching Intent into a JKActivity's param field, after
 * fetching ARouter's SerializationService.
 */
package oblabex.hpp.jianke;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JKActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JKActivity substitute = (JKActivity)target;
    // The target must be a JKActivity or the cast throws; getStringExtra gives null when the extra
    // is absent.
    substitute.param = substitute.getIntent().getStringExtra("param");
  }
}
