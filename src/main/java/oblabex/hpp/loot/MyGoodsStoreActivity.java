/*
 * Shows the user's goods library. The screen styles its toolbar, then embeds a MyGoodsList view
 * into the ll_main container and asks it to refresh. The isLeader flag, filled from the launching
 * intent, is handed to that list. A main-thread event subscriber refreshes the list again when a
 * CommonSuccessEvent of type 3000 arrives, and removes each received event from the sticky store.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.list.MyGoodsList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:我的商品库
 */
@Route(path = "/mall/MyGoodsStoreActivity")
public class MyGoodsStoreActivity extends BaseAppCompatActivity {

    @Autowired
    boolean isLeader;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    private CommonAdapter adapter;
    public MyGoodsList carList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        setTitle("我的商品库");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));

        initMyList();
    }

    @Override
    protected void initData() {

    }

    private void initMyList() {
        // isLeader must already be injected by this point, because it is passed to the list's
        // constructor.
        carList = new MyGoodsList(this, isLeader);
        View view = carList.getRootView();
        // The list's root view is attached before the first refresh.
        ll_main.addView(view);
        carList.refresh(true);

        // The click listener is set on the adapter taken from the list, so it applies to the rows
        // MyGoodsList displays.
        adapter = carList.getAdapter();
        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event){
        if (event.getType()==3000){
            carList.refresh(true);
        }
        // Runs for every event type, so a sticky event is consumed here even when it did not cause
        // a refresh.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
