/*
 * Copies the routed extras into a FillFreshmanOrderActivity: the Parcelable under "item" becomes
 * item and the String under "id" becomes id. A target of any other class fails the cast, and a
 * missing extra leaves the field null.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.loot.bean.SKProductBean;

public class FillFreshmanOrderActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FillFreshmanOrderActivity substitute = (FillFreshmanOrderActivity) target;
        substitute.item = substitute.getIntent().getParcelableExtra("item");
        substitute.id = substitute.getIntent().getStringExtra("id");
    }
}
