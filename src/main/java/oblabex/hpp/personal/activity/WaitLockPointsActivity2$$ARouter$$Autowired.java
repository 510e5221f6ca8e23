/*
 * Fills WaitLockPointsActivity2's pointsBean field with the Parcelable extra named "pointsBean"
 * from the launching Intent, casting the result to PointsBean.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.account.bean.PointsBean;

public class WaitLockPointsActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitLockPointsActivity2 substitute = (WaitLockPointsActivity2)target;
    // When the extra is missing, getParcelableExtra returns null and the field becomes null.
    substitute.pointsBean = (PointsBean) substitute.getIntent().getParcelableExtra("pointsBean");
  }
}
