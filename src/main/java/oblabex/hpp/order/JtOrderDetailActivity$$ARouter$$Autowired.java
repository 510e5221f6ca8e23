/*
 * Copies the routing extras "id" and "recordsBean" from the launching Intent into the matching
 * activity fields when inject runs.
 */
package oblabex.hpp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.order.bean.OrderDetailBean;

public class JtOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JtOrderDetailActivity substitute = (JtOrderDetailActivity)target;
    // The current id is the default, so it keeps its value when the extra is missing; recordsBean
    // becomes null instead.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.recordsBean = substitute.getIntent().getParcelableExtra("recordsBean");
  }
}
