/*
 * Reads the Serializable "item" extra into the target WithdrawCoinDetailActivity, cast to
 * CoinRecordBean.RecordsBean. A missing extra leaves the field null.
 */
package oblabex.hpp.personal.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

import oblabex.hpp.personal.bean.CoinRecordBean;

/**
 * Takes the extra "item" of WithdrawCoinDetailActivity.
 */
public class WithdrawCoinDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    WithdrawCoinDetailActivity substitute = (WithdrawCoinDetailActivity)target;
    substitute.item = (CoinRecordBean.RecordsBean) substitute.getIntent().getSerializableExtra("item");
  }
}
