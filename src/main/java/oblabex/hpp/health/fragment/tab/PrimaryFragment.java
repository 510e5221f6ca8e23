/*
 * Hosts one MeetingProductList tab for a meeting type. newInstance puts the type into the
 * arguments, and initView reads it, creates the list with no keywords, adds its root view into
 * ll_main and opens the meeting detail screen when a row is clicked. loadData refreshes the list,
 * so it depends on initView having created carList first.
 */
package oblabex.hpp.health.fragment.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.health.bean.MeetingBean;
import oblabex.hpp.health.fragment.list.MeetingProductList;

public class PrimaryFragment extends BaseLazyFragment {
    private CommonAdapter adapter;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    public MeetingProductList carList;

    public static PrimaryFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        PrimaryFragment fragment = new PrimaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // carList is only created in initView, so this refresh needs initView to have run first.
        carList.refresh(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        String type = getArguments().getString("type");
        // The list starts with an empty keyword string, which fillParams leaves out of the
        // request, so the first load is filtered by type only.
        carList = new MeetingProductList((BaseAppCompatActivity) mContext, type, "");


        View rootView = carList.getRootView();
        rootView.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
        ll_main.addView(rootView);

        adapter = carList.getAdapter();
        adapter.setOnItemClickListener((parent, view1, position) -> {
            // The rows come from MeetingProductList, so the adapter data holds MeetingBean
            // records.
            MeetingBean.RecordsBean item = (MeetingBean.RecordsBean) parent.getData().get(position);
            // getId is passed straight to withString, with no conversion, as the detail screen's
            // id.
            baseStartActivityWith("/mall/MeetingDetailActivity").withString("id", item.getId()).navigation();

        });

    }


}
