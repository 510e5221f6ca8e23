/*
 * Fills an HppUserDetailActivity from its launching Intent: the id string extra, and the type int
 * extra with the field's current value as the default. A missing type therefore keeps 0 and a
 * missing id becomes null.
 */
package oblabex.hpp.help_area;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HppUserDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HppUserDetailActivity substitute = (HppUserDetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
