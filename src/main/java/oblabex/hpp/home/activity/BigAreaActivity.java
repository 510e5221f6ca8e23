/*
 * Shows a ProductTabList in the shared common layout, with the title and keyword left to
 * subclasses through title() and keywords(). initView builds the list with the arguments null and
 * 3, then adds its root view to ll_main. It then wires row taps to the product detail and only
 * then loads the list with the subclass's keyword.
 */
package oblabex.hpp.home.activity;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.list.ProductTabList;

/**
 * The big-goods area: ProductTabList's keyword mode (isBig=true), with keywords() picking the
 * goods; a row opens the product detail.
 */
@Route(path = "/mall/BigAreaActivity")
public class BigAreaActivity extends BaseAppCompatActivity {
    ProductTabList productList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    protected String title() {
        return "大宗专区";
    }

    protected String keywords() {
        return "";
    }

    @Override
    protected void initView() {
        setTitle(title());
        productList = new ProductTabList(this, null, 3);
        ((LinearLayout) findViewById(R.id.ll_main)).addView(productList.getRootView());
        // The tapped record is read from the adapter's data by position at tap time, and its id
        // goes to ProductDetailActivity together with level 1.
        productList.getAdapter().setOnItemClickListener((adapter, view, position) ->
                baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", ((ProductHomeBean.RecordsBean) adapter.getData().get(position)).getId())
                        .withInt("level", 1)
                        .navigation());
        // Overriding keywords() is all a subclass needs to do, since this is the only place the
        // keyword reaches the list.
        productList.refreshSelf(keywords());
    }

    @Override
    protected void initData() {

    }
}
