/*
 * Copies the launch intent's extras into a PutAwayActivity when inject receives one: the
 * parcelable under "item" and the strings under "id" and "addressId" go into the fields of the
 * same names.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.loot.bean.MyGoodsBean;

public class PutAwayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PutAwayActivity substitute = (PutAwayActivity)target;
    // Each key reads as null when its extra is absent, so the activity can start with a null item,
    // id or addressId.
    substitute.item = (MyGoodsBean.RecordsBean) substitute.getIntent().getParcelableExtra("item");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.addressId = substitute.getIntent().getStringExtra("addressId");
  }
}
