/*
 * Shows three agent tabs through the AbsViewPagerActivity template: the publicity list, the user's
 * own agent areas and the user's referrals. Only the title, tab titles and fragments are supplied
 * here. The header is an empty View, isCanRefresh returns false, and refreshFragmentOrHead does
 * nothing.
 */
package oblabex.hpp.personal.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.fragment.ProxyIncomeFragment;
import oblabex.hpp.personal.fragment.ProxyPublicityFragment;
import oblabex.hpp.personal.fragment.ProxyRecomFragment;
import oblabex.hpp.tools.AbsViewPagerActivity;

import java.util.ArrayList;

/**
 * 代理专区: the published agents, the areas the user is agent of, and the agents the user referred.
 */
@Route(path = "/mall/ProxyAppealActivity2")
public class ProxyAreaActivity extends AbsViewPagerActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("代理专区");
    }

    @Override
    protected View fillHeadView() {
        return new View(this);
    }

    @Override
    protected String[] fillTabTitle() {
        // Titles pair with fragments by position, so this order must match the order in which
        // fillFragment adds them.
        return new String[]{"代理公示", "我的代理", "我的推荐"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        mFragmentList.add(new ProxyPublicityFragment());
        mFragmentList.add(new ProxyIncomeFragment());
        mFragmentList.add(new ProxyRecomFragment());
    }

    @Override
    protected void refreshFragmentOrHead() {
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }
}
