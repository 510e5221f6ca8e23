/*
 * When ARouter's injector runs for TransferComPointActivity, it fills the activity's type field
 * from the launching intent's int "type" extra.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferComPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferComPointActivity substitute = (TransferComPointActivity)target;
    // A missing extra falls back to the value already in type, which is 0 unless something set it
    // earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
