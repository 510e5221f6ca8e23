/*
 * Shows the user's points balance above a single detail tab, and sends taps to withdraw, transfer
 * and pending-award screens. loadData builds the pager with one AssertDetailFragment, then starts
 * three requests: the balance, a map of log types and a parameter that shows or hides the withdraw
 * entry. The log types feed an options picker, and dismissing it refreshes the detail list with
 * the chosen type key. EventBus subscriptions, registered in onStart, reload the balance or list
 * after withdraw, transfer and update events, and remove those events from sticky storage.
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

public class MgPointsFragment extends BaseLazyFragment {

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
    @BindView(R.id.tv_wait_award)
    TextView tv_wait_award;
    /**
     * Built in iniViewPager with exactly one element. Index 0 is the AssertDetailFragment that the
     * picker and refresh paths cast and refresh.
     */
    private List<Fragment> fragments;
    /**
     * Holds the balance parsed from /api/wallet/money. It is still null until that request
     * succeeds, and the ll_withdraw tap passes it along either way.
     */
    private PointsBean pointsBean;
    public void fillAward(String amount) {
        // The <u> wrapper makes Html.fromHtml render the amount underlined, e.g. "12.5" becomes
        // <u>12.5</u>.
        tv_wait_award.setText(Html.fromHtml("<u>" + amount + "</u>"));
    }

    /**
     * Picker entries: the display names from logTypeMap with "全部" inserted at index 0. The list is
     * null until getTypeDate succeeds, which the iv_select tap checks.
     */
    List<String> logTypes;

    /**
     * Maps each log-type key to its display name; the key is what gets passed to the list refresh.
     */
    Map<String, String> logTypeMap;
    /**
     * The selected type key. The empty string is used when the "全部" entry is chosen.
     */
    String logType = "";

    @Override
    public void loadData() {
        // The pager is set up first so that fragments exists before any refresh path reads
        // fragments.get(0).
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
            protected String fillUrl() {
                return "/api/wallet/getMoneyLogType";
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // Picker order after the first entry follows this map's iteration order over its
                // values.
                logTypeMap = GsonUtil.GsonToMaps(data);
                logTypes = new ArrayList<>(logTypeMap.values());
                // Putting "全部" at index 0 lets showPickerViewC map that choice to an empty logType
                // rather than to a key lookup.
                logTypes.add(0, "全部");
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_mg_point;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_withdraw, R.id.ll_to_points, R.id.ll_transfer_points, R.id.iv_select, R.id.tv_wait_award, R.id.ll_withdraw_wlt})
    public void onClick(View view) {
        // Dispatches on the clicked view's id for all views bound to this handler.
        switch (view.getId()) {
            case R.id.ll_withdraw_wlt:
                baseStartActivityWith("/mall/WithdrawWlActivity2")
                        .withInt("type", 4).navigation();
                break;
            case R.id.iv_select:
                // The picker is offered only once the type list has loaded; otherwise a toast is
                // shown.
                if (logTypes != null&&logTypes.size()>0) {
                    showPickerViewC();
                }else {
                    showToast("数据未初始化");
                }
                break;
            case R.id.ll_withdraw:
                baseStartActivityWith("/order/WithdrawRemainingActivity")
                        .withParcelable("pointsBean", pointsBean)
                        .withInt("type", 1).navigation();
                break;
            case R.id.ll_transfer_points:
                baseStartActivityWith("/mall/TransferComMgPointActivity")
                        .withInt("type", 1).navigation();
                break;

            case R.id.tv_wait_award:
                // Pending-award data lives on the hosting MyAssertActivity, so the tap does
                // nothing until that activity has set awardBean. The cast requires the fragment to
                // be hosted by MyAssertActivity.
                if (((MyAssertActivity) mContext).awardBean == null) {
                    return;
                }
                baseStartActivityWith("/mall/WaitSpeedPointsActivity2")
                        .withParcelable("pointsBean", ((MyAssertActivity) mContext).awardBean)
                        .withInt("typeAssert", 0).navigation();
                break;
        }
    }

    private void showPickerViewC() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View view) {
                // i indexes logTypes, since only one column is given to the picker; i1 and i2 are
                // not read.
                String currentSelect = logTypes.get(i);
                if ("全部".equals(currentSelect)) {
                    logType = "";
                } else {
                    // Reverse lookup from display name to key. If several keys share a name, the
                    // last one iterated wins, and no match leaves logType at its previous value.
                    for (Map.Entry<String, String> next : logTypeMap.entrySet()) {
                        if (currentSelect.equals(next.getValue())) {
                            logType = next.getKey();
                        }

                    }
                }

            }
        })
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .build();
        pvOptions.setPicker(logTypes);
        // The refresh runs on every dismiss, whether or not an option was confirmed, so cancelling
        // reloads the list with the previous logType.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true, logType);
            }
        });
        pvOptions.show();
    }


    private void iniViewPager() {
        // 对vp ,tab进行初始化设置
        // 1.viewpager创建adapter
        // 2.viewpager 设置adapter
        // 3.关联viewpager和tablayout
        fragments = createFragment();
        // The single title from fillTabTitle lines up with the single fragment from
        // createFragment; both arrays must stay the same length.
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fragments, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        viewPager.setOffscreenPageLimit(4);
        // Creates the tabs from the adapter's pages and keeps tab selection and paging in sync.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getData(boolean showDialog) {
        new Geter((BaseAppCompatActivity) mContext, showDialog, true) {
            @Override
            protected Map<String, String> fillParams() {
                //以下借口没有参数
                HashMap<String, String> hashMap = new HashMap<>();
                return hashMap;

            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The response body is parsed straight into PointsBean, then shown through
                // fillData.
                pointsBean = RequestUtils.getGson().fromJson(data, PointsBean.class);
                fillData();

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
            protected String fillUrl() {
                return "/api/params/getParam";
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // A response of "0" hides the withdraw entry with INVISIBLE, which keeps its space
                // in the layout; any other value shows it.
                if ("0".equals(data)) {
                    ll_withdraw.setVisibility(View.INVISIBLE);
                } else {
                    ll_withdraw.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void fillData() {
        if (pointsBean != null) {
            // The points value goes through its string form into a BigDecimal and is formatted by
            // MoneyUtils.decimal2ByUp before display.
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal(pointsBean.getMgPoints() + "")).toString());

        }
    }

    private List<Fragment> createFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AssertDetailFragment.newInstance(5));

        return fragments;
    }

    private String[] fillTabTitle() {
        return new String[]{"资金明细"};
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, and EventBus refuses to register
        // the same subscriber twice, so the registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the onStart registration, so events posted after onStop but before onDestroy
        // are still delivered.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent event) {
        refreshAssert();
        // Removing the event from sticky storage keeps it from being delivered again the next time
        // a subscriber registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void refreshAssert() {
        // fragments is null until loadData has run, so refresh requests that arrive earlier are
        // ignored.
        if (fragments == null) {
            return;
        }
        ((AssertDetailFragment) fragments.get(0)).assetList.refresh(true);
    }

    /**
     * 转入成功之后刷新资产
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent successEvent) {
        // Only type 300 reloads both the balance and the list. This method and listUpdate both
        // receive every CommonSuccessEvent, and each removes it from sticky storage whatever its
        // type.
        if (successEvent.getType() == 300) {
            getData(false);
            refreshAssert();
        }
        EventBus.getDefault().removeStickyEvent(successEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listUpdate(CommonSuccessEvent event) {
        // Type 1800 with typeWhich 0 writes the event message straight into the points text
        // without the formatting fillData applies.
        if (event.getType() == 1800) {
            if (event.getTypeWhich() == 0) {
                tv_my_points.setText(event.getMsg());
            }

        }
        EventBus.getDefault().removeStickyEvent(event);
    }

}
