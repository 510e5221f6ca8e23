/*
 * Shows a second wallet balance screen with a single detail-list tab and three actions. initView
 * builds the pager around one AssertDetailFragment, then requests the balance and a parameter that
 * shows or hides the withdraw row. The loaded pointsBean is both displayed and handed to two of
 * the screens opened from here. A WithdrawEvent reloads the balance and the list, while a matching
 * CommonSuccessEvent replaces the balance text; withdrawEvent reads fragments, so it relies on
 * initView having run.
 */
package oblabex.hpp.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.adapter.MyPagerAdapter2;
import oblabex.hpp.order.bean.WithdrawEvent;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
    protected MyPagerAdapter2 pagerAdapter;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    /**
     * Set once in iniViewPager and read at index 0 by withdrawEvent.
     */
    private List<Fragment> fragments;
    /**
     * Stays null until the balance response arrives, so screens opened before then are handed
     * null.
     */
    private PointsBean pointsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_lock;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // iniViewPager must come first because withdrawEvent reads the page list it creates.
        iniViewPager();
        getData(true);
        getParam();
    }

    @OnClick({R.id.ll_withdraw, R.id.ll_to_points, R.id.ll_transfer_points})
    public void onClick(View view) {
        // ll_to_points opens a transfer screen with type 2 and the loaded balance, ll_withdraw
        // opens the withdraw screen with the balance, and ll_transfer_points opens another
        // transfer screen with type 1 only.
        switch (view.getId()) {
            case R.id.ll_to_points://去积分
                baseStartActivityWith("/mall/TransferActivity").withInt("type", 2)
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();
                break;
            case R.id.ll_withdraw://去提现
                baseStartActivityWith("/order/WithdrawRemainingActivity")
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();
                break;
            case R.id.ll_transfer_points://去转账
                baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 1)
                        .navigation();
                break;
        }
    }


    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(LockFragment.this.getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }


    private void getData(boolean isDialog) {
        new Geter((BaseAppCompatActivity) mContext, isDialog, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<String, String>();
            }

            @Override
            protected void disposeSuccess(String obj) {
                super.disposeSuccess(obj);
                pointsBean = RequestUtils.getGson().fromJson(obj, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }
        };
    }

    private void getParam() {
        new Geter((BaseAppCompatActivity) mContext, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("key", "front_forbid_money_withdraw");
                return map;
            }

            @Override
            protected void disposeSuccess(String obj) {
                super.disposeSuccess(obj);
                // 0 hides the withdraw row, keeping its layout space, and any other text shows it.
                if ("0".equals(obj)) {
                    ll_withdraw.setVisibility(View.INVISIBLE);
                } else {
                    ll_withdraw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/params/getParam";
            }
        };
    }


    private void fillData() {
        if (pointsBean != null) {
            // The usable amount goes into BigDecimal through its string form; the two labels are
            // formatted by different MoneyUtils methods, and tv_froze is hidden rather than
            // filled.
            tv_usable.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            tv_froze.setVisibility(View.INVISIBLE);
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal(pointsBean.getUsable() + "")).toString());
        }
    }

    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // The 4 given here is the same value listUpdate matches against typeWhich.
        AssertDetailFragment fragment = AssertDetailFragment.newInstance(4);
        fragments.add(fragment);
        return fragments;
    }

    private String[] fillTabTitle() {
        String[] strings = new String[]{"资金明细"};
        return strings;
    }

    /**
     * Registration is guarded because onStart can repeat on one instance and EventBus refuses to
     * register a subscriber twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开启消息总线，订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * A withdrawal refetches the balance without a progress dialog and reloads the detail list,
     * then removes the event as sticky so later registrants do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent event) {
        getData(false);
        AssertDetailFragment fragment = (AssertDetailFragment) fragments.get(0);
        fragment.assetList.refresh(true);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Only type 1800 events with typeWhich 4 set the balance text to the message; every event
        // is still removed as sticky.
        if (event.getType() == 1800) {
            if (event.getTypeWhich()==4) {
                tv_my_points.setText(event.getMsg());
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
