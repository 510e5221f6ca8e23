/*
 * Shows the user's goods addresses in a list and, when opened with type 1, hands the tapped
 * address back to the caller. initView reads the type and nation extras, puts the GoodAddressList
 * root view into ll_main, hooks item clicks and loads the first page. The menu opens the
 * add-address screen with the same nation. An AddressOpSuccessEvent delivered on the main thread
 * reloads the list.
 */
package oblabex.hpp.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.personal.bean.AddressBean;
import oblabex.hpp.personal.event.AddressOpSuccessEvent;
import oblabex.hpp.personal.list.GoodAddressList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/GoodAddressActivity")
public class GoodAddressActivity extends BaseAppCompatActivity {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    GoodAddressList goodAddressList;
    int nation;

    @Override
    protected void initView() {
        setTitle(getString(R.string.goods_address));
        setMenu(getResources().getString(R.string.add_new));
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra or a null intent leaves type and nation at 0, so item taps do
            // nothing and the list is built with nation 0.
            type = intent.getIntExtra("type", 0);
            nation = intent.getIntExtra("nation", 0);
        }
        goodAddressList = new GoodAddressList(this,nation);
        ll_main.addView(goodAddressList.getRootView());
        adapter = goodAddressList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选择模式：把所选地址返回给调用方
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("address", (AddressBean.RecordsBean) adapter.getData().get(position));
                    // The caller reads the chosen AddressBean.RecordsBean from the "address" extra
                    // under result code 10, and this screen then closes.
                    setResult(10, intent);
                    finish();
                }
            }
        });
        goodAddressList.refresh(true);
    }

    BaseQuickAdapter adapter;

    @Override
    protected void initData() {

    }

    @Override
    public void setMenuOnClickListener() {
        jumpAdd();
    }

    private void jumpAdd() {
        // Passes the nation this list was built with on to the add-address screen.
        baseStartActivityWith("/mall/AddGoodsAddressActivity")
                .withInt("nation", nation)
                .navigation();
    }

    @Override
    protected void refreshSelf() {
        goodAddressList.refresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressSuccessEvent(AddressOpSuccessEvent event) {
        refreshSelf();
        // Removing the event after the reload keeps it from being delivered again as a sticky
        // event to later subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
