/*
 * Copies the int extra "type" from the launching intent into the activity's type field when
 * ARouter injects it. If the intent has no such extra, the field keeps its current value.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawWlActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawWlActivity2 substitute = (WithdrawWlActivity2)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
