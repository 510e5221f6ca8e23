/*
 * Shows one asset list inside a fragment. newInstance stores an int type in the arguments, and
 * initView reads it back, builds an AssetList for that type on the host activity, starts its first
 * refresh and adds its root view to ll_main. The public assetList field lets a parent fragment
 * refresh the same list later.
 */
package oblabex.hpp.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.account.list.AssetList;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;

public class AssertDetailFragment extends BaseFragment {



    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    public AssetList assetList;
    int type;
    BaseQuickAdapter adapter;
    public static AssertDetailFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        AssertDetailFragment f = new AssertDetailFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // getArguments() is only set when the fragment comes from newInstance, so other
        // construction leaves it null here.
        type = getArguments().getInt("type");
        // mContext is cast to BaseAppCompatActivity, so the host activity must be one.
        assetList = new AssetList((BaseAppCompatActivity) mContext, type);
        assetList.refresh(true);
        ll_main.addView(assetList.getRootView());
        adapter = assetList.getAdapter();
    }

}
