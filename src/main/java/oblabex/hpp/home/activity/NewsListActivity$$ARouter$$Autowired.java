/*
 * Fills NewsListActivity.type from the launch Intent's "type" extra when inject runs on that
 * activity.
 */
package oblabex.hpp.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListActivity substitute = (NewsListActivity)target;
    // The field itself is the default, so a missing extra leaves type unchanged, which is 0 unless
    // something set it earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
