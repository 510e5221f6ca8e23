/*
 * Reads the boolean "isO2O" extra from a WithdrawRecordListActivity's launch intent into its
 * field, keeping the field's current value when the extra is absent. It also fetches the router's
 * SerializationService.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawRecordListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawRecordListActivity substitute = (WithdrawRecordListActivity)target;
    substitute.isO2O = substitute.getIntent().getBooleanExtra("isO2O", substitute.isO2O);
  }
}
