/*
 * Fills the item field of an ExchangeGoodsActivity from the parcelable intent extra keyed "item";
 * the target must be that activity, because inject casts it without checking.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.loot.bean.MyGoodsBean;

public class ExchangeGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeGoodsActivity substitute = (ExchangeGoodsActivity)target;
    substitute.item = substitute.getIntent().getParcelableExtra("item");
  }
}
