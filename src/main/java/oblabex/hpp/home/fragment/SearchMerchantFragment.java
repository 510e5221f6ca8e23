/*
 * Fragment that shows merchant search results for a keyword. The keyword travels through the
 * arguments into initView. initView builds a SearchMerchantList with it, mounts the list to fill
 * ll_main and opens the merchant detail page when an item is tapped. search re-queries an existing
 * list, or only stores the keyword if no list exists yet.
 */
package oblabex.hpp.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.home.bean.MerchantBean;
import oblabex.hpp.home.list.SearchMerchantList;

/**
 * 搜索结果-商户
 */
public class SearchMerchantFragment extends BaseFragment {
    public static SearchMerchantFragment newInstance(String searchKey) {
        Bundle bundle = new Bundle();
        SearchMerchantFragment fragment = new SearchMerchantFragment();
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    SearchMerchantList merchantList;
    /**
     * Starts empty and is overwritten by the argument when one is present.
     */
    String keywords = "";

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
        merchantList = new SearchMerchantList((BaseAppCompatActivity) mContext, keywords);
        ll_main.addView(merchantList.getRootView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        merchantList.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantBean.RecordsBean item = (MerchantBean.RecordsBean) adapter.getData().get(position);
                // Navigates with the merchant's id as sellerId, then finishes the host activity.
                baseStartActivityWith("/mall/MerchantDetailActivity")
                        .withInt("sellerId", item.getId())
                        .navigation();
                ((BaseAppCompatActivity) mContext).finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void search(String keywords) {
        // Before initView there is no list, so the keyword is kept in keywords instead of being
        // searched.
        if (merchantList != null) {
            merchantList.refreshSelf(keywords);
        } else {
            this.keywords = keywords;
        }
    }
}
