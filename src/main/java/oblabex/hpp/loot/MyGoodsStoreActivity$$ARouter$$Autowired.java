/*
 * Fills MyGoodsStoreActivity.isLeader from the launching intent's "isLeader" boolean extra,
 * keeping the field's current value when the extra is absent; it also looks up the router's
 * serialization service.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyGoodsStoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyGoodsStoreActivity substitute = (MyGoodsStoreActivity)target;
    substitute.isLeader = substitute.getIntent().getBooleanExtra("isLeader", substitute.isLeader);
  }
}
