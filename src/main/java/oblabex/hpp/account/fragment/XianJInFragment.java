/*
 * Runs a wallet screen with two detail tabs. loadData builds two AssertDetailFragment tabs and
 * starts three anonymous Geter requests, each supplying a URL and params and handling the result
 * string: balance and coupon amounts, the log-type labels, and the withdraw switch. onClick sends
 * taps to other screens by route path, and the iv_select picker sets logType and refreshes the
 * first tab's list with it. EventBus handlers, registered in onStart, reload the balance or the
 * first tab after transfer and withdraw events and remove the sticky events they get. Several
 * handlers read fields that only loadData and the log-type response fill in.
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

/**
 * 资金父Fragment
 */

public class XianJInFragment extends BaseLazyFragment {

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
    /**
     * Its visibility is set by the getParam response.
     */
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @BindView(R.id.tv_wait_award)
    TextView tv_wait_award;
    /**
     * Last balance response; null until /api/wallet/money answers, and passed as is to
     * TransferActivity.
     */
    private PointsBean pointsBean;
    private List<Fragment> fragments;
    protected MyPagerAdapter2 pagerAdapter;
    /**
     * Selected log-type key; empty means no filter, which is what choosing "全部" sets.
     */
    String logType = "";

    /**
     * Key-to-label map from the log-type request; logTypes holds its labels with "全部" prepended,
     * so picker index i maps to logTypes.get(i), not to a map position.
     */
    Map<String, String> logTypeMap;
    List<String> logTypes;

    /**
     * award is inserted into HTML, so Html.fromHtml underlines it and also interprets any markup
     * it contains.
     */
    public void fillAward(String award) {
        tv_wait_award.setText(Html.fromHtml("<u>" + award + "</u>"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_xianjin;
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }
    @Override
    protected void initData() {
    }
    /**
     * The tabs are built before the requests start; until this runs, fragments is null, which
     * refreshAssert guards against.
     */
    @Override
    public void loadData() {
        iniViewPager();
        getData(false);
        getTypeDate();
        getParam();
    }

    private void getTypeDate() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                logTypeMap = GsonUtil.GsonToMaps(result);
                // Labels follow the map's iteration order; for two types the list becomes ["全部",
                // label1, label2], three entries.
                logTypes = new ArrayList<>(logTypeMap.values());
                logTypes.add(0,"全部");
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }
        };
    }


    @OnClick({R.id.ll_to_points,
            R.id.ll_transfer_points,
            R.id.ll_withdraw,
            R.id.iv_select,
            R.id.tv_wait_award
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_award:
                // The award screen needs the host's awardBean, so until it is set the tap does
                // nothing; mContext must be a MyAssertActivity here or the cast fails.
                if (((MyAssertActivity) mContext).awardBean == null)
                    return;
                baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                        .withParcelable("pointsBean", ((MyAssertActivity) mContext)
                                .awardBean)
                        .withInt("typeAssert", 0)
                        .navigation();
                break;
            case R.id.iv_select:
                // logTypes stays null until the type request succeeds, so the picker is only
                // offered after that.
                if (logTypes != null && logTypes.size() > 0) {
                    showPickerViewC();
                } else {
                    showToast("数据未初始化");
                }
                break;
            case R.id.ll_withdraw://提现
                baseStartActivityWith("/mall/TransferComPointActivity")
                        .withInt("type", 2)
                        .navigation();
                break;
            case R.id.ll_transfer_points:
                baseStartActivity("/mall/RechargeRemainActivity");
                break;
            case R.id.ll_to_points:
                baseStartActivityWith("/mall/TransferActivity")
                        .withInt("type", 2)
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();
                break;
        }
    }

    private void showPickerViewC() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For a label other than "全部" the key is found by scanning logTypeMap for an equal
                // value; if two keys share a label, the last one iterated wins.
                String selectType = logTypes.get(options1);
                if ("全部".equals(selectType)) {
                    logType = "";
                } else {
                    for (Map.Entry<String, String> entry : logTypeMap.entrySet()) {
                        if (selectType.equals(entry.getValue())) {
                            logType = entry.getKey();
                        }
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();

        pvOptions.setPicker(logTypes);
        // The refresh runs on dismiss, not on select, using whatever logType holds when the picker
        // closes.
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
        // Titles line up with createFragment's order, so index 0 is the type 2
        // AssertDetailFragment that the refresh paths cast and use.
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // A limit of four exceeds the two pages, so neither detail page is torn down when
        // switching tabs.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * b goes straight to Geter's second argument; both callers here pass false.
     */
    private void getData(boolean b) {
        new Geter((BaseAppCompatActivity) mContext, b, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Parsed with the shared Gson from RequestUtils, then shown through fillData.
                pointsBean = RequestUtils.getGson().fromJson(result, PointsBean.class);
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
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("key", "front_forbid_money_withdraw");
                return hashMap;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Only a result of exactly "0" hides withdraw; INVISIBLE keeps its layout space.
                // Any other result shows it.
                if ("0".equals(result)) {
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
            tv_froze.setVisibility(View.INVISIBLE);
            // Each amount is turned into its string form for the BigDecimal constructor, which
            // throws if that text is not a number, then formatted by decimal2ByUp.
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal(pointsBean.getMoney() + "")).toString());
            tv_usable.setText("置换劵：" + MoneyUtils.decimal2ByUp(new BigDecimal(pointsBean.getCoupon() + "")).toString());
        }
    }

    private List<Fragment> createFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(AssertDetailFragment.newInstance(2));
        list.add(AssertDetailFragment.newInstance(3));
        return list;
    }


    private String[] fillTabTitle() {
        String[] stringArray = new String[]{"资金明细", "置换劵明细"};
        return stringArray;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again on each return to the foreground while unregistering happens only in
        // onDestroy, and EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent withdrawEvent) {
        refreshAssert();
        // Removing the sticky copy stops it from being delivered again to later registrations.
        EventBus.getDefault().removeStickyEvent(withdrawEvent);
    }

    private void refreshAssert() {
        // Events can arrive before loadData has built the tabs.
        if (fragments == null) {
            return;
        }
        ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent event) {
        // Only type 300 reloads the balance and the first tab; the sticky event is removed in
        // every case.
        if (event.getType() == 300) {
            getData(false);
            refreshAssert();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Both this and transferSuccessEvent receive every CommonSuccessEvent and each checks its
        // own codes; here type 1800 with typeWhich 0 puts the event message straight into the
        // balance text.
        if (event.getType() == 1800 && event.getTypeWhich() == 0) {
            tv_my_points.setText(event.getMsg());
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

}
