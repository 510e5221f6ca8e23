package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferPointG2BActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Reads the "type" int extra into type. If the extra is missing, the current field value (0 by
   * default) is kept.
   */
  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferPointG2BActivity substitute = (TransferPointG2BActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
