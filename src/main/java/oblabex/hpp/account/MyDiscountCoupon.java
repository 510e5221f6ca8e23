/*
 * Shows the user's usable coupon balance under its own toolbar and an animated GIF background, and
 * links to detail, withdraw and two transfer screens. The balance is fetched once in initView with
 * a loading indicator. It is fetched again silently when a withdraw event or a type-300 success
 * event arrives. Each fetch replaces pointsBean and redraws the balance.
 */
package oblabex.hpp.account;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.order.bean.WithdrawEvent;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/MyDiscountCoupon")
public class MyDiscountCoupon extends BaseAppCompatActivity {
    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    Animation animation;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;
    private PointsBean pointsBean;
    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_discount_coupon;
    }

    @Override
    protected void initData() {

    }

    private void fillData(){
        if(pointsBean!=null){
            // Only the usable amount is shown. Appending "" turns the getter's value into text for
            // BigDecimal(String), so a usable value of 12.5 becomes "12.5" before MoneyUtils
            // formats it.
            tv_my_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable()+"")));
        }


    }
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.myTopBg2);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_self);
        GlideUtils.getInstance();
        GlideUtils.loadGifImage(this, R.mipmap.remain_bg, iv_gif);
        // true requests the loading indicator on this first fetch, while the event-driven
        // refreshes pass false.
        getData(true);
        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData(final boolean isLoading){
        Geter geter = new Geter(this, isLoading,true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                pointsBean = RequestUtils.getGson().fromJson(s, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return  "/api/user-coupon-log/getCoupon";
            }
        };
    }
    @OnClick({R.id.bt_confirm, R.id.bt_to_awl, R.id.tv_detail, R.id.tv_awt_take,R.id.tv_remain_turn,R.id.tv_remain})
    public void onClick(View view) {
        // Two pairs of controls share a destination: bt_confirm and tv_detail open the asset
        // detail route with type 8, and bt_to_awl and tv_awt_take open the withdraw route with
        // type 0.
        switch (view.getId()) {
            case R.id.bt_confirm:
            case R.id.tv_detail:
                jumpDetail();
                break;
            case R.id.bt_to_awl:
            case R.id.tv_awt_take:
                jumpToAwl();
                break;
            case R.id.tv_remain_turn:
                baseStartActivityWith("/mall/TransferPointActivity").withInt("type",1).navigation();
                break;
            case R.id.tv_remain:
                // pointsBean goes along as a Parcelable extra, so the transfer screen gets the
                // last balance fetched here, or null if no fetch has succeeded yet.
                baseStartActivityWith("/mall/TransferActivity").withInt("type",3).withParcelable("pointsBean",pointsBean).navigation();
                break;
        }
    }


    private void jumpToAwl() {
        baseStartActivityWith("/mall/O2OSellerWithdrawActivity").withInt("type", 0).navigation();
    }

    private void jumpDetail() {
        baseStartActivityWith("/mall/AssetDetailActivity").withInt("type", 8).navigation();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent event) {
        getData(false);
        // Removing the sticky copy stops the same event from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent event) {
        // Only type 300 triggers a refresh, but the sticky event is removed whatever its type.
        if(event.getType()==300){
            getData(false);
        }
        EventBus.getDefault().removeStickyEvent(event);

    }
}
