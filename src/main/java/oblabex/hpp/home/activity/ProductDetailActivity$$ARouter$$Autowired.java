/*
 * Copies launch-intent extras into a ProductDetailActivity's fields under matching keys. Int and
 * boolean reads pass each field's current value as the default, so a missing extra leaves that
 * field unchanged. A missing string extra sets id or ftId to null.
 */
package oblabex.hpp.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.ftId = substitute.getIntent().getStringExtra("ftId");
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    substitute.isFromPtGame = substitute.getIntent().getBooleanExtra("isFromPtGame", substitute.isFromPtGame);
  }
}
