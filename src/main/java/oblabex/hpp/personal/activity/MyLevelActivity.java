/*
 * Shows a MyLevelList inside the shared common layout, under a white toolbar with dark text and a
 * bill title. initView styles the bar and adds the list's root view to ll_main at full size. It
 * then attaches an item-child click listener that does nothing and loads the first page.
 * refreshSelf reloads the list.
 */
package oblabex.hpp.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.personal.list.MyLevelList;

@Route(path = "/mall/MyLevelActivity")
public class MyLevelActivity extends BaseAppCompatActivity {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    MyLevelList financialIncomeList;

    @Override
    protected void initView() {
        // Sets the status bar mode with the white main color, so the bar matches the toolbar that
        // is painted the same color below.
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        // The dark back icon and the black333 title and menu text keep the toolbar readable on the
        // white background.
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        mTvMenu.setTextColor(getResources().getColor(R.color.black333));
        setTitle("账单");
        financialIncomeList = new MyLevelList(this);
        // MATCH_PARENT in both directions lets the list fill ll_main instead of wrapping its
        // content.
        ll_main.addView(financialIncomeList.getRootView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        adapter = financialIncomeList.getAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        financialIncomeList.refresh(true);
    }

    BaseQuickAdapter adapter;


    @Override
    protected void initData() {

    }

    @Override
    protected void refreshSelf() {
        // Reloads the same list object created in initView, so initView must have run first.
        financialIncomeList.refresh(true);
    }

}
