/*
 * Copies the "isShowAll" boolean extra from the launching intent into SpaceActivity's field; when
 * the extra is missing, the field keeps its current value, false unless it was set earlier.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceActivity substitute = (SpaceActivity)target;
    substitute.isShowAll = substitute.getIntent().getBooleanExtra("isShowAll", substitute.isShowAll);
  }
}
