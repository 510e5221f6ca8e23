/*
 * Hosts the cart screen as a single CartFragment2 page inside a CustomViewPager with swiping
 * turned off. initView fills mFragmentList and then attaches VpAdapter. The adapter reads that
 * list for both the page count and each page, so the list is filled before the adapter is set.
 */
package oblabex.hpp.cart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.common.widget.CustomViewPager;

import java.util.ArrayList;

@Route(path = "/mall/CartActivity")
public class CartActivity extends BaseAppCompatActivity {

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    /**
     * Backing list shared with VpAdapter; initView adds one fragment to it before the adapter is
     * created.
     */
    private ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    VpAdapter vpAdapter;

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.bg_main_gray);
        CartFragment2 cartFragment = new CartFragment2();
        mFragmentList.add(cartFragment);

        // Turns off swiping between pages through the custom pager, so pages change only from
        // code.
        viewPager.setPagingEnabled(false);
        viewPager.setOffscreenPageLimit(1);
        vpAdapter = new VpAdapter(getSupportFragmentManager());
        viewPager.setAdapter(vpAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    /**
     * Declared as an inner class so it can read the outer mFragmentList; getItem with an index
     * past the list size throws IndexOutOfBoundsException.
     */
    class VpAdapter extends FragmentPagerAdapter {
        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

}
