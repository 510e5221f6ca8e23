/*
 * Fills WebLoadingUpdateActivity's routed fields from its launch Intent extras. Each extra uses
 * the field's own name as its key, so callers must put extras under exactly those names.
 */
package oblabex.hpp.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebLoadingUpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebLoadingUpdateActivity substitute = (WebLoadingUpdateActivity)target;
    substitute.strUrl = substitute.getIntent().getStringExtra("strUrl");
    // If there is no "type" extra, the field keeps the value it already had. A missing string
    // extra leaves strUrl or mMianAndSet null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.mMianAndSet = substitute.getIntent().getStringExtra("mMianAndSet");
  }
}
