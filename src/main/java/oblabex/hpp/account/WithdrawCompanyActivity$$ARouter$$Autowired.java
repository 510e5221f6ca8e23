/*
 * Copies the launch intent's extras into a WithdrawCompanyActivity: the parcelable "pointsBean"
 * and the boolean "isBranch". It also fetches the router's SerializationService before casting the
 * target.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.account.bean.PointsBean;

public class WithdrawCompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawCompanyActivity substitute = (WithdrawCompanyActivity)target;
    substitute.pointsBean = (PointsBean)substitute.getIntent().getParcelableExtra("pointsBean");
    // The field's current value is the fallback, so a missing extra leaves isBranch unchanged.
    substitute.isBranch = substitute.getIntent().getBooleanExtra("isBranch", substitute.isBranch);
  }
}
