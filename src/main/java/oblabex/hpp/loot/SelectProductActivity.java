/*
 * Product selection screen that reads type, id and price from the launching intent and hands them
 * to a MyGoodsSelectList. The list's root view is placed inside ll_main and the list loads at
 * once. The list object and its adapter are kept in fields so that later events can reload the
 * same list, which happens when a CommonSuccessEvent of type 3000 arrives.
 */
package oblabex.hpp.loot;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.loot.list.MyGoodsSelectList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 请选择产品
 */
@Route(path = "/mall/SelectProductActivity")
public class SelectProductActivity extends BaseAppCompatActivity {
    public MyGoodsSelectList carList;
    private CommonAdapter adapter;
    String type;
    String id;
    String price;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing key, so any absent extra, or a null
            // intent, reaches MyGoodsSelectList as null.
            type = intent.getStringExtra("type");
            id = intent.getStringExtra("id");
            price = intent.getStringExtra("price");
        }
        setTitle("请选择产品");
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));

        carList = new MyGoodsSelectList(this, id, type, price);
        View root = carList.getRootView();
        // The list only becomes visible once its root view is attached here, and the refresh that
        // follows fills that attached view.
        ll_main.addView(root);
        carList.refresh(true);
        adapter = carList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        // Other event types leave the list alone, yet the sticky copy is dropped for every type,
        // so later subscribers do not receive it again as a sticky event.
        if (event.getType() == 3000) {
            carList.refresh(true);
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void initData() {

    }
}
