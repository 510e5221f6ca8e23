/*
 * Shows the agent publicity list as a single-tab pager page, using the AbsViewPagerActivity
 * template. Only the title, one tab title and its fragment are supplied here. The header is an
 * empty View, isCanRefresh returns false, and refreshFragmentOrHead does nothing.
 */
package oblabex.hpp.personal.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.fragment.ProxyPublicityFragment;
import oblabex.hpp.tools.AbsViewPagerActivity;

import java.util.ArrayList;

/**
 * 申请代理: the published agents, with the way to apply through customer service.
 */
@Route(path = "/mall/ProxyAppealActivity")
public class ProxyAppealActivity extends AbsViewPagerActivity {

    @Override
    protected void initView() {
        // The base initView runs first, then the title is set.
        super.initView();
        setTitle("申请代理");
    }

    @Override
    protected View fillHeadView() {
        return new View(this);
    }

    @Override
    protected String[] fillTabTitle() {
        return new String[]{"代理公示"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        mFragmentList.add(new ProxyPublicityFragment());
    }

    @Override
    protected void refreshFragmentOrHead() {
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }
}
