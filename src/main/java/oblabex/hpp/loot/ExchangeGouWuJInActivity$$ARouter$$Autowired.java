/*
 * Copies the launching Intent's Parcelable extra under key "item" into the activity's item field,
 * so that extra must hold a MyGoodsBean.RecordsBean. inject must run before any code reads item.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.loot.bean.MyGoodsBean;

public class ExchangeGouWuJInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeGouWuJInActivity substitute = (ExchangeGouWuJInActivity)target;
    substitute.item = (MyGoodsBean.RecordsBean) substitute.getIntent().getParcelableExtra("item");
  }
}
