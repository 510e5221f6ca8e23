/*
 * Shows a wallet balance screen. When loadData runs, it builds a one-page ViewPager holding an
 * AssertDetailFragment. It then issues three requests: one for the balance figures shown in the
 * header text views, one for the money-log type map used by the filter picker, and one for a
 * parameter that decides whether the withdraw row is visible. Clicks route through onClick either
 * to other screens or to the type picker, whose dismissal refreshes the detail list with the
 * chosen type key. EventBus registration from onStart to onDestroy lets withdraw and success
 * events refresh the list or the points text.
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

public class RemainingFragment extends BaseLazyFragment {


    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
    /**
     * Built in iniViewPager from fragments and the matching title array; both have one entry.
     */
    protected MyPagerAdapter2 pagerAdapter;
    @BindView(R.id.tv_my_points)
    TextView tv_my_points;

    @BindView(R.id.tv_usable)
    TextView tv_usable;

    @BindView(R.id.tv_froze)
    TextView tv_froze;

    @BindView(R.id.tv_wait_award)
    TextView tv_wait_award;

    /**
     * Null until iniViewPager runs; index 0 is the AssertDetailFragment that the picker and
     * refreshAssert cast and refresh.
     */
    private List<Fragment> fragments;
    /**
     * Null until the balance request succeeds; the withdraw and to-points clicks pass whatever it
     * holds at that moment.
     */
    private PointsBean pointsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_remaining;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // The pager is built first so fragments exists before any event or picker refresh touches
        // it.
        iniViewPager();
        getData(false);
        getTypeDate();
        getParam();
    }


    /*流水类型*/
    List<String> logTypes;

    /**
     * Maps type key to display label; the picker shows the labels and turns the chosen one back
     * into its key through this map.
     */
    Map<String, String> logTypeMap;

    /*获取流水类型*/
    private void getTypeDate() {
        // The anonymous Geter supplies an empty parameter map, the URL and the success handler
        // through its overrides; constructing it is the only step taken here.
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected Map<String, String> fillParams() {

                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                logTypeMap = GsonUtil.GsonToMaps(success);
                // Labels follow the map's value iteration order, and an extra label goes in at
                // index 0. Picker position 0 therefore means no filter, and position n means the
                // nth map value.
                logTypes = new ArrayList<>(logTypeMap.values());
                logTypes.add(0, "全部");
            }

            @Override
            protected String fillUrl() {

                return "/api/wallet/getMoneyLogType";
            }
        };
    }

    @OnClick({R.id.ll_transfer_points, R.id.ll_to_points, R.id.ll_withdraw, R.id.iv_select, R.id.tv_wait_award})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_transfer_points) {//转积分
            baseStartActivityWith("/mall/TransferPointG2BActivity").withInt("type", 1).navigation();
        } else if (view.getId() == R.id.ll_to_points) {

            baseStartActivityWith("/mall/TransferActivity").withInt("type", 2).withParcelable("pointsBean", pointsBean).navigation();
        } else if (view.getId() == R.id.ll_withdraw) {//提现

            baseStartActivityWith("/order/WithdrawRemainingActivity").withParcelable("pointsBean", pointsBean).navigation();
        } else if (view.getId() == R.id.iv_select) {
            // logTypes stays null until the type request succeeds, so the picker cannot open
            // before then.
            if (logTypes == null || logTypes.size() <= 0) {
                showToast("数据未初始化");
                return;
            }
            showPickerViewC();
        } else if (view.getId() == R.id.tv_wait_award) {
            // Assumes the host activity is a MyAssertActivity; the cast throws otherwise. Nothing
            // happens until that activity has an awardBean.
            if (((MyAssertActivity) mContext).awardBean == null) {
                return;
            }

            baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                    .withParcelable("pointsBean", ((MyAssertActivity) mContext).awardBean).withInt("typeAssert", 0).navigation();
        }
    }

    public void fillAward(String award) {
        // Html.fromHtml renders the u tags, so the award text shows underlined.
        tv_wait_award.setText(Html.fromHtml("<u>" + award + "</u>"));
    }

    /**
     * Empty means no type filter. The value persists between picker openings, so a cancelled
     * picker refreshes with the previous choice.
     */
    String logType = "";

    private void showPickerViewC() {//条件选择器


        //普通选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String select = logTypes.get(options1);

                // For the index 0 label, logType becomes empty. Otherwise the map is scanned for
                // the entry whose value equals the label. For example, if the map holds k1 to A
                // and k2 to B, picking B sets logType to k2. If several keys share a label, the
                // last one iterated wins.
                if ("全部".equals(select)) {
                    logType = "";
                } else {
                    for (Map.Entry<String, String> entry : logTypeMap.entrySet()) {
                        if (select.equals(entry.getValue())) {
                            logType = entry.getKey();
                        }
                    }
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary)).build();

        pvOptions.setPicker(logTypes);
        // The refresh runs on every dismissal and uses whatever logType holds at that point.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

                ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true, logType);
            }
        });
        pvOptions.show();
    }

    private void iniViewPager() {
        fragments = createFragment();

        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * 获取累计积分等数据
     */
    private void getData(final boolean isShow) {
        // isShow is passed straight to Geter; loadData calls this with false.
        new Geter((BaseAppCompatActivity) mContext, isShow, true) {

            @Override
            protected Map<String, String> fillParams() {

                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);
                // The reply is parsed into pointsBean before fillData reads it, and the result is
                // later handed to the withdraw and to-points screens.
                pointsBean = RequestUtils.getGson().fromJson(success, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {

                return "/api/wallet/money";
            }
        };
    }


    /*拿到申请是否可提现*/
    private void getParam() {
        new Geter((BaseAppCompatActivity) mContext, false, false) {

            @Override
            protected Map<String, String> fillParams() {

                HashMap<String, String> params = new HashMap<>();
                params.put("key", "front_forbid_money_withdraw");
                return params;
            }

            @Override
            protected void disposeSuccess(String success) {
                super.disposeSuccess(success);

                // Only the exact reply 0 hides the row, and INVISIBLE keeps its layout space. Any
                // other reply shows it.
                if ("0".equals(success)) {//不可
                    ll_withdraw.setVisibility(View.INVISIBLE);
                } else {//可以提现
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
            // Adding an empty string turns the value into its decimal text before BigDecimal
            // parses it.
            tv_usable.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            tv_froze.setVisibility(View.INVISIBLE);
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal(pointsBean.getShopUsable() + "")).toString());
        }
    }

    private List<Fragment> createFragment() {

        List<Fragment> fragments = new ArrayList<>();
        // Argument 0 matches tab index 0; the casts elsewhere rely on this being the only page.
        fragments.add(AssertDetailFragment.newInstance(0));
        return fragments;
    }

    private String[] fillTabTitle() {
        String[] tabTitle = {"资金明细"};
        return tabTitle;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the detail list after a withdraw and removes the sticky copy so it is not
     * delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent withdrawEvent) {
        refreshAssert();
        EventBus.getDefault().removeStickyEvent(withdrawEvent);
    }

    private void refreshAssert() {
        // Events can arrive before loadData has built the pager; without this check, fragments.get
        // would hit a null list.
        if (fragments == null) {
            return;
        }
        ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent commonSuccessEvent) {
        // Only type 300 refreshes the list, but the sticky event is removed for every type.
        if (commonSuccessEvent.getType() == 300) {
            refreshAssert();
        }
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }

    /*刷新积分显示*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent commonSuccessEvent) {
        // transferSuccessEvent also subscribes to CommonSuccessEvent, so each such event reaches
        // both handlers. Only type 1800 with typeWhich 0 replaces the points text with the event's
        // message.
        if (commonSuccessEvent.getType() == 1800 && commonSuccessEvent.getTypeWhich() == 0) {
            tv_my_points.setText(commonSuccessEvent.getMsg());
        }

        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }

}
