/*
 * Hosts a SponsorList inside the activity_common layout: initView builds the list, adds its root
 * view to ll_main on a gray background, keeps its adapter and starts the first load.
 */
package oblabex.hpp.health;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.health.fragment.list.SponsorList;

/**
 * 归属主办方列表
 */
@Route(path = "/mall/SponsorListActivity")



public class SponsorListActivity extends BaseAppCompatActivity {

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    private CommonAdapter adapter;

    public SponsorList carList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView() {
        setTitle("归属主办方列表");
        // Stored in the public carList field, so other code can reach the list after initView.
        carList = new SponsorList(this);
        View view = carList.getRootView();
        view.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
        ll_main.addView(view);
        adapter = carList.getAdapter();

        adapter.setOnItemClickListener((adapter, view1, position) -> {

        });

        // The list's first load is triggered here, after its view is attached to ll_main.
        carList.refresh(true);

    }

    @Override
    protected void initData() {
    }
}
