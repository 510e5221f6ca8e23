/*
 * Copies the int extra "id" from the launching intent into the id field of a BOrderDetailActivity
 * when inject is called on it.
 */
package oblabex.hpp.beauty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BOrderDetailActivity substitute = (BOrderDetailActivity)target;
    // A missing extra leaves id unchanged, because its current value is passed as the default.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
