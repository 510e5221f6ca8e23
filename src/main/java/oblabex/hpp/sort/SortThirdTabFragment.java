/*
 * One page of products for a single category id, optionally with its second-level id. The factory
 * methods put both ids in the arguments, onCreate reads them, and initView builds a
 * ThirdProductList from them and loads it. Item clicks open the product detail screen. A
 * CommonSuccessEvent of type 1700 reloads the list.
 */
package oblabex.hpp.sort;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.sort.list.ThirdProductList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortThirdTabFragment extends BaseFragment {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    ThirdProductList carList;

    private String id;
    private String twoLevelId;
    private CommonAdapter adapter;

    /**
     * Without twoLevelId that argument is absent, so the field stays null.
     */
    public static SortThirdTabFragment newInstance(String id) {
        SortThirdTabFragment sortFragment = new SortThirdTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        sortFragment.setArguments(bundle);
        return sortFragment;
    }

    public static SortThirdTabFragment newInstance(String id, String twoLevelId) {
        SortThirdTabFragment sortFragment = new SortThirdTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("twoLevelId", twoLevelId);
        sortFragment.setArguments(bundle);
        return sortFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            twoLevelId = bundle.getString("twoLevelId");
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // mContext must be a BaseAppCompatActivity; id and twoLevelId are null if the fragment was
        // built without arguments.
        carList = new ThirdProductList((BaseAppCompatActivity) mContext, id, twoLevelId);
        View rootView = carList.getRootView();
        rootView.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
        ll_main.addView(rootView);
        // refresh(true) starts the first load right after the list is attached.
        carList.refresh(true);

        adapter = carList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a ProductHomeBean.RecordsBean; the detail
                // screen receives its id and level 1.
                ProductHomeBean.RecordsBean bean = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", bean.getId())
                        .withInt("level", 1)
                        .navigation();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so the isRegistered check keeps EventBus from throwing on a
        // second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent e) {
        if (e.getType() == 1700) {
            // Other event types are ignored, but every event is removed from the sticky store
            // after it is handled.
            carList.refresh(true);
        }
        EventBus.getDefault().removeStickyEvent(e);
    }
}
