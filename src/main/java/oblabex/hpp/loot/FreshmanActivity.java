/*
 * Shows a new-user product list inside the shared common layout and opens a product's detail page
 * when one is tapped. initView builds a FreshmanList, adds its root view to ll_main, registers a
 * click handler on its adapter, and then refreshes the list.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.loot.bean.SKProductBean;
import oblabex.hpp.loot.list.FreshmanList;

/**
 * 新人专区
 */
@Route(path = "/mall/FreshmanActivity")
public class FreshmanActivity extends BaseAppCompatActivity {

    public FreshmanList productList;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    CommonAdapter adapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("新手专区");
        productList = new FreshmanList(this);
        ll_main.addView(productList.getRootView());
        adapter = productList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires every adapter item to be an SKProductBean.RecordsBean. The
                // detail route receives that item's id with level 0 and type 4.
                SKProductBean.RecordsBean productDetailBean = (SKProductBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", productDetailBean.getId())
                        .withInt("level", 0)
                        .withInt("type", 4)
                        .navigation();
            }
        });
        // Refresh is called only after the click listener is registered, so items are tappable as
        // soon as they appear.
        productList.refresh(true);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }
}
