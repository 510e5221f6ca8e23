/*
 * Screen at route "/mall/FtCouponActivity" that shows the user's coupon amounts and links to
 * related screens. initView sets the status bar colour, plays a GIF background, makes the
 * toolbar's back arrow finish the screen, and then calls getData. The request's success callback
 * parses the JSON into FtCouponBean and writes three amounts as money: total, usable, and their
 * difference. Taps on six bound views all reach onClick, which chooses a route by view id and
 * passes a "type" extra where the target screen needs one.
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
import oblabex.hpp.account.bean.FtCouponBean;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/mall/FtCouponActivity")
public class FtCouponActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_common_points)
    TextView tv_common_points;
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.tv_lock)
    TextView tv_lock;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;
    Animation animation;
    private PointsBean pointsBean;
    /**
     * Holds the last parsed response and is replaced each time getData succeeds.
     */
    private FtCouponBean ftCouponBean;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the view binder looks up, or binding fails.
        return R.layout.activity_ft_coupon_integral;
    }

    @Override
    protected void initData() {

    }

    private void fillData() {
        if (pointsBean != null) {
            tv_common_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            tv_cost_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLimitUsable() + "")));
            tv_froze.setVisibility(View.INVISIBLE);
            tv_lock.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLock() + "")));
            tv_my_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLock()
                    + pointsBean.getLimitUsable() + pointsBean.getUsable() + "")));
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.myTopBg2);

        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_self);
        // Loads the animated GIF from the mipmap resource into iv_gif as a background.
        GlideUtils.getInstance().loadGifImage(this, R.mipmap.remain_bg, iv_gif);
        // The screen has its own toolbar, so back navigation is wired here by hand.
        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs last, so the views it writes to are already bound when the response arrives.
        getData();
    }

    //获取数据
    private void getData() {
        // The anonymous subclass describes the request: fillParams sends no parameters, fillUrl
        // gives the endpoint path, and disposeSuccess receives the response text.
        new Geter(this) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                // The response body is parsed as a whole into FtCouponBean.
                ftCouponBean = GsonUtil.GsonToBean(s, FtCouponBean.class);
                // Each value goes through its text form into a BigDecimal before
                // MoneyUtils.format, so the number is formatted from its decimal digits.
                tv_my_points.setText(MoneyUtils.format(new BigDecimal(ftCouponBean.getTotal() + "")));
                tv_usable.setText(MoneyUtils.format(new BigDecimal(ftCouponBean.getUsable() + "")));
                // The amount shown in tv_froze is total minus usable; for example, a total of 1000
                // and usable of 750 show 250.
                tv_froze.setText(MoneyUtils.format(new BigDecimal((ftCouponBean.getTotal()
                        - ftCouponBean.getUsable()) + "")));

            }

            @Override
            protected String fillUrl() {
                return "/api/pt-user-asset/v2/getTickets";
            }
        };
    }


    @Override
    public boolean isShowToolBar() {
        // Tells the base class not to show its own toolbar, because this layout has toolbarMy.
        return false;
    }


    /**
     * One handler serves all six ids; the binder attaches the listeners and this switch picks the
     * action.
     */
    @OnClick({R.id.bt_to_awl, R.id.bt_confirm, R.id.tv_detail, R.id.tv_awt_take, R.id.tv_remain, R.id.tv_to_ft_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_to_awl:
                jumpToAwl();
                break;
            case R.id.bt_confirm:
            // bt_confirm and tv_detail share a case, so both open the detail list.
            case R.id.tv_detail:
                jumpDetail();
                break;
            // tv_awt_take is bound and clickable, but its case does nothing.
            case R.id.tv_awt_take:
                break;
            case R.id.tv_remain:
                // The exchange screen gets type 1 from tv_remain and type 2 from
                // tv_to_ft_integral.
                jumpExchange(1);
                break;
            case R.id.tv_to_ft_integral:
                jumpExchange(2);
                break;
        }
    }

    //去兑换页
    private void jumpExchange(int type) {
        // Builds the route with an int extra "type"; the screen opens only when navigation() is
        // called.
        baseStartActivityWith("/mall/CouponToPoOrIntActivity")
                .withInt("type", type)
                .navigation();
    }

    //详情明细
    private void jumpDetail() {
        // Passes type 4; FtIntegralActivity opens the same route with type 5.
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type", 4)
                .navigation();
    }

    //去AWL
    private void jumpToAwl() {
        baseStartActivity("/mall/ExchangeAWLActivity");
    }
}
