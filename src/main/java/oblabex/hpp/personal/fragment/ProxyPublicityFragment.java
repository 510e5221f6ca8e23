/*
 * Fragment that embeds a ProxyPubList in its ll_main container and opens a web page when the
 * confirm button is tapped. initView relies on ll_main being bound before it runs, builds the list
 * from the host context, attaches the list's root view and starts its first load.
 */
package oblabex.hpp.personal.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.list.ProxyPubList;

public  class ProxyPublicityFragment extends BaseFragment {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    ProxyPubList   proxyPubList;
    private CommonAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.proxy_pub_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The cast requires mContext to be a BaseAppCompatActivity; any other host throws
        // ClassCastException here.
        proxyPubList = new ProxyPubList((BaseAppCompatActivity) mContext);
        ll_main.addView(proxyPubList.getRootView());
        proxyPubList.refresh(true);
        adapter = proxyPubList.getAdapter();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.bt_confirm)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_confirm) {
            jumpFeedback();
        }
    }



    private void jumpFeedback() {
        // Routes to the common web page screen with this URL and an empty title.
        jumpProtocol("https://cass.qiyukf.com/client?k=YOUR_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_GROUP_ID", "");
    }

    private void jumpProtocol(String url, String title) {
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }


}
