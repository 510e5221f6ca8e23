/*
 * Fills the target SplitOrderActivity's item field from the Parcelable extra "item" in its
 * launching intent, after first looking up ARouter's serialization service, which this injector
 * stores but never uses.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.loot.bean.MyGoodsBean;

public class SplitOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplitOrderActivity substitute = (SplitOrderActivity)target;
    substitute.item = (MyGoodsBean.RecordsBean) substitute.getIntent().getParcelableExtra("item");
  }
}
