/*
 * Reads the int extra "type" into the target RechargeWithdrawCoinRecordActivity. When the extra is
 * absent, the field keeps its current value, 0 unless it was set earlier.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Takes the extra "type" of RechargeWithdrawCoinRecordActivity.
 */
public class RechargeWithdrawCoinRecordActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RechargeWithdrawCoinRecordActivity substitute = (RechargeWithdrawCoinRecordActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
