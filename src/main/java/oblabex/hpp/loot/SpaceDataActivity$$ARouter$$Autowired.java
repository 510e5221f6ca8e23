/*
 * Copies the "position" int extra from the launching intent into SpaceDataActivity's field;
 * without that extra the field keeps its existing value, which is 0 for a fresh instance.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceDataActivity substitute = (SpaceDataActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
