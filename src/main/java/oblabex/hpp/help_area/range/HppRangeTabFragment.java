/*
 * One category page. onCreate reads the id, type and area from the arguments. loadData builds the
 * list, inserts its view into the container, starts the first load and exposes carList and adapter
 * to the parent fragment. Tapping a record opens the product screen only when now lies inside that
 * record's time window.
 */
package oblabex.hpp.help_area.range;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.help_area.bean.HppProductBean;

public class HppRangeTabFragment extends BaseLazyFragment {


    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    /**
     * Every page built by the pager adapter gets 2 here.
     */
    private int type;
    public HppRangeTabList carList;
    public String id, area;
    public CommonAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    public static HppRangeTabFragment newInstance(final String id, final int type) {
        HppRangeTabFragment fragment = new HppRangeTabFragment();
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }
    /**
     * The two-argument factory stores no area, so area reads back as the list's default, "1".
     */
    public static HppRangeTabFragment newInstance(final String id, final int type,String area) {
        HppRangeTabFragment fragment = new HppRangeTabFragment();
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("area", area);
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            type = bundle.getInt("type");
            // A missing area falls back to "1". With no arguments at all, id and area stay null
            // and type stays 0.
            area = bundle.getString("area", "1");
        }
    }

    /**
     * Does nothing until loadData has created the list.
     */
    public void refreshMy() {

        if (carList != null) {
            carList.refresh(true);
        }
    }
    public void refreshSelf(String area) {

        // The area is stored even before the list exists, and loadData then uses the stored value
        // for the first load.
        this.area = area;
        if (carList != null) {
            carList.refreshWithArea(area);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // The parent reads carList and adapter directly, and both stay null until this point.
        carList = new HppRangeTabList((BaseAppCompatActivity) mContext, id, type,area);
        View view = carList.getRootView();
        ll_main.addView(view);
        carList.refresh(true);
        adapter = carList.getAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HppProductBean.RecordsBean pBean = (HppProductBean.RecordsBean) adapter.getData().get(position);
                String tempTime = "" + System.currentTimeMillis();
                // Times are compared as strings, as in the parent fragment. Here the window
                // includes its ends: now equal to begin or end passes, and only strictly outside
                // shows the not-open toast.
                if (tempTime.compareTo(pBean.getEndTimeStamp()) > 0) {
                    showToast("暂未开放");

                    return;
                }
                if (tempTime.compareTo(pBean.getBeginTimeStamp()) < 0) {
                    showToast("暂未开放");
                    return;
                }
                // The cast requires the parent to be the area fragment. The product type comes
                // from the parent's selected tab, not from this page's own id.
                String productTypeId = ((HelpRangeAreaFragment) getParentFragment()).getProductTypeId();
                baseStartActivityWith("/mall/HppProductActivity")
                .withString("timeRangeId",pBean.getId())
                .withString("productType", productTypeId)
                .withString("area","1")
                .navigation();

            }
        });
    }

}
