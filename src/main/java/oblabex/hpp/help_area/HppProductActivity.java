/*
 * Screen routed at /mall/HppProductActivity that carries three routing parameters and hosts a
 * HelpAreaFragment in R.id.fl_main with no toolbar.
 */
package oblabex.hpp.help_area;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;

@Route(path = "/mall/HppProductActivity")
public class HppProductActivity extends BaseAppCompatActivity {


    /**
     * HppProductTabList.fillParams reads timeRangeId and productType, and its three-argument
     * constructor reads area, so these must be filled before those lists are built.
     */
    @Autowired
    public String timeRangeId;
    @Autowired
    public String area;
    @Autowired
    public String productType;

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, new HelpAreaFragment()).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
