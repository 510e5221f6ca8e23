/*
 * Fragment page holding a product list for one category. newInstance puts the category id and a
 * type into the arguments, and onCreate reads them back. initView then builds an HppProductTabList
 * with them, places its view in ll_main and loads it. Item child clicks go to the parent
 * HelpAreaFragment's showPop, so this fragment must be nested in one. Other code reloads the list
 * through refreshMy or refreshSelf, and a CommonSuccessEvent of type 2000 reloads it too.
 */
package oblabex.hpp.help_area;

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
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.help_area.bean.HppProductBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HppProductListTabFragment extends BaseFragment {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;


    private String id;
    private int  type;

    /**
     * Values travel in the arguments Bundle rather than in fields, so onCreate gets them back when
     * the system recreates the fragment.
     */
    public static HppProductListTabFragment newInstance(String id,int  type) {
        HppProductListTabFragment fragment = new HppProductListTabFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);// 设置参数
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData() {

    }

    /**
     * Null until initView runs, which is why refreshMy checks it before use.
     */
    public HppProductTabList carList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            type = arguments.getInt("type");
        }

    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // mContext must be a BaseAppCompatActivity. Because the three-argument list constructor
        // reads HppProductActivity.area, in practice it must be an HppProductActivity.
        carList = new HppProductTabList((BaseAppCompatActivity) mContext, id,type);
        View listView = carList.getRootView();
        ll_main.addView(listView);
        carList.refresh(true);

        adapter = carList.getAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the record matches the row
                // whose fl_help view was tapped.
                HppProductBean.RecordsBean  e = (HppProductBean.RecordsBean) adapter.getData().get(position);
                HelpAreaFragment helpAreaFragment = (HelpAreaFragment) getParentFragment();
                helpAreaFragment.showPop(e);
            }
        });
    }
    public void refreshMy() {
        if (carList != null) {
            carList.refresh(true);
        }
    }

    private CommonAdapter adapter;

    public void refreshSelf(String keywords) {
        carList.refreshSelf(keywords);
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void o2oApplyCompany(CommonSuccessEvent event) {
        if (event.getType() == 2000) {
            carList.refresh(true);
        }
        // The event is removed whatever its type, so a sticky copy is not delivered again to later
        // subscribers.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
