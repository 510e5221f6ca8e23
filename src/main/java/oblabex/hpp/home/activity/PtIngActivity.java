/*
 * Screen reached through the "/mall/PtIngActivity" route that shows a PtIngList for the routed
 * productId inside the common layout's ll_main container. Two event handlers keep it in step: a
 * CommonSuccessEvent of type 500 reloads the list, and a CartClickedEvent closes the screen.
 */
package oblabex.hpp.home.activity;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.list.PtIngList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/PtIngActivity")
public class PtIngActivity extends BaseAppCompatActivity {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @Autowired
    String productId;

    @Autowired
    String specs;

    /**
     * Created in initView, so the event handlers below rely on initView having run first.
     */
    PtIngList ptIngList;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("正在接团");

        ptIngList = new PtIngList(this, productId);
        // The list is loaded before its root view is attached to the container.
        ptIngList.refresh(true);
        ll_main.addView(ptIngList.getRootView());
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JtSuccess(CommonSuccessEvent event) {
        // Only type 500 reloads the list; any other type is ignored apart from the sticky removal
        // below.
        if(event.getType() == 500){
            ptIngList.refresh(true);
        }
        // Runs for every type, so a sticky copy of the event is not delivered again to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event){
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }
}
