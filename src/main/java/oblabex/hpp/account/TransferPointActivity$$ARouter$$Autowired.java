/*
 * When ARouter injects a TransferPointActivity, this reads its "type" int extra into the type
 * field; the injection must happen before the activity reads type.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferPointActivity substitute = (TransferPointActivity)target;
    // The field's current value is the fallback, so an Intent without "type" leaves type at its
    // initial 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
