/*
 * Fills a ReturnGoodsActivity's id and orderType fields from int extras of the same names on its
 * launching Intent.
 */
package oblabex.hpp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReturnGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReturnGoodsActivity substitute = (ReturnGoodsActivity)target;
    // The field's current value is the fallback, so a missing extra leaves the field unchanged, 0
    // if nothing set it before.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", substitute.orderType);
  }
}
