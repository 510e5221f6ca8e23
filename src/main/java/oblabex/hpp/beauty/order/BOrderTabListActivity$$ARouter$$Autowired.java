/*
 * Injects the which and isShowAd intent extras into a BOrderTabListActivity, and keeps each
 * field's current value when its extra is absent. It also looks up the SerializationService, which
 * neither field uses.
 */
package oblabex.hpp.beauty.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BOrderTabListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BOrderTabListActivity substitute = (BOrderTabListActivity)target;
    // A missing "which" extra keeps the field's own value, which is 0 unless set earlier.
    substitute.which = substitute.getIntent().getIntExtra("which", substitute.which);
    substitute.isShowAd = substitute.getIntent().getBooleanExtra("isShowAd", substitute.isShowAd);
  }
}
