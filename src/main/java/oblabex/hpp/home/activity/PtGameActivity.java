package oblabex.hpp.home.activity;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.list.PtIngMallList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The group-buy hall: every open group buy; a row's button joins it (PtIngMallList opens the
 * prepay order).
 */
@Route(path = "/mall/PtGameActivity")
public class PtGameActivity extends BaseAppCompatActivity {
    PtIngMallList ptList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        setTitle("拼团大厅");
        ptList = new PtIngMallList(this);
        ((LinearLayout) findViewById(R.id.ll_main)).addView(ptList.getRootView());
        ptList.refresh(true);
    }

    @Override
    protected void initData() {

    }

    /**
     * FillOrderActivity3 posts 500 after a prepay: the hall reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(CommonSuccessEvent event) {
        if (event.getType() == 500) {
            ptList.refresh(true);
        }
    }
}
