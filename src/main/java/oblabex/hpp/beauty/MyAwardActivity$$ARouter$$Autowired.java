/*
 * Copies the isShowAll and isShowAdEnable boolean extras from a MyAwardActivity's launching Intent
 * into its fields, keeping each field's current value when the extra is absent. The object passed
 * to inject must be a MyAwardActivity, or the cast throws ClassCastException.
 */
package oblabex.hpp.beauty;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAwardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAwardActivity substitute = (MyAwardActivity)target;
    substitute.isShowAll = substitute.getIntent().getBooleanExtra("isShowAll", substitute.isShowAll);
    substitute.isShowAdEnable = substitute.getIntent().getBooleanExtra("isShowAdEnable", substitute.isShowAdEnable);
  }
}
