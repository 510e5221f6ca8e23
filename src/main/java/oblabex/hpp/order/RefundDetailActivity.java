/*
 * Shows the refund details layout under a fixed title, and loads no data because initData is
 * empty.
 */
package oblabex.hpp.order;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;

public class RefundDetailActivity extends BaseAppCompatActivity {
    @Override
    protected void initView() {
        setTitle("退款详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initData() {

    }
}
