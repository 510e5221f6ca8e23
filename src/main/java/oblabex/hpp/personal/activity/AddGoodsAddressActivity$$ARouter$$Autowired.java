/*
 * Fills the routed fields of an AddGoodsAddressActivity from the Intent that launched it.
 * ARouter's inject passes the activity in as target, and this method reads the parcelable address
 * and the integer nation.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Takes the extras "addressBean" and "nation" of AddGoodsAddressActivity.
 */
public class AddGoodsAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddGoodsAddressActivity substitute = (AddGoodsAddressActivity)target;
    substitute.addressBean = substitute.getIntent().getParcelableExtra("addressBean");
    // The field's current value serves as the default. A missing "nation" extra therefore leaves
    // it at Java's int default of 0, which the activity treats as the region-picker case.
    substitute.nation = substitute.getIntent().getIntExtra("nation", substitute.nation);
  }
}
