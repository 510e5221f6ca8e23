/*
 * Sets ProofDetailActivity.proof from the "proof" parcelable extra of the launch Intent when
 * inject runs on that activity.
 */
package oblabex.hpp.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import oblabex.hpp.home.bean.ProofBean;

public class ProofDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProofDetailActivity substitute = (ProofDetailActivity)target;
    // The caller must send this extra, because ProofDetailActivity.initView reads fields of proof
    // without checking it.
    substitute.proof = (ProofBean.RecordsBean) substitute.getIntent().getParcelableExtra("proof");
  }
}
