/*
 * Shows the usable amount from the wallet money endpoint and a one-tab pager of fund-detail
 * records, all set up when loadData runs. loadData builds the pager around a single
 * AssertDetailFragment, then sends three requests: the amount, which fills the text views; the
 * log-type map, which feeds a filter picker; and a parameter that decides whether the withdraw row
 * is visible. Clicks open other screens by route, and the picker's choice refreshes the embedded
 * list with the chosen type key. EventBus events after a withdrawal or transfer reload the amount
 * or the list.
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuTieJInFragment extends BaseLazyFragment {


    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tv_my_points)
    TextView tv_my_points;//我的积分

    @BindView(R.id.tv_usable)
    TextView tv_usable;//可用积分

    @BindView(R.id.tv_froze)
    TextView tv_froze;//保留积分

    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;

    /**
     * pagerAdapter and fragments are set in iniViewPager; fragments holds one
     * AssertDetailFragment, which the picker's dismiss handler and refreshAssert reach as index 0.
     */
    protected MyPagerAdapter2 pagerAdapter;
    private  List<Fragment> fragments;

    @BindView(R.id.tv_wait_award)
    TextView tv_wait_award;


    /**
     * Last response from /api/wallet/money; null until getData succeeds, and passed as is to the
     * withdraw screen.
     */
    private PointsBean pointsBean;

    /**
     * Wraps the reward text in <u> tags and renders it through Html.fromHtml so it shows
     * underlined.
     */
    public void fillAward(String reward) {

        tv_wait_award.setText(Html.fromHtml("<u>" + reward + "</u>"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_butie;
    }

    /**
     * iniViewPager runs first so fragments exists before the type list arrives and enables the
     * picker, whose dismiss handler reads fragments.get(0).
     */
    @Override
    public void loadData() {
        iniViewPager();
        getData(false);
        getTypeDate();
        getParam();
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * logTypeMap maps type keys to display names, logTypes holds those names with 全部 in front for
     * the picker, and logType is the selected key, reset to an empty string when 全部 is picked.
     */
    Map<String,String> logTypeMap;
    List<String> logTypes;
    String logType = "";
    private void getTypeDate(){
        new Geter((BaseAppCompatActivity) mContext, false, true){
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Values are copied into a list in the map's iteration order, then 全部 is inserted
                // at index 0, so picker row 0 is the no-filter choice.
                logTypeMap = GsonUtil.GsonToMaps(result);
                logTypes = new ArrayList<>(logTypeMap.values());
                logTypes.add(0,"全部");
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }
        };
    }

    /**
     * The switch on v.getId() picks the action; each navigating case builds a route with
     * baseStartActivityWith, adds extras and calls navigation().
     */
    @OnClick({R.id.iv_select, R.id.tv_wait_award, R.id.ll_to_points, R.id.ll_transfer_points,R.id.ll_withdraw_wlt, R.id.ll_withdraw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wait_award:
                // The pending-award data lives on the host activity, so this cast requires a
                // MyAssertActivity host; while that data is null the click is ignored.
                if (((MyAssertActivity) mContext).awardBean == null) {
                    return;
                }
                baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                        .withParcelable("pointsBean",((MyAssertActivity) mContext).awardBean)
                        .withInt("typeAssert", 0)
                        .navigation();
                break;
            case R.id.ll_transfer_points:
                baseStartActivityWith("/mall/TransferPointActivity")
                        .withInt("type",1)
                        .navigation();
                break;
            case R.id.ll_withdraw_wlt:
                baseStartActivityWith("/mall/WithdrawWlActivity2")
                        .withInt("type",1)
                        .navigation();
                break;
            case R.id.ll_withdraw:
                baseStartActivityWith("/order/WithdrawRemainingActivity")
                        .withParcelable("pointsBean",pointsBean)
                        .navigation();
                break;
            case R.id.iv_select:
                // logTypes stays null until the type request succeeds, so the picker only opens
                // after that; before then a toast reports that the data is not initialised.
                if(logTypes!=null && logTypes.size()>0){
                    showPickerViewC();
                }else{
                    showToast("数据未初始化");
                }

                break;
        }
    }
    /**
     * Builds a single-column picker over logTypes; a selection turns the shown name back into its
     * key in logType, and dismissal reloads the first tab's list with that key.
     */
    private void showPickerViewC() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                // options1 indexes logTypes directly, so row 0 is 全部; for any other row the key is
                // found by scanning for a matching value, the last match in iteration order wins,
                // and if none match logType keeps its previous value.
                String str = logTypes.get(options1);
                if("全部".equals(str)){
                    logType = "";
                }else{
                    Set<Map.Entry<String, String>> entries = logTypeMap.entrySet();
                    for(Map.Entry<String, String> entry:entries){
                        if(str.equals(entry.getValue())){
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
        // The refresh is tied to dismissal rather than to selection, and uses whatever logType
        // holds at that moment.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ((AssertDetailFragment)fragments.get(0)).assetList.refresh(true, logType);
            }
        });
        pvOptions.show();
    }


    /**
     * Builds the single-tab pager; titles from fillTabTitle line up with createFragment's list by
     * index.
     */
    private void iniViewPager() {
        fragments = createFragment();
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // Keeps up to four pages on each side of the current one alive; with a single page this
        // has no effect.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * inProgress is passed straight to Geter; both callers here pass false.
     */
    private void getData(boolean inProgress) {


        new Geter((BaseAppCompatActivity) mContext, inProgress, true) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;

            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // The body is parsed into PointsBean with the shared Gson from RequestUtils and
                // shown at once.
                pointsBean = RequestUtils.getGson().fromJson(result, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }
        };

    }
    /**
     * Asks for the front_forbid_money_withdraw parameter; a body of exactly "0" hides ll_withdraw
     * and any other body shows it.
     */
    private void getParam(){
        new Geter((BaseAppCompatActivity) mContext, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("key", "front_forbid_money_withdraw");
                return params;
            }
            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                if ("0".equals(result)) {
                    // INVISIBLE keeps the row's space in the layout, so the views around it do not
                    // shift.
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
     * Both tv_usable and tv_my_points are filled from getUsable(), each through a different
     * MoneyUtils method, and tv_froze is hidden; nothing changes while pointsBean is null.
     */
    private void fillData() {
        if (pointsBean != null) {
            // Appending "" turns the usable value into a string, so BigDecimal is built from its
            // text form whatever numeric type getUsable returns.
            tv_usable.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            tv_froze.setVisibility(View.INVISIBLE);
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal(pointsBean.getUsable() + "")).toString());
        }


    }

    /**
     * Holds one AssertDetailFragment with type 1; refreshAssert and the picker expect it at index
     * 0.
     */
    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList();
        fragments.add(AssertDetailFragment.newInstance(1));
        return fragments;
    }

    private String[] fillTabTitle() {
        return new String[]{"资金明细"};
    }

    /**
     * onStart can run many times, so registration is guarded, because EventBus throws when the
     * same subscriber registers twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy means events still arrive while the fragment is stopped.
        EventBus.getDefault().unregister(this);
    }
    /**
     * After a withdrawal event the list reloads, and the sticky copy is removed so a later
     * registration does not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent event) {
        refreshAssert();
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void refreshAssert() {
        // fragments is null until loadData has run, so events that come earlier are ignored.
        if (fragments == null) {
            return;
        }
        ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true);
    }

    //账户互转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent event) {
        // This method and listUpdate both subscribe to CommonSuccessEvent, so each event reaches
        // both; type 300 reloads the amount and the list.
        if (event.getType() == 300) {
            getData(false);
            refreshAssert();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Type 1800 with typeWhich 0 puts the event's message straight into tv_my_points,
        // replacing what fillData wrote until the next load.
        if (event.getType() == 1800) {
            if(event.getTypeWhich() == 0){
                tv_my_points.setText(event.getMsg());
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

}
