/*
 * Fragment that shows a product list for one type and seller, with a sort flag. The factory
 * methods pack the arguments, and onCreate unpacks them into fields. initView then builds a
 * ProductList from those fields, mounts its view, wires item clicks to the product detail page and
 * triggers the first load. refresh lets the host re-query with a search key once the list exists.
 */
package oblabex.hpp.home.fragment;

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
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.list.ProductList;

public class ProductFragment extends BaseFragment {
    public static ProductFragment newInstance(int type,int sellerId) {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sellerId", sellerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the two-argument factory, but also stores the sort flag under isAsc.
     */
    public static ProductFragment newInstance(int type,int sellerId,boolean isAsc) {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sellerId", sellerId);
        bundle.putBoolean("isAsc", isAsc);
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    int type;
    int sellerId;
    boolean isAsc=true;
    CommonAdapter adapter;
    /**
     * Stays null until initView runs, so getProductList and refresh see nothing before then.
     */
    public ProductList productList;

    public ProductList getProductList() {
        return productList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before initView, so the list is built with them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            sellerId=bundle.getInt("sellerId");
            isAsc=bundle.getBoolean("isAsc");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
        // The host context must be a BaseAppCompatActivity, or this cast fails.
        productList=new ProductList((BaseAppCompatActivity) mContext,type,sellerId,isAsc);
        ll_main.addView(productList.getRootView());
        adapter=productList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is read back as a ProductHomeBean record. Its id and a level of 1 are
                // passed to the detail page.
                ProductHomeBean.RecordsBean item = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id",item.getId()).withInt("level",1).navigation();
            }
        });
        productList.refresh(true);
    }
    public void refresh(String searchKey){
        // A call made before initView is dropped, not queued.
        if(productList!=null){
            productList.refresh(true,searchKey);
        }
    }
}
