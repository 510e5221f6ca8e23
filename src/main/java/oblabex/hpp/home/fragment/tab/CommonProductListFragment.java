/*
 * Hosts one paged product grid backed by CommonProductList. newInstance stores the category id and
 * list type as arguments, and initView reads them back. initView then builds the list on the bound
 * RecyclerView with pull-to-refresh on, sends item taps to the product detail route and fires the
 * first refresh. The type decides which request filter CommonProductList applies.
 */
package oblabex.hpp.home.fragment.tab;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.list.CommonProductList;

public class CommonProductListFragment extends BaseFragment {

    @BindView(R.id.ll_main_recommend_product)
    RecyclerView ll_main_recommend_product;

    public CommonProductList commonProductList;

    int type ;
    String categoryId ;

    public static CommonProductListFragment newInstance(String id ,int type){
        Bundle bundle = new Bundle();
        bundle.putString("categoryId",id);
        bundle.putInt("type",type);
        CommonProductListFragment fragment = new CommonProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recycle;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Arguments must be read before initProductArea, because the list is constructed with type
        // and categoryId. Without arguments, type stays 0 and categoryId stays null.
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getString("categoryId");
            type = args.getInt("type");
        }
        initProductArea();
    }

    @Override
    protected void initData() {

    }

    private void initProductArea(){
        // mContext is cast to BaseAppCompatActivity, so the fragment has to live in an activity of
        // that type.
        commonProductList =  new CommonProductList((BaseAppCompatActivity) mContext,ll_main_recommend_product,type,categoryId,true);
        commonProductList.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductHomeBean.RecordsBean bean = (ProductHomeBean.RecordsBean)adapter.getData().get(position) ;
                baseStartActivityWith("/mall/ProductDetailActivity").withString("id",bean.getId()).navigation();
            }
        });
        commonProductList.refresh(true);
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
