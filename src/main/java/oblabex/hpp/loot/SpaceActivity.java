/*
 * Screen that restyles its toolbar and status bar, sets its title, and fills the fl_main container
 * with a StatisticsFragment built from the isShowAll flag it received through the route.
 */
package oblabex.hpp.loot;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.StatusBarUtil;

@Route(path = "/mall/SpaceActivity")
public class SpaceActivity extends BaseAppCompatActivity {


    /**
     * Read from the "isShowAll" intent extra by the companion injector; stays false when that
     * extra is absent.
     */
    @Autowired
    boolean isShowAll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_fragment;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        setTitle("秒购信息");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, StatisticsFragment.newInstance(isShowAll)).commit();
    }

    @Override
    protected void initData() {
    }
}
