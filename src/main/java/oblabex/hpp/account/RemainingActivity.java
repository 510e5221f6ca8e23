/*
 * Shows the user's wallet balance, opened through the route /mall/RemainingActivity with its own
 * toolbar in place of the base one. initView loads the animated background and fetches
 * /api/wallet/money into pointsBean, which fillData then renders. It also queries a setting that
 * decides whether the withdraw entry tv_awt_take is shown. Clicks open the withdraw, asset-detail
 * and two transfer screens, passing pointsBean where needed. Two EventBus subscribers fetch the
 * balance again without a loading indicator after a withdrawal or a type-300 CommonSuccessEvent.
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

@Route(path = "/mall/RemainingActivity")
public class RemainingActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.tv_awt_take)
    TextView tv_awt_take;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;


    /**
     * Stays null until the first fetch succeeds. fillData skips rendering while it is null, and
     * navigation passes whatever value it holds at tap time.
     */
    private PointsBean pointsBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_remaining;
    }

    private void fillData() {
        if (pointsBean != null) {
            // The value is turned into a string before BigDecimal parses it, whatever numeric type
            // getUsable returns. The usable amount fills both tv_usable, through format, and
            // tv_my_points, through decimal2ByUp.
            tv_usable.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getUsable())));
            // INVISIBLE hides tv_froze but keeps its layout space, so the neighbouring views do
            // not shift.
            tv_froze.setVisibility(View.INVISIBLE);
            tv_my_points.setText(MoneyUtils.decimal2ByUp(new BigDecimal(""+pointsBean.getUsable())).toString());


        }
    }


    @Override
    protected void initData() {

    }

    Animation animation;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.myTopBg2);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_self);
        //加载gif图
        GlideUtils.getInstance().loadGifImage(this,  R.mipmap.remain_bg, iv_gif);
        // The first load shows a loading indicator. Event-driven reloads pass false so they
        // refresh quietly.
        getData(true);

        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts right after getData without waiting for it; the two requests do not depend on
        // each other.
        getParam();
    }

    private void getData(boolean showLoading) {
        new Geter(this, showLoading, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Gson parses the whole response body as a PointsBean and replaces any earlier
                // value.
                pointsBean = RequestUtils.getGson().fromJson(result, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }
        };

    }

    @Override
    public boolean isShowToolBar() {
        // The base toolbar is hidden. toolbarMy from this layout takes its place, and its
        // navigation icon calls finish.
        return false;//不显示toolbar
    }

    @OnClick({R.id.tv_remain_turn, R.id.tv_remain, R.id.bt_to_awl, R.id.tv_awt_take, R.id.bt_confirm, R.id.tv_detail})
    public void onClick(View view) {
        // The withdraw action and the detail action each have two trigger ids. Both transfer
        // screens get their own type extra.
        switch (view.getId()) {
            case R.id.tv_awt_take:
            case R.id.bt_to_awl:
                jumpToAwl();
                break;
            case R.id.bt_confirm:
            case R.id.tv_detail:
                jumpDetail();
                break;
            case R.id.tv_remain_turn:
                // This transfer screen gets type 1 and no pointsBean. The one below gets type 2
                // plus pointsBean.
                baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 1).navigation();
                break;
            case R.id.tv_remain:
                baseStartActivityWith("/mall/TransferActivity").withInt("type", 2).withParcelable("pointsBean", pointsBean).navigation();
                break;

        }
    }


    private void getParam(){
        new Geter(RemainingActivity.this,false,false){

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String,String>map=new HashMap<>();
                // Names the setting to read. Its value decides the visibility of tv_awt_take in
                // disposeSuccess.
                map.put("key","front_forbid_money_withdraw");
                return map;
            }

            @Override
            protected String fillUrl() {
                return   "/api/params/getParam";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Only the exact text "0" hides the withdraw entry. Any other reply, for example
                // "1" or an empty body, leaves it VISIBLE.
                if ("0".equals(result)){
                    tv_awt_take.setVisibility(View.GONE);
                }else {
                    tv_awt_take.setVisibility(View.VISIBLE);
                }

            }
        };
    }

    private void jumpToAwl() {
        baseStartActivityWith("/order/WithdrawRemainingActivity").withParcelable("pointsBean", pointsBean).navigation();
    }


    private void jumpDetail() {
        baseStartActivityWith("/mall/AssetDetailActivity").withInt("type", 0).navigation();
    }


    //监听余额提现成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawEvent(WithdrawEvent withdrawEvent) {
        //获取余额信息
        getData(false);
        // Removing the sticky copy stops another subscriber that registers later from replaying
        // the same withdrawal. A plain post, like the one in RechargeLogActivity, simply is not
        // found.
        EventBus.getDefault().removeStickyEvent(withdrawEvent);
    }

    //监听余额内部转账事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent commonSuccessEvent) {
        // Only type 300 triggers a balance reload. Events of any other type are still removed from
        // the sticky store.
        if (commonSuccessEvent.getType() == 300) {
            getData(false);
        }

        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }

}
