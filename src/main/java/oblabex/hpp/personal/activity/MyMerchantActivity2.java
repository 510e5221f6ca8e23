/*
 * Shows three referral tabs (mall merchants, O2O merchants and branch companies) in a pager built
 * by AbsViewPagerActivity. The pager has an empty header and pull-to-refresh turned off.
 */
package oblabex.hpp.personal.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.personal.fragment.BranchFragment;
import oblabex.hpp.personal.fragment.MyMerchantFragment;
import oblabex.hpp.personal.fragment.MyO2OMerchantFragment;
import oblabex.hpp.tools.AbsViewPagerActivity;

import java.util.ArrayList;

/**
 * 商家
 */
@Route(path = "/mall/MyMerchantActivity2")
public class MyMerchantActivity2 extends AbsViewPagerActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的推荐");
    }

    @Override
    protected View fillHeadView() {
        return new View(this);
    }

    @Override
    protected String[] fillTabTitle() {
        // Titles pair with the fragments from fillFragment by index, so both must keep the same
        // order and the same count of three.
        return new String[]{"商城商家", "O2O商家", "支、分公司"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        mFragmentList.add(new MyMerchantFragment());
        mFragmentList.add(new MyO2OMerchantFragment());
        // The order here must match the titles: mall merchants, O2O merchants, then branches.
        mFragmentList.add(new BranchFragment());
    }

    @Override
    protected void refreshFragmentOrHead() {

    }

    @Override
    protected boolean isCanRefresh() {
        // With refresh turned off, refreshFragmentOrHead has nothing to do and can stay empty.
        return false;
    }


}
