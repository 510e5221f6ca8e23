/*
 * Copies route arguments from the launching Intent into the order detail activity. ARouter calls
 * inject on the target, and only id and myType are read.
 */
package oblabex.hpp.rushBuy.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QGOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QGOrderDetailActivity substitute = (QGOrderDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // When no myType extra was sent, the field's current value is the default, so it keeps that
    // value (0 unless set earlier).
    substitute.myType = substitute.getIntent().getIntExtra("myType", substitute.myType);
  }
}
