/*
 * Fragment that shows product search results for a keyword and reloads them when a matching event
 * arrives. The keyword goes from the arguments into a SearchProductList built in initView. Tapping
 * a row opens the product detail page with the row's id and level 1. search re-queries the list
 * once it exists. The EventBus subscription stays active from onStart until onDestroy and can
 * trigger a full refresh.
 */
package oblabex.hpp.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.list.SearchProductList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果-商品
 */
public class SearchProductFragment extends BaseFragment {
    public static SearchProductFragment newInstance(String searchKey) {
        Bundle bundle = new Bundle();
        SearchProductFragment fragment = new SearchProductFragment();
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    SearchProductList productList;
    String keywords = "";//传过来的关键词

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            keywords = bundle.getString("searchKey");
        }
        // The host context must be a BaseAppCompatActivity for this cast to succeed.
        productList = new SearchProductList((BaseAppCompatActivity) mContext, keywords);
        ll_main.addView(productList.getRootView());
        productList.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductHomeBean.RecordsBean item = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", item.getId()).withInt("level", 1).navigation();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
        }
    }

    public void search(String keywords) {
        if (productList != null) {
            // Before initView only keywords is updated, and no query is sent.
            productList.refreshSelf(keywords);
        } else {
            this.keywords = keywords;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and registering the same subscriber
        // twice makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, so the fragment keeps receiving events while it is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        // Only events of type 1700 call refresh(true) on the list. Other events are just consumed.
        if (event.getType() == 1700) {
            productList.refresh(true);
        }
        // Any matching sticky event is removed after handling, so it is not delivered again to
        // later subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
