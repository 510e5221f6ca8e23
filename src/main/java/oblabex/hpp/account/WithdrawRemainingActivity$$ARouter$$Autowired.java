/*
 * Copies launch extras into the withdrawal activity during ARouter injection: a parcelable under
 * "pointsBean" and an int under "type".
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.account.bean.PointsBean;

public class WithdrawRemainingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawRemainingActivity substitute = (WithdrawRemainingActivity)target;
    substitute.pointsBean = (PointsBean)substitute.getIntent().getParcelableExtra("pointsBean");
    // getIntExtra falls back to the field's current value, so a launch without "type" leaves it at
    // 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
