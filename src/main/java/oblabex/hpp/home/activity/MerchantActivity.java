/*
 * Shows a list of merchants and opens a merchant's detail screen when a row is tapped. initView
 * builds a MerchantList, attaches its root view to ll_main at full size and installs the row click
 * listener. Any CartClickedEvent closes the screen and is then cleared from the sticky cache.
 */
package oblabex.hpp.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.home.bean.MerchantBean;
import oblabex.hpp.home.list.MerchantList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/MerchantActivity")
public class MerchantActivity extends BaseAppCompatActivity {


    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    MerchantList merchantList;
    BaseQuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("热门商家");

        merchantList = new MerchantList(this);

        adapter = merchantList.getAdapter();

        // MATCH_PARENT in both directions lets the list fill the whole container instead of
        // wrapping its content.
        ll_main.addView(merchantList.getRootView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the merchant twice: its numeric id as sellerId and
                // the whole parcelable record as merchant.
                MerchantBean.RecordsBean merchant = (MerchantBean.RecordsBean) adapter.getData().get(position);
                MerchantActivity.this.baseStartActivityWith("/mall/MerchantDetailActivity")
                        .withInt("sellerId", merchant.getId())
                        .withParcelable("merchant", merchant)
                        .navigation();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        // Finishing here means any cart click event posted elsewhere also closes this screen.
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }
}
