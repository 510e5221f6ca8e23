/*
 * Puts a VideoProductList into the shared common layout's ll_main and starts its load with
 * refresh(true). Fetching, paging and row binding all live in VideoProductList. This screen adds
 * no tap handling of its own.
 */
package oblabex.hpp.home.activity;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.home.list.VideoProductList;

/**
 * The sellers' product videos ("视频购物"), from the home page's video section.
 */
@Route(path = "/mall/VideoListActivity")
public class VideoListActivity extends BaseAppCompatActivity {
    VideoProductList videoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void initView() {
        setTitle("视频");
        videoList = new VideoProductList(this);
        ((LinearLayout) findViewById(R.id.ll_main)).addView(videoList.getRootView());
        videoList.refresh(true);
    }

    @Override
    protected void initData() {

    }
}
