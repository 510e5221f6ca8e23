/*
 * Fills ExchangeProductListActivity's routed fields from its launch intent. The int fields use
 * their current value as the default, so type and contributeRankType stay unchanged when their
 * extras are missing. The String fields become null when their extras are absent.
 */
package oblabex.hpp.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeProductListActivity substitute = (ExchangeProductListActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.paramsStr = substitute.getIntent().getStringExtra("paramsStr");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.contributeRankType = substitute.getIntent().getIntExtra("contributeRankType", substitute.contributeRankType);
  }
}
