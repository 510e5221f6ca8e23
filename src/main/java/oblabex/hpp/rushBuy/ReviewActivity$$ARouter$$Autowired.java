/*
 * Fills ReviewActivity's productId from the launching intent's productId string extra when ARouter
 * injects the activity; the serialization service is looked up from ARouter first.
 */
package oblabex.hpp.rushBuy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewActivity substitute = (ReviewActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("productId");
  }
}
