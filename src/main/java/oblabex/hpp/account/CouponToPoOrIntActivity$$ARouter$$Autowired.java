/*
 * Fills CouponToPoOrIntActivity.type from the launching intent's "type" int extra. When the extra
 * is absent the field keeps its current value, 0 for an unset int. It also fetches ARouter's
 * SerializationService before casting the target.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponToPoOrIntActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponToPoOrIntActivity substitute = (CouponToPoOrIntActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
