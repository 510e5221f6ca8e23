/*
 * Fragment that hosts a ProxyRecomList in the ll_main container of a shared layout, adding the
 * list's root view and starting its first load in initView; initData does nothing.
 */
package oblabex.hpp.personal.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.list.ProxyRecomList;

public class ProxyRecomFragment extends BaseFragment{


    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    ProxyRecomList proxyPubList;
    private CommonAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // mContext must be a BaseAppCompatActivity or this cast throws.
        proxyPubList = new ProxyRecomList((BaseAppCompatActivity) mContext);
        ll_main.addView(proxyPubList.getRootView());
        proxyPubList.refresh(true);
        adapter = proxyPubList.getAdapter();
    }

    @Override
    protected void initData() {

    }
}
