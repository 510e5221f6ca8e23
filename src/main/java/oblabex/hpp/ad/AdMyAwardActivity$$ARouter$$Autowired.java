/*
 * Copies the "lzAmount" string extra of the launching Intent into the matching field of an
 * AdMyAwardActivity when ARouter injects it; a target of any other type fails the cast.
 */
package oblabex.hpp.ad;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdMyAwardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdMyAwardActivity substitute = (AdMyAwardActivity)target;
    substitute.lzAmount = substitute.getIntent().getStringExtra("lzAmount");
  }
}
