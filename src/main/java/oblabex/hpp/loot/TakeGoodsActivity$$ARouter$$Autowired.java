/*
 * Fills TakeGoodsActivity.item from the launching Intent's parcelable extra "item"; without that
 * extra the field stays null.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.loot.bean.MyGoodsBean;

public class TakeGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TakeGoodsActivity substitute = (TakeGoodsActivity)target;
    substitute.item = (MyGoodsBean.RecordsBean) substitute.getIntent().getParcelableExtra("item");
  }
}
