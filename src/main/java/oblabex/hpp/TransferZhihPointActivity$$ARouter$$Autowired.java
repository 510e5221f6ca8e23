/*
 * Copies the "type" int extra of the launching Intent into the activity's type field when ARouter
 * injects it. The field's current value is used as the default when the extra is missing. It also
 * looks up ARouter's SerializationService.
 */
package oblabex.hpp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferZhihPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferZhihPointActivity substitute = (TransferZhihPointActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
