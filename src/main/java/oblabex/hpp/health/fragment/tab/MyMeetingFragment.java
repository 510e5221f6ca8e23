/*
 * Hosts one MyMeetingList tab for a given status. newInstance stores the status in the arguments,
 * and initView reads it back, builds the list, adds its root view into the bound ll_main and opens
 * the meeting detail screen on item click. loadData refreshes the list, so it depends on initView
 * having created carList first.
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
import oblabex.hpp.health.bean.MyMeetingBean;
import oblabex.hpp.health.fragment.list.MyMeetingList;

public class MyMeetingFragment extends BaseLazyFragment {
    private CommonAdapter adapter;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    public MyMeetingList carList;

    public static MyMeetingFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MyMeetingFragment fragment = new MyMeetingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // carList is only assigned in initView, so this call needs initView to have run before it.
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
        // The host context is cast to BaseAppCompatActivity, so this fragment only works inside
        // such an activity.
        carList = new MyMeetingList((BaseAppCompatActivity) mContext, type);


        View rootView = carList.getRootView();
        rootView.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
        ll_main.addView(rootView);

        adapter = carList.getAdapter();
        adapter.setOnItemClickListener((parent, view1, position) -> {
            // The adapter's data holds MyMeetingList records, which is why the cast to
            // MyMeetingBean.RecordsBean holds.
            MyMeetingBean.RecordsBean item = (MyMeetingBean.RecordsBean) parent.getData().get(position);
            // The id is turned into a string with + "" before it is handed to the my-meeting
            // detail route.
            baseStartActivityWith("/mall/MyMeetingDetailActivity").withString("id", item.getId() + "").navigation();
        });

    }


}
