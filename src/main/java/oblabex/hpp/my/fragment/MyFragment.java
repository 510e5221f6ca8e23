/*
 * Shows the account screen: the user's name and login account, a total asset figure fetched from
 * the server, a reference price label, a fingerprint toggle and a set of navigation entries.
 * initView reads the session, starts the asset request, fills the user block, and wires up
 * pull-to-refresh and the toggle; onRefresh repeats the asset request and reloads the session.
 * sessionBean is shared state: initView and the userSession callback set it, and onViewClicked
 * reads it, sending every click to the verification screen while it is null. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy, so its two Subscribe handlers
 * only fire between those calls.
 */
package oblabex.hpp.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cazaea.sweetalert.SweetAlertDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import oblabex.hpp.GdproApplication;
import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.bean.CommonBean;
import oblabex.hpp.common.bean.SessionBean;
import oblabex.hpp.common.db.SessionDaoOpe;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.StringCallBack;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.my.bean.BTCValueBean;
import oblabex.hpp.my.bean.CoinListBean;
import oblabex.hpp.my.bean.CoinPrice;
import oblabex.hpp.my.event.UpdateUserInfo;
import oblabex.hpp.my.order.MyWalletActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：我的
 */
public class MyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_usdt_price)
    TextView tv_usdt_price;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    private SweetAlertDialog mAlertDialog;
    @BindView(R.id.tb_open)
    ToggleButton tb_open;

    /**
     * A null value means no logged-in user: showUserInfo then shows tv_login instead of the user
     * block, and onViewClicked redirects every click.
     */
    SessionBean sessionBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must be set before showUserInfo runs and before any click arrives, since both read this
        // field.
        sessionBean = obtainSessionBean();
        getBTCValue();
        showUserInfo(sessionBean);
        CoinListBean coinBean = null;
        List<CoinListBean> currentCoinList = null;
        if (currentCoinList != null) {
            for (CoinListBean bean : currentCoinList) {
                if (3 == bean.getId()) {
                    coinBean = bean;
                    break;
                }
            }
        }
        if (coinBean != null) {
            tv_usdt_price.setText("今日参考价值 usdt $" + MoneyUtils.decimal4ByUp(coinBean.getPrice()).toPlainString());
        } else {
            tv_usdt_price.setText("今日参考价值 usdt $0.00");
        }
        initRefresh();
        initToggle();
    }

    private void initToggle() {
        // The cast relies on the value stored under isOpenFinger being a Boolean; the default of
        // false covers the case where nothing has been saved yet.
        boolean isOpenFinger = (boolean) SharedPreferencesUtils.getInstance().getData("isOpenFinger", false);

        // The checked state is restored before the listener is attached, so restoring the saved
        // value shows no toast and does not rewrite the preference.
        tb_open.setChecked(isOpenFinger);
        tb_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showToast("钱包指纹密码开启成功");
                } else {
                    showToast("钱包指纹密码关闭成功");
                }
                // Saved on every change; onViewClicked reads the same key to decide whether the
                // wallet opens directly.
                SharedPreferencesUtils.getInstance().saveData("isOpenFinger", isChecked);
            }
        });
    }

    private void initRefresh() {
        // The fragment itself handles the pull gesture through onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        // 设置刷新进度圈的起止位置
        swipeRefresh.setProgressViewOffset(true, -20, 100);
    }

    private void getBTCValue() {
        // bindUntilEvent(DESTROY) disposes of the request when the fragment is destroyed, so no
        // callback runs after that point.
        RequestUtils.get().url("/api/index/asset").build()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new StringCallBack<BTCValueBean>() {
                    @Override
                    public void onCallBackNext(BTCValueBean bean) {
                        // toPlainString writes the BigDecimal without an exponent. Both the
                        // loading dialog and the refresh spinner are then cleared, and the error
                        // path clears them too, so neither stays visible after a failure.
                        tv_total.setText(MoneyUtils.decimal6ByUp(bean.getData()).toPlainString());
                        DialogUtils.dismissDialogLoading();
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onCallBackError(Throwable throwable) {
                        showMsg(throwable);
                        DialogUtils.dismissDialogLoading();
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @OnClick({R.id.tv_login, R.id.tv_invite, R.id.tv_withdraw, R.id.tv_recharge,
            R.id.rl_order, R.id.rl_pay_way, R.id.rl_pass, R.id.rl_auth,
            R.id.iv_exit, R.id.rl_login_pass, R.id.rl_wallet, R.id.rl_safe})
    public void onViewClicked(View view) {
        // Without a session, every click, including tv_login, goes to the verification route and
        // the switch is skipped.
        if (sessionBean == null) {
            baseStartActivity("/confirm/verification");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                baseStartActivity("/confirm/register/LoginAndRegisterActivity");
                break;
            case R.id.tv_invite:
                baseStartActivity("/order/ShareActivity");
                break;
            case R.id.tv_withdraw:
                baseStartActivity("/order/WithdrawCoinActivity");
                break;
            case R.id.tv_recharge:
                baseStartActivity("/order/RechargeCoinActivity");
                break;
            case R.id.rl_order:
                baseStartActivity("/order/OrderListActivity");
                break;
            case R.id.rl_pay_way:
                baseStartActivity("/order/GatheringWayActivity");
                break;
            case R.id.rl_pass:
                // The pass screen gets type "1" when the session reports a safeword and "0"
                // otherwise.
                baseStartActivityWith("/order/TradePassSetActivity")
                        .withString("type", (sessionBean.getSafeword() ? "1" : "0")).navigation();
                break;
            case R.id.rl_auth:
                baseStartActivity("/order/RealAuthActivity");
                break;
            case R.id.iv_exit:
                exit();
                break;
            case R.id.rl_login_pass:
                baseStartActivity("/order/LoginPassSetActivity");
                break;
            case R.id.rl_wallet:
                boolean isOpenFinger = (boolean) SharedPreferencesUtils.getInstance().getData("isOpenFinger", false);
                // 开启指纹密码时不直接进入钱包
                if (!isOpenFinger) {
                    startWallet();
                }
                break;
            case R.id.rl_safe:
                // The whole session object travels to the safe screen as a Parcelable extra.
                baseStartActivityWith("/order/SafeActivity").withParcelable("sessionBean",sessionBean).navigation();
                break;
        }
    }

    private void startWallet() {
        List<CoinListBean> currentCoinList = null;
        // The list is attached under "prices" even when it is empty, so MyWalletActivity always
        // receives the extra.
        ArrayList<CoinPrice> prices = new ArrayList<>();
        if (currentCoinList != null) {
            for (CoinListBean bean : currentCoinList) {
                prices.add(new CoinPrice(bean.getId(), bean.getPrice().doubleValue()));
            }
        }
        Intent intent = new Intent(mContext, MyWalletActivity.class);
        intent.putParcelableArrayListExtra("prices", prices);
        startActivity(intent);
    }

    private void exit() {
        // The loading dialog opened here is dismissed on both outcomes of the logout request.
        DialogUtils.showDialogLoading(mContext);
        RequestUtils.post().url("/api/user/logout").build().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new StringCallBack<CommonBean>() {
                    @Override
                    public void onCallBackNext(CommonBean bean) {
                        DialogUtils.dismissDialogLoading();
                        showToast(bean.getMsg());
                        // The local session is deleted only after the server answers successfully;
                        // on error it is kept and only a message is shown.
                        SessionDaoOpe.deletData(GdproApplication.mContext);
                        // The host activity is finished before the verification route is started.
                        getActivity().finish();
                        baseStartActivityWith("/confirm/verification")
                                .withString("exitMsg", "exitMsg")
                                .navigation();
                    }

                    @Override
                    public void onCallBackError(Throwable throwable) {
                        showMsg(throwable);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    /**
     * Reloads the session when an UpdateUserInfo event is posted, then removes the event from
     * EventBus's sticky store so later sticky subscribers do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(UpdateUserInfo update) {
        getSession();
        EventBus.getDefault().removeStickyEvent(update);
    }

    @Override
    public void userSession(SessionBean sessionBean) {
        super.userSession(sessionBean);
        // The new session is stored before the redraw, so later clicks act for the same user that
        // is on screen.
        this.sessionBean = sessionBean;
        showUserInfo(sessionBean);
    }

    private void showUserInfo(SessionBean sessionBeans) {
        // With a session, the user block is shown, and an empty real name is replaced by the
        // no_real string.
        if (sessionBeans == null) {
            ll_user_info.setVisibility(View.GONE);
            tv_login.setVisibility(View.VISIBLE);
        } else {
            ll_user_info.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.GONE);
            tv_user_name.setText(getString(R.string.user_name) + (TextUtils.isEmpty(sessionBeans.getReal()) ? getString(R.string.no_real) : sessionBeans.getReal()));
            tv_user_phone.setText(getString(R.string.login_account) + sessionBeans.getLoginName());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(SessionBean sessionBean) {
        getSession();
        showUserInfo(sessionBean);
        EventBus.getDefault().removeStickyEvent(sessionBean);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            super.onStart();
            // The isRegistered check stops the same instance from registering twice, which
            // EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this))//加上判断
            {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer holds this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public void onRefresh() {
        getBTCValue();
        getSession();
        // The spinner is hidden here at once, and the asset callbacks hide it again when the
        // response arrives.
        swipeRefresh.setRefreshing(false);
    }
}
