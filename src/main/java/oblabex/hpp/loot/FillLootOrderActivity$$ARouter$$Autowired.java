/*
 * Copies the launching Intent's "item" parcelable extra and "id" string extra into the matching
 * fields of the FillLootOrderActivity passed to inject.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.loot.bean.MyGoodsBean;

public class FillLootOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillLootOrderActivity substitute = (FillLootOrderActivity)target;
    // A missing extra leaves the field null, and the activity then loads the goods by id instead
    // of from this parcel.
    substitute.item = substitute.getIntent().getParcelableExtra("item");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
