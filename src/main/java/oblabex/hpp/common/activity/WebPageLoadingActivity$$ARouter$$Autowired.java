/*
 * Fills WebPageLoadingActivity's title, url and type fields from launch Intent extras, using each
 * field's name as its key.
 */
package oblabex.hpp.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebPageLoadingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebPageLoadingActivity substitute = (WebPageLoadingActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    // If there is no "type" extra, the field keeps its current value. A missing "title" or "url"
    // extra becomes null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
