/*
 * When ARouter injects a TransferOffLineActivity, this looks up the SerializationService and then
 * sets the target's rechargeVo from the intent's Parcelable extra stored under the key rechargeVo.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.loot.bean.RechargeVo;

public class TransferOffLineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferOffLineActivity substitute = (TransferOffLineActivity)target;
    // rechargeVo is left null when the intent carries no such extra.
    substitute.rechargeVo = (RechargeVo) substitute.getIntent().getParcelableExtra("rechargeVo");
  }
}
