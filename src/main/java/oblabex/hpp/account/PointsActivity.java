/*
 * Shows a user's points balances on one screen and routes taps to related screens and dialogs.
 * initView sets up the status bar, the GIF background and the back button, then calls getData.
 * getData requests the points endpoint and, on success, stores the parsed PointsBean in pointsBean
 * and calls fillData to write the totals into the bound views. pointsBean is the shared state: it
 * stays null until the first response, and the click handlers and dialogs read from it. Two
 * EventBus handlers call getData again after an exchange or a type-300 success event, and they
 * remove that event from the sticky store.
 */
package oblabex.hpp.account;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import oblabex.hpp.personal.bean.PointExchangeSuccessEvent;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/PointsActivity")
public class PointsActivity extends BaseAppCompatActivity {
    Animation animation;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_big_point_l)
    TextView tv_big_point_l;

    @BindView(R.id.toolbarMy)
    Toolbar          toolbarMy;
    @BindView(R.id.tv_my_points)
    TextView         tv_my_points;
    @BindView(R.id.tv_common_points)
    TextView         tv_common_points;
    @BindView(R.id.tv_cost_points)
    TextView         tv_cost_points;
    @BindView(R.id.tv_lock)
    TextView         tv_lock;
    @BindView(R.id.tv_to_lock_point)
    TextView         tv_to_lock_point;
    @BindView(R.id.tv_wait_speed)
    TextView         tv_wait_speed;
    @BindView(R.id.tv_wait_lock)
    TextView         tv_wait_lock;
    @BindView(R.id.tv_big_point)
    TextView         tv_big_point;
    @BindView(R.id.tv_point_turn)
    TextView         tv_point_turn;
    @BindView(R.id.tv_yy_points)
    TextView         tv_yy_points;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    /**
     * Holds the last successful points response; null until getData first succeeds, and replaced
     * on each later success.
     */
    private PointsBean pointsBean;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;

    private void fillData() {
        // While pointsBean is null nothing is written, so the layout's default text stays until
        // data arrives.
        if (pointsBean != null) {
            // Each double is turned into a String with "" + and then into a BigDecimal, so the
            // BigDecimal holds the double's printed form: 2.5 becomes "2.5", and a large value
            // such as 1.0E7 prints in E-notation, which BigDecimal also parses.
            tv_common_points.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getUsable())));
            tv_cost_points.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getLimitUsable())));
            tv_lock.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getLock())));
            // Total points add lock, limited-usable, usable and big points; for example 3 + 2 +
            // 10.5 + 1.25 = 16.75 is shown in tv_my_points. Adding doubles can carry binary
            // rounding error, which the string conversion keeps.
            double sum = pointsBean.getLock() + pointsBean.getLimitUsable() + pointsBean.getUsable() + pointsBean.getBigPoints();
            tv_my_points.setText(MoneyUtils.format(new BigDecimal("" + sum)));
            tv_wait_speed.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getWaitSpeedPointsTotal())));
            tv_wait_lock.setText(MoneyUtils.format(new BigDecimal("" + pointsBean.getWaitLockPointsTotal())));
            // The big-points line is formatted with decimal2ByUp2 instead of format, unlike the
            // other totals.
            tv_yy_points.setText(MoneyUtils.decimal2ByUp2(new BigDecimal("" + pointsBean.getBigPoints())));
            // The more icon appears only when speedPoints is positive; a value of zero or below
            // hides it.
            if (pointsBean.getSpeedPoints() <= 0) {
                iv_more.setVisibility(View.GONE);
            } else {
                iv_more.setVisibility(View.VISIBLE);
            }
            // The transfer entry is shown only when the response enables transfers, and the second
            // big-points entry only when ooPoints is positive.
            tv_point_turn.setVisibility(pointsBean.isOpenPointsTransfer() ? View.VISIBLE : View.GONE);
            tv_big_point_l.setVisibility(pointsBean.getOoPoints() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        StatusBarUtil.setStatusBarMode(this, false, R.color.myTopBg2);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_self);
        GlideUtils.getInstance().loadGifImage(this, R.mipmap.remain_bg, iv_gif);
        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after the back button is wired. Until this request succeeds, pointsBean stays null
        // for the click handlers.
        getData();
    }

    /**
     * 打开网页详情
     */
    private void jumpWebUrl(String url1) {
        // Opens the shared web page route with type 1 and the fixed detail title, passing the
        // given address as url.
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url", url1)
                .withString("title", "详情")
                .withInt("type", 1).navigation();
    }

    /**
     * Opens the points release record list with type 1; reached from both bt_to_awl and tv_remain.
     */
    private void jumpRecord() {
        baseStartActivityWith("/mall/PointsReleaseActivity").withInt("type", 1).navigation();
    }

    private void getData() {

        // Geter drives the request: fillParams supplies the parameters (an empty map here),
        // fillUrl supplies the path, and disposeSuccess receives the response data. The instance
        // is not kept in a field.
        new Geter(this) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                // Lets the base class handle the response first, then parses data as JSON into
                // PointsBean with the shared Gson from RequestUtils.
                super.disposeSuccess(data);


                // Because pointsBean is replaced before fillData runs, the views and any later
                // click read the same response.
                pointsBean = RequestUtils.getGson().fromJson(data, PointsBean.class);
                fillData();

            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/v2/points";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points;
    }

    @Override
    public boolean isShowToolBar() {
        // Returns false; this screen uses its own toolbarMy from the layout, which initView wires
        // to finish.
        return false;
    }

    /**
     * Every id listed here gets a listener from PointsActivity$$ViewBinder, which calls this
     * method. The switch maps each id to a screen or dialog, and several ids share one branch.
     */
    @OnClick({R.id.tv_to_lock_point, R.id.bt_to_money, R.id.ll_wait_speed, R.id.bt_to_awl, R.id.tv_remain,
            R.id.bt_log, R.id.tv_detail, R.id.tv_awt, R.id.ll_wait_lock, R.id.tv_awt_take, R.id.tv_menu, R.id.bt_confirm,
            R.id.tv_big_point, R.id.tv_big_point_l, R.id.tv_point_turn, R.id.iv_more
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_lock_point:
                this.baseStartActivity("/order/FinancialActivity2");
                break;
            case R.id.tv_big_point:
                showMoreBigDialog();
                break;
            case R.id.tv_big_point_l:
                showMoreBigDialog();
                break;
            // bt_to_money and tv_awt fall through to the same exchange-amount screen.
            case R.id.bt_to_money:
            case R.id.tv_awt:
                this.baseStartActivity("/mall/ExchangeAmountActivity");
                break;
            // bt_confirm and tv_detail both open the asset detail screen through jumpDetail.
            case R.id.bt_confirm:
            case R.id.tv_detail:
                jumpDetail();
                break;
            case R.id.tv_point_turn:
                baseStartActivityWith("/mall/TransferPointActivity").withInt("type", 0).navigation();
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
            // bt_to_awl and tv_remain both open the release record list; bt_log and tv_awt_take
            // both open the AWL exchange screen.
            case R.id.bt_to_awl:
            case R.id.tv_remain:
                jumpRecord();
                break;
            case R.id.bt_log:
            case R.id.tv_awt_take:
                this.baseStartActivity("/mall/ExchangeAWLActivity");
                break;
            case R.id.ll_wait_speed:
                // The waiting-to-speed-up total goes to the screen that reads it. Before the first
                // response pointsBean is still null.
                if (pointsBean == null) break;
                this.baseStartActivityWith("/mall/WaitSpeedPointsActivity").withDouble("waitSpeedPoints", pointsBean.getWaitSpeedPointsTotal()).navigation();
                break;
            case R.id.ll_wait_lock:
                this.baseStartActivityWith("/mall/WaitLockPointsActivity2").withParcelable("pointsBean", pointsBean).navigation();
                break;
            case R.id.tv_menu:
                // Opens a fixed article page inside the shared web page screen.
                jumpWebUrl("https://shop.points-mall.example/article.html?id=56");
                break;
        }
    }

    /**
     * Uses the same layout as showMoreDialog but hides the speed and wait-lock rows. tv_old_speed
     * is reused for the ooPoints amount. It reads pointsBean directly, so it does nothing until a
     * response has loaded.
     */
    private void showMoreBigDialog() {
        if (pointsBean == null) return;
        View inflate = View.inflate(this, R.layout.pt_alter_more_points, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("")
                .setView(inflate).create();
        // Makes the window background transparent, so only the inflated layout's own background
        // shows around the dialog.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_speed = inflate.findViewById(R.id.tv_speed);
        TextView tv_old_speed = inflate.findViewById(R.id.tv_old_speed);
        TextView tv_wait_lock = inflate.findViewById(R.id.tv_wait_lock);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        tv_speed.setVisibility(View.GONE);
        tv_wait_lock.setVisibility(View.GONE);
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_old_speed.setText("让利工分数量：" + MoneyUtils.decimal2ByUp2(new BigDecimal("" + pointsBean.getOoPoints())));
        dialog.show();
    }

    /**
     * Fills all three rows of the shared dialog layout with the waiting-to-speed total,
     * speedPoints and waitLockPoints, each rounded with decimal2ByUp2. It reads the fields of
     * pointsBean directly.
     */
    private void showMoreDialog() {
        View inflate = View.inflate(this, R.layout.pt_alter_more_points, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("")
                .setView(inflate).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_speed = inflate.findViewById(R.id.tv_speed);
        TextView tv_old_speed = inflate.findViewById(R.id.tv_old_speed);
        TextView tv_wait_lock = inflate.findViewById(R.id.tv_wait_lock);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        // The close icon dismisses the dialog; the lambda captures dialog, which has already been
        // created when the listener can run.
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_speed.setText("待加速工分：" + MoneyUtils.decimal2ByUp2(new BigDecimal("" + pointsBean.getWaitSpeedPointsTotal())));
        tv_old_speed.setText("老用户加速工分：" + MoneyUtils.decimal2ByUp2(new BigDecimal("" + pointsBean.getSpeedPoints())));
        tv_wait_lock.setText("待锁仓工分：" + MoneyUtils.decimal2ByUp2(new BigDecimal("" + pointsBean.getWaitLockPoints())));
        dialog.show();
    }

    private void jumpToAwl() {
        this.baseStartActivity("/mall/ExchangeAWLActivity");
    }

    private void jumpDetail() {
        // Opens the asset detail screen with type 1.
        baseStartActivityWith("/mall/AssetDetailActivity").withInt("type", 1).navigation();
    }


    /**
     * 兑换成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pintExchangeSuccessEvent(PointExchangeSuccessEvent pointExchangeSuccessEvent) {
        // Reloads the balances after an exchange. Removing the sticky event afterwards keeps it
        // from being delivered again to later sticky subscribers.
        getData();
        EventBus.getDefault().removeStickyEvent(pointExchangeSuccessEvent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transferSuccessEvent(CommonSuccessEvent commonSuccessEvent) {
        // Only an event of type 300 triggers a reload, but every event received here is removed
        // from the sticky store.
        if (commonSuccessEvent.getType() == 300)
            getData();
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }
}
