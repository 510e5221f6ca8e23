/*
 * Screen at route "/mall/FtIntegralActivity" that shows the user's points and offers to join a
 * dividend program above a points threshold. initView styles the status bar, loads a GIF
 * background, wires the back arrow to finish, and calls getData. Its success callback shows the
 * total and old amounts as text, shows their difference as money, shows ll_detail only when old is
 * positive, and shows tv_remain only when the total is over 60000. Tapping tv_remain opens a
 * confirmation dialog, and only its positive button sends the join request.
 */
package oblabex.hpp.account;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.personal.bean.IntegralBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/mall/FtIntegralActivity")
public class FtIntegralActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_usable)
    TextView tv_usable;
    @BindView(R.id.tv_remain)
    TextView tv_remain;
    @BindView(R.id.tv_common_points)
    TextView tv_common_points;
    @BindView(R.id.tv_cost_points)
    TextView tv_cost_points;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.tv_lock)
    TextView tv_lock;

    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;
    /**
     * Shown or hidden from the response in getData.
     */
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    Animation animation;

    private PointsBean pointsBean;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the binder looks up, including ll_detail and tv_remain.
        return R.layout.activity_ft_integral_coupon;
    }

    @Override
    protected void initData() {

    }

    private void fillData() {
        if (pointsBean != null) {
            tv_common_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            tv_cost_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLimitUsable() + "")));
            tv_froze.setText(MoneyUtils.format(new BigDecimal(pointsBean.getFrozen() + "")));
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
        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called after the views and the back arrow are set up, so the callback can write to bound
        // views.
        getData();
    }

    //获取数据
    private void getData() {
        // Describes the points request: fillParams sends no parameters, fillUrl gives the path,
        // and disposeSuccess handles the response text.
        new Geter(this) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String s) {
                super.disposeSuccess(s);
                // IntegralBean returns text values, which are parsed as numbers further down.
                IntegralBean bean = GsonUtil.GsonToBean(s, IntegralBean.class);
                // Total and old are shown as they arrive, without MoneyUtils formatting.
                tv_my_points.setText(bean.getTotal());
                tv_usable.setText(bean.getOld());

                // The difference is computed in double; for example, a total of "70000" and old of
                // "20000" give 50000.0, which is then formatted as money.
                double v = Double.parseDouble(bean.getTotal()) - Double.parseDouble(bean.getOld());
                tv_froze.setText(MoneyUtils.format(new BigDecimal(v + "")));

                // ll_detail shows only when old is above zero; an old value of "0" hides it with
                // GONE, so it takes no space.
                if (Double.parseDouble(bean.getOld()) > 0)
                    ll_detail.setVisibility(View.VISIBLE);
                else
                    ll_detail.setVisibility(View.GONE);
                //如果积分总额大于6w,显示加入全球分红按钮
                if (Double.parseDouble(bean.getTotal()) > 60000) {
                    // Shown only when the total is strictly above 60000, so a total of exactly
                    // 60000 keeps the button hidden.
                    tv_remain.setVisibility(View.VISIBLE);
                    // The clickable flag is set together with visibility, so the hidden button
                    // cannot be tapped either.
                    tv_remain.setClickable(true);
                } else {
                    // INVISIBLE keeps the button's space in the layout, unlike the GONE used for
                    // ll_detail.
                    tv_remain.setVisibility(View.INVISIBLE);
                    tv_remain.setClickable(false);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/pt-user-asset/v2/getPoints";
            }
        };
    }


    @Override
    public boolean isShowToolBar() {
        return false;
    }


    /**
     * One handler serves five ids; the binder sends each click here and the switch chooses by id.
     */
    @OnClick({R.id.bt_to_awl, R.id.bt_confirm, R.id.tv_detail, R.id.tv_awt_take, R.id.tv_remain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_to_awl:
                jumpToAwl();
                break;
            case R.id.bt_confirm:
            case R.id.tv_detail:
                jumpDetail();
                break;
            // tv_awt_take is bound and clickable, but its case does nothing.
            case R.id.tv_awt_take:
                break;
            case R.id.tv_remain:
                //成为全球分红股东
                jumpToBeGlobal();
                // The tap only opens a confirmation dialog; the join request waits for the user's
                // answer.
                break;
        }
    }

    //成为全球分红股东
    private void jumpToBeGlobal() {
        // joinGlobal runs only from the positive button, so cancelling sends nothing.
        AlertUtils.dialog2(this, "加入全球分红", "加入全球分红需扣除45000发团积分，是否选择加入", new AlertUtils.OnPositiveClick() {
            @Override
            public void onClick() {
                joinGlobal();
            }
        });
    }

    //加入全球分红
    private void joinGlobal() {
        // No disposeSuccess override here, so a successful join leaves the screen's displayed
        // values unchanged.
        new Geter(this, true, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected String fillUrl() {
                return "/api/pt-user-asset/beSharer";
            }
        };
    }

    //去AWL
    private void jumpToAwl() {
        // Opens the route without extras, unlike jumpDetail, which adds a type.
        baseStartActivity("/mall/ExchangeAWLActivity");
    }

    //详情明细
    private void jumpDetail() {
        // Passes type 5; FtCouponActivity opens the same route with type 4.
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type", 5)
                .navigation();
    }
}
