/*
 * Copies the integer "type" extra from the target activity's launching intent into its type field,
 * and keeps the field's current value (0 unless it was set) when the extra is absent.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindCardActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindCardActivity substitute = (BindCardActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
