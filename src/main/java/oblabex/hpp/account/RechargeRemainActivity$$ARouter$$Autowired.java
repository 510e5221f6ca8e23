/*
 * Copies the extras of the Intent that started a RechargeRemainActivity into its orderIds,
 * fromType, meetingClass, meetingSponsor and payMoney fields when inject is called with that
 * activity. If the fromType extra is absent, fromType keeps its current value, while a missing
 * string extra sets its field to null.
 */
package oblabex.hpp.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeRemainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeRemainActivity substitute = (RechargeRemainActivity)target;
    substitute.orderIds = substitute.getIntent().getStringExtra("orderIds");
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.meetingClass = substitute.getIntent().getStringExtra("meetingClass");
    substitute.meetingSponsor = substitute.getIntent().getStringExtra("meetingSponsor");
    substitute.payMoney = substitute.getIntent().getStringExtra("payMoney");
  }
}
