/*
 * On ARouter injection, fetches the SerializationService and copies the String intent extra named
 * id into the target UploadTransferProofActivity's id field. The field is left null if the extra
 * is missing.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadTransferProofActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadTransferProofActivity substitute = (UploadTransferProofActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
