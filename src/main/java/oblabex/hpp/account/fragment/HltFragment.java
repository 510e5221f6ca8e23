/*
 * Shows a wallet balance screen with one detail-list tab and a row of actions. initView builds the
 * pager around a single AssertDetailFragment, then sends four requests: log types for the filter
 * picker, the balance, a parameter that shows or hides the withdraw row, and a flag that shows or
 * hides the scan button. The filter icon opens a picker whose chosen type refreshes the list on
 * dismissal, and EventBus events refresh the list or replace the balance text. Both rely on
 * fragments, which iniViewPager fills.
 */
package oblabex.hpp.account.fragment;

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

public class HltFragment extends BaseFragment {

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
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    /**
     * Filled by iniViewPager and read at index 0 by the picker's dismiss handler and by
     * loginSuccessEvent, so both assume initView has run.
     */
    private List<Fragment> fragments;
    private PointsBean pointsBean;
    /**
     * Display names from logTypeMap with 全部 at index 0; stays null until getTypeDate succeeds,
     * which onClick checks before opening the picker.
     */
    List<String> logTypes;
    Map<String,String> logTypeMap;
    /**
     * Starts empty, is set back to empty when 全部 is picked, and otherwise holds the map key of the
     * picked name.
     */
    String logType="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hlt;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // iniViewPager goes first so fragments exists before any response handler or click reads
        // it; each request after it updates only its own fields or views.
        iniViewPager();
        getTypeDate();
        getData(true);
        getParam();
        getIsShowScan();
    }

    private void getTypeDate() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String obj) {
                super.disposeSuccess(obj);
                // The response is read as a map from type key to display name; logTypes takes the
                // values in the map's iteration order and 全部 is put ahead of them.
                logTypeMap = GsonUtil.GsonToMaps(obj);
                logTypes=new ArrayList<>(logTypeMap.values());
                logTypes.add(0,"全部");
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }
        };
    }

    @OnClick({R.id.tv_hlb, R.id.ll_to_points, R.id.ll_transfer_points, R.id.ll_withdraw, R.id.ll_recharge, R.id.tv_pay,R.id.iv_select})
    public void onClick(View view) {
        // tv_hlb, ll_to_points, ll_transfer_points, ll_recharge and ll_withdraw just open a screen
        // by path; iv_select and tv_pay first need loaded data or permissions.
        switch (view.getId()) {
            case R.id.ll_to_points:
                baseStartActivity("/mall/ExchangeAWLActivity");
                break;

            case R.id.tv_hlb:
                baseStartActivity("/order/FinancialActivity2");
                break;
            case R.id.ll_transfer_points:
                baseStartActivity("/mall/WithdrawWlActivity");
                break;

            case R.id.ll_recharge:
                baseStartActivity("/order/RechargeCoinActivity");
                break;
            case R.id.ll_withdraw:
                baseStartActivity("/order/WithdrawCoinActivity");
                break;
            case R.id.iv_select:
                // The picker needs the list from getTypeDate; until that arrives, or if it never
                // does, a toast is shown instead.
                if (logTypes!=null&&logTypes.size()>0){
                    //条件选择器
                   showPickerViewC();
                }else {
                    showToast("数据未初始化");
                }
                break;
            case R.id.tv_pay:
                // 扫一扫
                String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
                MPermissionUtils.requestPermissionsResult((Activity) mContext, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        baseStartActivityWith("/mall/ScanActivity")
                                .withInt("type", 1)
                                .navigation();
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(mContext);
                    }
                }, permissions);
                break;
        }
    }

    private void showPickerViewC() {//条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes logTypes. Example: with logTypeMap {"a": "X", "b": "Y"}
                // iterated a then b, logTypes is [全部, X, Y]; picking index 2 gives "Y" and the
                // loop sets logType to "b". If two keys share one name, the last match in
                // iteration order wins.
                String string = logTypes.get(options1);
                if ("全部".equals(string)){
                    logType="";
                }else {
                    for (Map.Entry<String, String> entry : logTypeMap.entrySet()) {
                        if (string.equals(entry.getValue())){
                            logType=entry.getKey();
                        }
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();

        pvOptions.setPicker(logTypes);
        // The list refresh happens on dismissal, using whatever logType holds at that moment.
        pvOptions.setOnDismissListener(new OnDismissListener(){

            @Override
            public void onDismiss(Object o) {
                // Index 0 is the only page createFragment adds.
                AssertDetailFragment fragment=(AssertDetailFragment)fragments.get(0);
                fragment.assetList.refresh(true,logType);
            }
        });
        pvOptions.show();
    }


    private void iniViewPager() {
        fragments = createFragment();
        // The child fragment manager hosts the pages, tying their lifecycle to this fragment.
        pagerAdapter = new MyPagerAdapter2(HltFragment.this.getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getIsShowScan() {
        new Poster((BaseAppCompatActivity) mContext, true, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String obj) {
                super.disposeSuccess(obj);
                // Only the exact text true shows the scan button; any other response makes it
                // invisible while it keeps its layout space.
                tv_pay.setVisibility("true".equals(obj) ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            protected String fillUrl() {
                return "/api/pay/canScan";
            }
        };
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
                return "/api/wallet/coin";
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
                // A value of 0 for front_forbid_money_withdraw hides the withdraw row, keeping its
                // space; any other value shows it.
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


    /**
     * Both balance labels show the usable amount, passed to BigDecimal through its string form;
     * tv_froze is hidden rather than filled, and a null pointsBean leaves every label as it was.
     */
    private void fillData() {
        if (pointsBean != null) {
            tv_froze.setVisibility(View.INVISIBLE);
            tv_usable.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getUsable() + "")));
            tv_my_points.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getUsable() + "")));
        }
    }

    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // The 3 given here is also the typeWhich value that listUpdate matches; LockFragment
        // builds the same page with 4.
        AssertDetailFragment fragment = AssertDetailFragment.newInstance(3);
        fragments.add(fragment);
        return fragments;
    }

    private String[] fillTabTitle() {
        String[] strings = new String[]{"资金明细"};
        return strings;
    }

    @Override
    public void onStart() {
        super.onStart();
        //开启消息总线，订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering only here keeps events arriving while the fragment is stopped but not yet
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers take CommonSuccessEvent, so each such event reaches both and each filters
     * by type; type 200 reloads the list through the one-argument refresh, without passing
     * logType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(CommonSuccessEvent event) {
        if (event.getType() == 200) {
            AssertDetailFragment fragment = (AssertDetailFragment) fragments.get(0);
            fragment.assetList.refresh(true);
        }
        // Removing it as a sticky event stops it from being handed again to subscribers that
        // register later.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Type 1800 with typeWhich 3 puts the event's message into the main balance label.
        if (event.getType() == 1800) {
            if (event.getTypeWhich()==3) {
                tv_my_points.setText(event.getMsg());
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

}
