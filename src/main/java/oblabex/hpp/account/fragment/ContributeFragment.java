/*
 * Shows an account's contribution balance and links to related screens, with a one-tab pager that
 * holds an AssertDetailFragment list. When the view is created it builds the pager and starts
 * three requests: one for the log type names that feed the filter picker, one for the balance that
 * fills the total, and one for a parameter that decides whether the withdraw entry is shown.
 * Clicks on seven views go through onClick, which routes by id to a screen or to the filter
 * picker. A confirmed filter is stored in logType and sent to the list when the picker closes.
 * While the fragment is registered on EventBus, type 1800 events replace the usable, frozen and
 * total figures.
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
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.adapter.MyPagerAdapter2;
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
 * 资金流水
 */
public class ContributeFragment extends BaseFragment {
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
    @BindView(R.id.tv_wait_award)
    TextView tv_wait_award;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_contribute;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The pager is built first so that fragments exists before the filter picker's dismiss
        // handler reads its first entry.
        iniViewPager();
        getTypeDate();
        getData(true);
        getParam();
    }
    private PointsBean pointsBean;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    List<Fragment> fragments;
    protected MyPagerAdapter2 pagerAdapter;

    public void fillAward(String msg) {
        // Wraps the text in u tags and parses it with Html.fromHtml, so the pending-award figure
        // is shown underlined as a link-like target for the tv_wait_award click.
        tv_wait_award.setText(Html.fromHtml("<u>" + msg + "</u>"));
    }

    List<String> logTypes;
    Map<String, String> logTypeMap;

    /**
     * 流水类型
     */
    private void getTypeDate() {
        // Nothing keeps a reference to this Geter: fillUrl and fillParams supply the path and an
        // empty parameter map, and disposeSuccess handles the reply.
        new Geter((BaseAppCompatActivity) mContext,false,true) {
            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String returnStr) {
                super.disposeSuccess(returnStr);
                // The reply is read as a map from type key to display name. logTypes lists the
                // names with "全部" put at index 0, so picker position 0 always means no filter.
                logTypeMap = GsonUtil.GsonToMaps(returnStr);
                logTypes = new ArrayList<>(logTypeMap.values());
                logTypes.add(0, "全部");
            }
        };
    }

    /**
     * Empty means no type filter, and that is the value sent to the list when "全部" is chosen.
     */
    String logType = "";

    private void showPickerViewC() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String type = logTypes.get(options1);
                // A name is turned back into its key by scanning the map's values. If two keys
                // share a name, the last match in iteration order wins, and a name with no match
                // leaves logType unchanged.
                if ("全部".equals(type)) {
                    logType = "";
                } else {
                    for (Map.Entry<String, String> entry : logTypeMap.entrySet()) {
                        if (type.equals(entry.getValue())) {
                            logType = entry.getKey();
                        }
                    }
                }
            }
        }).setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();
        pvNoLinkOptions.setPicker(logTypes);//一级选择器
        // This runs on every dismissal, not only after a confirm, so the list is refreshed with
        // whatever logType holds then. The cast requires that the pager's first fragment is an
        // AssertDetailFragment.
        pvNoLinkOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true, logType);
            }
        });
        pvNoLinkOptions.show();
    }

    @OnClick({R.id.tv_to_tz, R.id.tv_to_zy, R.id.ll_to_points, R.id.ll_transfer_points, R.id.tv_wait_award, R.id.ll_withdraw, R.id.iv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_tz:
                baseStartActivity("/mall/ExchangeAWLActivity");
                break;
            case R.id.tv_to_zy:
                //转移
                baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 0).navigation();
                break;
            case R.id.ll_to_points:
                baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 1).navigation();
                break;
            case R.id.ll_transfer_points:
                //转让
                baseStartActivityWith("/mall/TransferActivity")
                        .withInt("type", 2)
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();
                break;
            case R.id.tv_wait_award:
                // Both casts here require the host to be a MyAssertActivity. With no awardBean
                // loaded yet the click is ignored.
                if (((MyAssertActivity) mContext).awardBean == null) {
                    return;
                }
                baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                        .withParcelable("pointsBean", ((MyAssertActivity) mContext).awardBean)
                        .withInt("typeAssert", 1)
                        .navigation();
                break;
            case R.id.ll_withdraw:
                //提现
                baseStartActivityWith("/mall/O2OSellerWithdrawActivity").withInt("type", 0).navigation();
                break;
            case R.id.iv_select:
                //筛选
                if (logTypes == null || logTypes.size() <= 0) {
                    showToast("数据未初始化");
                    return;
                }
                showPickerViewC();
                break;


        }
    }

    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        // Scrollable mode lets tabs keep their natural width. setupWithViewPager comes after
        // setAdapter so the tabs can be built from the adapter's titles.
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);//设置tab模式
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getData(boolean isLoading) {

        new Geter((BaseAppCompatActivity) mContext) {
            @Override
            protected String fillUrl() {
                return "/api/wallet/contribution";
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String returnStr) {
                super.disposeSuccess(returnStr);
                // The whole reply is parsed into pointsBean. It also feeds the transfer screen in
                // onClick, so that click passes null until this reply arrives.
                pointsBean = RequestUtils.getGson().fromJson(returnStr, PointsBean.class);
                fillData();
            }
        };
    }

    private void getParam() {
        new Geter((BaseAppCompatActivity) mContext,false,false) {
            @Override
            protected String fillUrl() {
                return "/api/params/getParam";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                map.put("key", "front_forbid_money_withdraw");
                return map;
            }

            @Override
            protected void disposeSuccess(String returnStr) {
                super.disposeSuccess(returnStr);
                // Only the exact reply "0" hides the withdraw entry. INVISIBLE keeps its layout
                // space, and any other reply, including an empty one, shows it.
                if ("0".equals(returnStr)) {
                    ll_withdraw.setVisibility(View.INVISIBLE);
                } else {
                    ll_withdraw.setVisibility(View.VISIBLE);
                }
            }
        };
    }


    private void fillData() {
        if (pointsBean != null) {
            // The bracketed sum of locked, limited-usable and usable is worked out first, then
            // made into a string for BigDecimal. For example 1 + 2 + 3 gives "6", which is
            // formatted for display.
            tv_my_points.setText(MoneyUtils.format(new BigDecimal("" + (pointsBean.getLock() + pointsBean.getLimitUsable() + pointsBean.getUsable()))));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a repeat onStart from registering twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Only type 1800 with typeWhich 1 updates the figures, and the message must be
        // "usable;frozen". For example "10.5;2.25" shows 10.5 and 2.25, and a total built from
        // 12.75.
        if (event.getType() == 1800) {
            if (event.getTypeWhich() == 1) {
                try {
                    String msg = event.getMsg();
                    String[] split = msg.split(";");
                    tv_usable.setText(split[0]);
                    tv_froze.setText(split[1]);
                    tv_my_points.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(split[0]).add(new BigDecimal(split[1]))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The event is removed from the sticky store whatever its type, so a later subscriber does
        // not receive it again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is tied to onDestroy, while registering happens in onStart.
        EventBus.getDefault().unregister(this);
    }

    private List<Fragment> createFragment() {
        List<Fragment> list = new ArrayList<>();
        // A single tab is created, and its title comes from the one entry in fillTabTitle; the two
        // arrays must stay the same length.
        list.add(AssertDetailFragment.newInstance(1));
        return list;
    }

    private String[] fillTabTitle() {
        return new String[]{"资金明细"};
    }

}
