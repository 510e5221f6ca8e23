/*
 * Shows coupon wallet totals and a two-page ViewPager of AssertDetailFragment lists with tabs.
 * loadData builds the pager, then starts three requests: totals into pointsBean and the text
 * views, a flag for ll_withdraw's visibility, and the log types used by the filter picker. Clicks
 * open other screens by route or open the picker, whose choice becomes logType and reloads page 0.
 * EventBus events posted elsewhere reload the totals or page 0.
 */
package oblabex.hpp.account.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;
import oblabex.hpp.account.MyAssertActivity;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GsonUtil;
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

public class CouponFragment extends BaseLazyFragment {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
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
    @BindView(R.id.tv_wait_award)
    TextView tv_wait_award;


    /**
     * Filled by getTypeDate: logTypeMap maps type keys to labels, logTypes lists those labels with
     * the all-types label at index 0; both stay null until that response arrives.
     */
    List<String> logTypes;
    Map<String, String> logTypeMap;


    protected MyPagerAdapter2 pagerAdapter;
    private List<Fragment> fragments;
    private PointsBean pointsBean;
    /**
     * Empty means no type filter; otherwise the key whose label was picked.
     */
    String logType = "";

    public void fillAward(String text) {
        // Wrapping the text in u tags and parsing it as HTML shows it underlined; any markup
        // inside text is parsed too.
        tv_wait_award.setText(Html.fromHtml("<u>" + text + "</u>"));
    }

    /**
     * 设置其它属性，加载数据等
     */
    @Override
    public void loadData() {
        // The pager is built first so fragments exists when the picker or later events reach into
        // page 0.
        iniViewPager();
        getData(false);
        getParam();
        getTypeDate();
    }


    private void getTypeDate() {
        // Constructing this anonymous Geter subclass is all the method does; it supplies an empty
        // parameter map, the URL and the success handler.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String jsonData) {
                super.disposeSuccess(jsonData);
                logTypeMap = GsonUtil.GsonToMaps(jsonData);
                // Picker indexes map onto this list, so inserting the all label at 0 shifts every
                // server label by one: two types give [全部, label1, label2]. An empty map still
                // yields size 1, which passes the iv_select guard.
                logTypes = new ArrayList<>(logTypeMap.values());
                logTypes.add(0, "全部");
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }
        };
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.ll_to_points, R.id.ll_transfer_points, R.id.ll_withdraw, R.id.iv_select, R.id.tv_wait_award})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                // logTypes is null until getTypeDate succeeds, so the picker never opens without
                // options.
                if (logTypes == null || logTypes.size() <= 0) {
                    showToast("数据未初始化");
                    return;
                }
                showPickerViewC();
                break;
            case R.id.ll_to_points://转成积分
                // pointsBean is the last /api/wallet/money result, null before the first arrives.
                baseStartActivityWith("/mall/TransferActivity").withInt("type", 2).withParcelable("pointsBean", pointsBean).navigation();
                break;
            case R.id.ll_transfer_points://移交余额
                baseStartActivity("/mall/RechargeRemainActivity");
                break;
            case R.id.ll_withdraw://提现
                baseStartActivityWith("/mall/TransferZhihPointActivity").withInt("type", 2).navigation();
                break;
            case R.id.tv_wait_award://待释放
                // The host is cast to MyAssertActivity, so the fragment must sit in one; a null
                // awardBean makes the click do nothing.
                if (((MyAssertActivity) mContext).awardBean == null) {
                    return;
                }
                baseStartActivityWith("/mall/WaitSpeedPointsActivity2").withParcelable("pointsBean", ((MyAssertActivity) mContext).awardBean).withInt("typeAssert", 0).navigation();
                break;
        }
    }


    /**
     * 选择类型
     */
    private void showPickerViewC() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String type = logTypes.get(options1);
                if ("全部".equals(type)) {
                    logType = "";
                } else {
                    // Reverse lookup from label to key; if several keys share a label the last one
                    // in map iteration order wins, and no match leaves logType unchanged.
                    for (Map.Entry<String, String> entry : logTypeMap.entrySet()) {
                        if (type.equals(entry.getValue())) {
                            logType = entry.getKey();
                        }
                    }
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary)).setCancelColor(getResources().getColor(R.color.colorPrimary)).build();
        pvOptions.setPicker(logTypes);
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Runs on every dismissal, so page 0 reloads with the current logType even when no
                // new choice was confirmed.
                AssertDetailFragment assertDetailFragment = (AssertDetailFragment) fragments.get(0);
                assertDetailFragment.assetList.refresh(true, logType);
            }
        });
        pvOptions.show();
    }


    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // With two pages, a limit of 4 keeps both alive while switching tabs.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * 请求数据
     */
    private void getData(boolean isShow) {
        new Geter((BaseAppCompatActivity) mContext, isShow, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String jsonData) {
                super.disposeSuccess(jsonData);
                pointsBean = RequestUtils.getGson().fromJson(jsonData, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }
        };
    }


    /**
     * 获取是否能置换积分
     */
    private void getParam() {
        new Geter((BaseAppCompatActivity) mContext, false, false) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String jsonData) {
                super.disposeSuccess(jsonData);
                // Only a body exactly equal to true shows ll_withdraw; any other body hides it.
                if ("true".equals(jsonData)) {
                    ll_withdraw.setVisibility(View.VISIBLE);
                } else {
                    ll_withdraw.setVisibility(View.GONE);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/isOpenCouponExchange";
            }
        };
    }


    /**
     * 填充数据
     */
    private void fillData() {
        if (pointsBean != null) {
            // The total adds coupon and couponLock as BigDecimal before formatting: coupon 10.5
            // and couponLock 2 give 12.5, which then goes through MoneyUtils.decimal2ByUp.
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal("" + pointsBean.getCoupon()).add(new BigDecimal(pointsBean.getCouponLock()))).toString());
            tv_usable.setText("" + MoneyUtils.decimal2ByUp(new BigDecimal(pointsBean.getCoupon() + "")).toString());
            tv_froze.setText("" + MoneyUtils.decimal2ByUp(new BigDecimal(pointsBean.getCouponLock() + "")).toString());
        }
    }


    /**
     * 创建fragment
     */
    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // Index 0 is the page the picker and refreshAssert cast and refresh, and fillTabTitle's
        // titles pair with these pages by index.
        fragments.add(AssertDetailFragment.newInstance(3));
        fragments.add(AssertDetailFragment.newInstance(4));
        return fragments;
    }


    /**
     * 填充title
     */
    private String[] fillTabTitle() {
        String[] states = new String[]{"置换劵明细", "释放记录"};
        return states;
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registration is checked first; the matching unregister is
        // in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 提现成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent withdrawEvent) {
        // ThreadMode.MAIN delivers on the main thread, so handlers can touch views directly.
        refreshAssert();
        EventBus.getDefault().removeStickyEvent(withdrawEvent);
    }


    /**
     * 刷新
     */
    private void refreshAssert() {
        // fragments is null until loadData builds the pager, so earlier events are ignored.
        if (fragments == null) {
            return;
        }
        AssertDetailFragment assertDetailFragment = (AssertDetailFragment) fragments.get(0);
        assertDetailFragment.assetList.refresh(true);
    }

    /**
     * 转移余额成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent commonSuccessEvent) {
        // This handler and listUpdate both take CommonSuccessEvent, so each such event reaches
        // both; each acts only on its own type code and removes the sticky copy.
        if (commonSuccessEvent.getType() == 300) {
            getData(false);
            refreshAssert();
        }
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent commonSuccessEvent) {
        if (commonSuccessEvent.getType() == 1800 && commonSuccessEvent.getTypeWhich() == 0) {
            // The message text is shown as is, without the formatting fillData applies.
            tv_my_points.setText(commonSuccessEvent.getMsg());
        }
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }


    /**
     * 填充布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_coupon;
    }

    @Override
    protected void initData() {

    }


}
