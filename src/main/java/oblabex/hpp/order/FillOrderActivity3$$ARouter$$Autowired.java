/*
 * Copies launch extras from the FillOrderActivity3 intent into its fields. type keeps its current
 * value when the "type" extra is absent. totalMoney and orderId are read with no default, so they
 * end up null when their extras are missing.
 */
package oblabex.hpp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FillOrderActivity3$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FillOrderActivity3 substitute = (FillOrderActivity3)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.totalMoney = substitute.getIntent().getStringExtra("totalMoney");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
