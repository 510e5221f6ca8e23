/*
 * Screen at /mall/ContributionActivity that shows a breakdown of the user's points. initView sets
 * the status bar, loads a GIF into iv_gif, wires the toolbar back arrow to finish, and starts a
 * Geter for /api/wallet/contribution. The success callback parses the response into pointsBean
 * with the shared Gson and calls fillData, which shows the usable, limit-usable, lock and total
 * amounts. Clicks open an asset detail screen or an exchange screen, and toolbarMy handles back
 * navigation.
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
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/mall/ContributionActivity")
public class ContributionActivity extends BaseAppCompatActivity {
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
    @BindView(R.id.iv_gif)
    ImageView iv_gif;
    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;

    /**
     * Null until the request succeeds; fillData does nothing while it is null.
     */
    private PointsBean pointsBean;

    private void fillData() {
        if (pointsBean != null) {
            // Each amount passes through a string before BigDecimal. If the getter returns a
            // double, BigDecimal parses its printed form, so 0.1 becomes exactly 0.1 and not its
            // binary expansion.
            tv_common_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getUsable() + "")));
            tv_cost_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLimitUsable() + "")));
            tv_froze.setVisibility(View.INVISIBLE);
            tv_lock.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLock() + "")));
            // Java evaluates this left to right, so numeric getters are added before + "" makes a
            // string. With lock 1, limit-usable 2 and usable 3 the total shown is the formatted 6.
            tv_my_points.setText(MoneyUtils.format(new BigDecimal(pointsBean.getLock() + pointsBean.getLimitUsable() + pointsBean.getUsable() + "")));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribution;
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
        // getData runs last, after the views it later fills have been set up.
        getData();
    }

    private void getData() {
        new Geter(ContributionActivity.this) {
            @Override
            protected String fillUrl() {
                return "/api/wallet/contribution";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                pointsBean = RequestUtils.getGson().fromJson(response, PointsBean.class);
                fillData();
            }
        };
    }

    /**
     * bt_confirm and tv_detail both open the detail screen.
     */
    @OnClick({R.id.bt_confirm, R.id.bt_to_awl, R.id.tv_detail,R.id.tv_awt_take})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
            case R.id.tv_detail:
                jumpDetail();
                break;
            case R.id.bt_to_awl:
                jumpToAwl();

                break;
        }
    }

    private void jumpToAwl() {
        baseStartActivity("/mall/ExchangeAWLActivity");
    }

    private void jumpDetail() {
        // navigation must come last, because the builder only collects the route and the type=3
        // extra until it runs.
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type", 3)
                .navigation();
    }

    Animation animation;


    @Override
    protected void initData() {

    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
