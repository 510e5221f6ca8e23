/*
 * Copies the launch Intent's extras into the @Autowired fields of a MerchantDetailActivity when
 * inject is called with that activity.
 */
package oblabex.hpp.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.home.bean.MerchantBean;

public class MerchantDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantDetailActivity substitute = (MerchantDetailActivity)target;
    // The field's current value is passed as the default, so sellerId keeps it when the "sellerId"
    // extra is absent.
    substitute.sellerId = substitute.getIntent().getIntExtra("sellerId", substitute.sellerId);
    // merchant becomes null when no "merchant" parcelable was sent, which makes fillHeadView
    // request the seller by id instead.
    substitute.merchant = (MerchantBean.RecordsBean) substitute.getIntent().getParcelableExtra("merchant");
  }
}
