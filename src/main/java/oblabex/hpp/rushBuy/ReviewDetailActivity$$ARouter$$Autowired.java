/*
 * Fills ReviewDetailActivity's termNo from the launching intent's termNo string extra when ARouter
 * injects the activity; the serialization service is looked up from ARouter first.
 */
package oblabex.hpp.rushBuy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewDetailActivity substitute = (ReviewDetailActivity)target;
    substitute.termNo = substitute.getIntent().getStringExtra("termNo");
  }
}
