/*
 * Fills a RefundAppealActivity's routed fields from its launching Intent. The order bean is read
 * as a Parcelable extra, and the two int extras fall back to the field's current value when
 * absent.
 */
package oblabex.hpp.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.order.bean.OrderDetailBean;

public class RefundAppealActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundAppealActivity substitute = (RefundAppealActivity)target;
    substitute.recordsBean = (OrderDetailBean) substitute.getIntent().getParcelableExtra("recordsBean");
    // getIntExtra returns the passed default when the key is missing, so type keeps the value the
    // field already held, which is 0 for a fresh activity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.orderType = substitute.getIntent().getIntExtra("orderType", substitute.orderType);
  }
}
