/*
 * Product tab that builds its ProductTabList view inside the ll_main container but fetches data
 * only when loadData is called. Arguments are read in onCreate, so id and type are set before
 * initView constructs the list. Item taps open the product detail route with the tapped record's
 * id and level 1.
 */
package oblabex.hpp.home.fragment.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.list.ProductTabList;

/**
 * Lazy variant of the product tab. The list is built in initView, but the first request only goes
 * out in loadData.
 */
public class LazyProductListTabFragment extends BaseLazyFragment {


    private String id;
    private int type ;

    ProductTabList carList;

    private CommonAdapter adapter;

    LinearLayout ll_main;

    public static LazyProductListTabFragment newInstance(String id, int type) {
        LazyProductListTabFragment fragment = new LazyProductListTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id stays null and type stays 0, and the list is built with those
        // defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getInt("type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // ll_main is looked up by hand here because this class has no view binder. The list's root
        // view gets the grey background and is appended to it.
        ll_main = view.findViewById(R.id.ll_main);
        // getActivity() is cast to BaseAppCompatActivity, so the hosting activity has to be of
        // that type.
        carList = new ProductTabList((BaseAppCompatActivity) getActivity(), id, type);
        View carView = carList.getRootView();
        carView.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
        ll_main.addView(carView);
        adapter = carList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every adapter item is cast to ProductHomeBean.RecordsBean, so the adapter may
                // only hold that type.
                ProductHomeBean.RecordsBean bean = (ProductHomeBean.RecordsBean)adapter.getData().get(position) ;
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("id",bean.getId()).withInt("level",1).navigation();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // loadData may run before initView has created the list. The null check skips the load
        // then instead of crashing.
        if(carList!=null){
            carList.refresh(true);
        }
    }


}
