/*
 * Product tab that loads its ProductTabList as soon as the view is built. onCreate reads id and
 * type from the arguments set by newInstance. initView adds the list's view to ll_main, starts the
 * first refresh and sends item taps to the product detail route with level 1 and type 0. refreshMy
 * lets a caller reload the list later.
 */
package oblabex.hpp.home.fragment.tab;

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
import oblabex.hpp.home.list.ProductTabList;

public class ProductListTabFragment extends BaseFragment {


    private String id;
    private int type;

    public ProductTabList carList;

    private CommonAdapter adapter;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    public static ProductListTabFragment newInstance(String id, int type) {
        ProductListTabFragment fragment = new ProductListTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, id stays null and type stays 0, and initView builds the list with
        // those values.
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getInt("type");
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // mContext is cast to BaseAppCompatActivity, so the host has to be that type.
        carList = new ProductTabList((BaseAppCompatActivity) mContext, id, type);
        View carView = carList.getRootView();
        ll_main.addView(carView);
        carList.refresh(true);
        adapter = carList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each adapter item is cast to ProductHomeBean.RecordsBean. Its id is sent to the
                // detail screen along with the fixed level 1 and type 0.
                ProductHomeBean.RecordsBean bean = (ProductHomeBean.RecordsBean)adapter.getData().get(position) ;
                baseStartActivityWith("/mall/ProductDetailActivity")
                            .withString("id",bean.getId())
                            .withInt("level", 1)
                            .withInt("type",0)
                    .navigation();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * Does nothing until initView has created carList. After that, it reloads the list through
     * refresh(true).
     */
    public void refreshMy(){
        if(carList!=null){
            carList.refresh(true);
        }
    }


}
