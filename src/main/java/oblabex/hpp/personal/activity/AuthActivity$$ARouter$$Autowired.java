/*
 * Fills AuthActivity's idCardNo and name from the launching intent's string extras with the same
 * keys. A missing extra leaves the field null.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthActivity substitute = (AuthActivity)target;
    substitute.idCardNo = substitute.getIntent().getStringExtra("idCardNo");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
