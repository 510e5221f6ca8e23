/*
 * Copies the timeRangeId, area and productType string extras of the launching Intent into the
 * matching public fields of the HppProductActivity passed to inject. An absent extra leaves its
 * field null. The extra keys equal the field names, so a caller routing here must use those keys.
 */
package oblabex.hpp.help_area;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HppProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HppProductActivity substitute = (HppProductActivity)target;
    substitute.timeRangeId = substitute.getIntent().getStringExtra("timeRangeId");
    substitute.area = substitute.getIntent().getStringExtra("area");
    substitute.productType = substitute.getIntent().getStringExtra("productType");
  }
}
