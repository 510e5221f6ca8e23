/*
 * Copies the "type" int extra from the activity's launching intent into its field. If the intent
 * has no such extra, the field keeps the value it already held (0 unless set earlier).
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankManageActivity substitute = (BankManageActivity)target;
    // The field's current value is passed as the default, so a missing extra leaves it unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
