/*
 * Copies launch extras into AssetDetailActivity. The int extra "type" keeps the field's current
 * value when absent. The string extra "logType" becomes null when absent.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AssetDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AssetDetailActivity substitute = (AssetDetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.logType = substitute.getIntent().getStringExtra("logType");
  }
}
