/*
 * Shows a user's points balances and a single-page detail list, and routes taps on its rows and
 * buttons to other screens. initView builds the pager and requests the money-log type map.
 * initData fetches the points summary into pointsBean, which fillData writes to the text fields,
 * and fetches a flag that shows or hides the withdraw row. The type map fills a picker; the
 * choice, kept in logType, filters the first page's list when the picker closes. EventBus events
 * received between onStart and onDestroy refresh the lists or rewrite balance fields.
 */
package oblabex.hpp.account.fragment;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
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
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MPermissionUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.adapter.MyPagerAdapter2;
import oblabex.hpp.personal.bean.PointExchangeSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分详情
 */
public class PointsFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_common_points)
    TextView tv_common_points;
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    @BindView(R.id.tv_lock)
    TextView tv_lock;
    @BindView(R.id.tv_wait_speed)
    TextView tv_wait_speed;
    @BindView(R.id.tv_wait_lock)
    TextView tv_wait_lock;
    @BindView(R.id.tv_old_speed)
    TextView tv_old_speed;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Built from fragments and fillTabTitle, which are matched by index and hold one entry each.
     */
    protected MyPagerAdapter2 pagerAdapter;
    /**
     * Index 0 is always an AssertDetailFragment; the casts in the picker's dismiss handler and in
     * refreshList depend on that.
     */
    private List<Fragment> fragments;
    /**
     * Null until a points response is parsed. fillData writes nothing while it is null, and the
     * wait-speed and wait-lock rows then only show a toast.
     */
    private PointsBean pointsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_points;
    }

    /**
     * The pager is built first, so fragments exists before the type request returns or any event
     * tries to refresh the list.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        iniViewPager();
        getTypeDate();
    }

    /**
     * logTypeMap maps a type key to its label. logTypes holds the labels shown in the picker, so a
     * picker row index is an index into logTypes.
     */
    Map<String, String> logTypeMap;
    List<String> logTypes;

    /**
     * Both fields stay null until this request succeeds, and iv_select refuses to open the picker
     * until then.
     */
    private void getTypeDate() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                logTypeMap = GsonUtil.GsonToMaps(result);
                // Picker order follows the iteration order of the parsed map's values.
                logTypes = new ArrayList<>(logTypeMap.values());
                // The "all" label is put first, so picker row 0 clears the filter instead of
                // matching a key.
                logTypes.add(0, "全部");
            }
        };
    }

    @OnClick({R.id.tv_recharge, R.id.tv_withdraw, R.id.ll_transfer_points, R.id.ll_to_points,
            R.id.ll_wait_speed, R.id.ll_wait_lock, R.id.tv_to_tz, R.id.tv_to_zy, R.id.tv_pay, R.id.iv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                baseStartActivity("/order/RechargeCoinActivity");
                break;
            case R.id.tv_withdraw:
                baseStartActivity("/order/WithdrawCoinActivity");
                break;
            case R.id.ll_to_points:
                baseStartActivity("/mall/ExchangeAmountActivity");
                break;
            case R.id.ll_transfer_points:
                // The transfer screen gets type 0, and tv_to_tz opens a different screen with type
                // 1.
                baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 0).navigation();
                break;
            case R.id.ll_wait_speed:
                // Passes the waiting total of pointsBean as it stands at the click.
                if (pointsBean == null) {
                    showToast("数据未初始化");
                    return;
                }
                baseStartActivityWith("/mall/WaitSpeedPointsActivity")
                        .withDouble("waitSpeedPoints", pointsBean.getWaitSpeedPointsTotal())
                        .navigation();
                break;
            case R.id.ll_wait_lock:
                if (pointsBean == null) {
                    showToast("数据未初始化");
                    return;
                }
                // The whole bean is handed over as a Parcelable, unlike the wait-speed row, which
                // passes only one total.
                baseStartActivityWith("/mall/WaitLockPointsActivity2")
                        .withParcelable("pointsBean", pointsBean)
                        .navigation();
                break;
            case R.id.tv_to_tz:
                baseStartActivityWith("/mall/ExchangeAWLActivity").withInt("type", 1).navigation();
                break;
            case R.id.tv_to_zy:
                baseStartActivity("/mall/WithdrawWlActivity");
                break;
            case R.id.tv_pay:
                // The scan screen is not opened directly; the server is asked first whether this
                // user may scan.
                getIsShowScan();
                break;
            case R.id.iv_select:
                // 类型列表未加载时不弹出选择器
                if (logTypes == null || logTypes.size() <= 0) {
                    showToast("数据未初始化");
                    return;
                }
                showPickerViewC();
                break;
        }
    }

    /**
     * An empty value means no type filter. The value persists between picker openings, so closing
     * without a new choice reapplies the previous filter.
     */
    String logType = "";
    private void showPickerViewC() {
        // 弹出选择器
        OptionsPickerView clickEnter2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same list passed to setPicker below.
                String selectName = logTypes.get(options1);
                if ("全部".equals(selectName)) {
                    logType = "";
                } else {
                    // The loop has no break, so if two keys share a label the last one in
                    // iteration order wins. If no value matches, logType keeps its previous value.
                    for (Map.Entry<String, String> entry : logTypeMap.entrySet()) {
                        if (selectName.equals(entry.getValue())) {
                            logType = entry.getKey();
                        }
                    }
                }
            }
        })
        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
        .setCancelColor(getResources().getColor(R.color.colorPrimary))
        .build();
        clickEnter2.setPicker(logTypes);
        // The refresh runs whenever the picker closes, using whatever logType holds at that
        // moment.
        clickEnter2.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
               ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true, logType);
            }
        });
        clickEnter2.show();
    }

    /**
     * Only a response body of exactly "true" leads on to the camera flow. Any other body shows a
     * notice whose button does nothing beyond closing it.
     */
    private void getIsShowScan() {
        new Poster((BaseAppCompatActivity) mContext, true, false) {
            @Override
            protected String fillUrl() {
                return "/api/pay/canScan";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                if ("true".equals(result)) {
                    jumpScan();
                } else {
                    AlertUtils.dialog2((Activity) mContext,
                            "提示信息", "很遗憾，您不能使用该功能。",
                            new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                        }
                    });
                }
            }
        };
    }

    /**
     * The scan screen opens with type 1 only after both permissions are granted; a denial shows
     * the permission tips dialog instead.
     */
    private void jumpScan() {
        String[] premiss = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        MPermissionUtils.requestPermissionsResult((Activity) mContext, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                baseStartActivityWith("/mall/ScanActivity").withInt("type",1).navigation();
            }

            @Override
            public void onPermissionDenied() {
                MPermissionUtils.showTipsDialog(mContext);
            }
        }, premiss);
    }

    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        viewPager.setOffscreenPageLimit(4);//设置ViewPager要预加载的和当前页面相邻的页面数量,
        // Called after setAdapter, so the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The points request shows a loading indicator; the withdraw-flag request does not. The two
     * requests are independent.
     */
    @Override
    protected void initData() {
        getData(true);
        getParam();
    }



    /**
     * The response is parsed with the shared Gson into pointsBean and then shown at once by
     * fillData.
     */
    private void getData(boolean showLoading) {
        new Geter((BaseAppCompatActivity) mContext, showLoading,true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/v2/points";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                pointsBean = RequestUtils.getGson().fromJson(result, PointsBean.class);
                fillData();
            }
        };
    }

    /**
     * Reads the server parameter front_forbid_money_withdraw. A value of "0" hides the withdraw
     * row but keeps its space (INVISIBLE); any other value shows it.
     */
    private void getParam() {
        new Geter((BaseAppCompatActivity) mContext, false,false) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("key","front_forbid_money_withdraw");
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/params/getParam";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                if ("0".equals(result)){
                    ll_withdraw.setVisibility(View.INVISIBLE);
                }else {
                    ll_withdraw.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Each double is turned into a string before it becomes a BigDecimal, so 0.1 is read as "0.1"
     * rather than as its exact binary value. The total is summed in double first. Example: lock
     * 4.5, limitUsable 3, usable 12.5 and bigPoints 10 give d = 30.0, which is formatted from
     * "30.0".
     */
    private void fillData() {
        if (pointsBean != null) {
            tv_common_points.setText(MoneyUtils.format(new BigDecimal(""+pointsBean.getUsable())));
            tv_cost_points.setText(MoneyUtils.format(new BigDecimal(""+pointsBean.getLimitUsable())));
            tv_lock.setText(MoneyUtils.format(new BigDecimal(""+pointsBean.getLock())));
            double d = pointsBean.getLock()+pointsBean.getLimitUsable()+pointsBean.getUsable()+pointsBean.getBigPoints()
                    ;
            tv_my_points.setText(MoneyUtils.format(new BigDecimal(""+d)));
            tv_wait_speed.setText(MoneyUtils.format(new BigDecimal(""+pointsBean.getWaitSpeedPointsTotal())));
            tv_wait_lock.setText(MoneyUtils.format(new BigDecimal(""+pointsBean.getWaitLockPointsTotal())));
            // This field alone is rounded with decimal2ByUp2 instead of format.
            tv_old_speed.setText(""+MoneyUtils.decimal2ByUp2(new BigDecimal(""+pointsBean.getBigPoints())));
        }
    }

    /**
     * Builds one page, an AssertDetailFragment created with argument 2.
     */
    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AssertDetailFragment.newInstance(2));
        return fragments;
    }


    /**
     * A single title, matching the single page from createFragment.
     */
    private String[] fillTabTitle() {
        String arr[] = new String[1];
        arr[0] = "资金明细";
        return arr;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 单个Fragment注册
        boolean isEventBusRegisterState = EventBus.getDefault().isRegistered(this);
        if (!isEventBusRegisterState) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * After the lists are refreshed, the sticky copy of the event is removed so a later
     * registration does not deliver it again.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void pintExchangeSuccessEvent(PointExchangeSuccessEvent event) {
        this.refreshList();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Page 0 is refreshed without a type argument, unlike the picker's refresh, which passes
     * logType.
     */
    private void refreshList() {
        AssertDetailFragment assetFragment = (AssertDetailFragment)this.fragments.get(0);
        assetFragment.assetList.refresh(true);
        // 只有存在第二页时才刷新释放记录
        if (this.fragments.size() > 1 && this.fragments.get(1) instanceof ReleaseLogFragment) {
            ReleaseLogFragment releaseLogFragment = (ReleaseLogFragment)this.fragments.get(1);
            releaseLogFragment.assetList.refresh(true);
        }
    }

    /**
     * Only events with type 1800 and typeWhich 2 change the view. Their message is "usable;froze",
     * for example "10.50;2.25", which sets both fields and shows decimal2ByUp2 of 12.75 as the
     * total. A bad number or a missing part is caught and printed, and fields set before the
     * failure keep their new text. The sticky copy is removed for every event, matched or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event){
        if (event.getType() == 1800
                && event.getTypeWhich() == 2) {
            try {
                String[] ss = event.getMsg().split(";");
                tv_usable.setText(ss[0]);
                tv_froze.setText(ss[1]);
                tv_my_points.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(ss[0]).add(new BigDecimal(ss[1]))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
