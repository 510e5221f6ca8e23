/*
 * Fragment that puts a paged list of rush-buy products inside its main layout and opens a
 * product's detail screen when a row is tapped. Its rule view opens a web page of rules. initView
 * builds the list and attaches the row-click handler. ll_main must already be bound when initView
 * runs, because the list's root view is added to it. initData does nothing here.
 */
package oblabex.hpp.rushBuy.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.rushBuy.bean.RushProductBean;
import oblabex.hpp.rushBuy.list.RushProductList;

public class RushFragment extends BaseFragment {

    RushProductList merchantList;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    BaseQuickAdapter adapter;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // mContext is cast to BaseAppCompatActivity, so any other context type throws
        // ClassCastException here.
        merchantList = new RushProductList((BaseAppCompatActivity) mContext);
        adapter = merchantList.getAdapter();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The list fills its parent, with 10 dp side margins converted to pixels for the screen
        // density.
        layoutParams.leftMargin = DensityUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = DensityUtils.dp2px(mContext, 10);
        ll_main.addView(merchantList.getRootView(), layoutParams);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's data, which gives the tapped record. Its id goes
            // to the detail screen together with the fixed values level 1 and type 2.
            RushProductBean.RecordsBean item = (RushProductBean.RecordsBean) adapter.getData().get(position);
            baseStartActivityWith("/mall/ProductDetailActivity")
                    .withString("id",item.getId())
                    .withInt("level",1)
                    .withInt("type",2)
                    .navigation();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_rush;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @OnClick({R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                jumpWeb("5","秒购规则");
                break;
        }
    }
}
