/*
 * Routed screen at /mall/AWLActivity that shows a points wallet and links to its related screens.
 * initView sets up the toolbar and GIF, then calls getData. getData fetches /api/wallet/coin,
 * parses the reply into pointsBean and lets fillData update the labels and visibilities. A
 * CommonSuccessEvent of type 200 or 20000 triggers the same reload. Clicks arrive in onClick,
 * which navigates by route, checks scan eligibility and then camera permission, or opens the lock
 * dialog. A one-shot pre-draw listener records iv_earth's bounds into fields that rotateAnim2
 * reads.
 */
package oblabex.hpp.account;

import android.Manifest;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import oblabex.hpp.common.utils.LogUtlis;
import oblabex.hpp.common.utils.MPermissionUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.MyAnimationUtil;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/AWLActivity")
public class AWLActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_my_points)
    TextView tv_my_points;
    @BindView(R.id.tv_common_points)
    TextView tv_common_points;
    @BindView(R.id.tv_froze)
    TextView tv_froze;
    @BindView(R.id.tv_remain)
    TextView tv_remain;

    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_awt)
    TextView tv_awt;
    @BindView(R.id.tv_awt_take)
    TextView tv_awt_take;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_usable)
    TextView tv_usable;

    /**
     * Null until the first successful getData. fillData and showMoreBigDialog both do nothing
     * while it is null.
     */
    private PointsBean pointsBean;
    @BindView(R.id.tv_remain_wl)
    TextView tv_remain_wl;
    @BindView(R.id.tv_lock_point)
    TextView tv_lock_point;
    @BindView(R.id.tv_exchange_point)
    TextView tv_exchange_point;
    @BindView(R.id.iv_gif)
    ImageView iv_gif;

    @BindView(R.id.iv_earth)
    ImageView iv_earth;
    @BindView(R.id.toolbarMy)
    Toolbar toolbarMy;
    Animation animation;

    /**
     * Leaves every view untouched when no data has been loaded yet.
     */
    private void fillData() {
        if (pointsBean != null) {
            tv_froze.setVisibility(View.INVISIBLE);
            // The usable amount is turned into a string, parsed as a BigDecimal and formatted by
            // MoneyUtils.decimal2ByUp2. The same text goes into both tv_usable and tv_my_points.
            tv_usable.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(""+pointsBean.getUsable())));//可用活力
            tv_my_points.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(""+pointsBean.getUsable())));//可用活力
            // GONE rather than INVISIBLE, so the layout closes the gap when isOpenWlt is false.
            tv_remain_wl.setVisibility(pointsBean.isOpenWlt() ? View.VISIBLE : View.GONE);
            // tv_lock_point is the only way into showMoreBigDialog, so the lock dialog can be
            // reached only after a load reports a lock above zero. Zero or a negative value hides
            // it.
            if (pointsBean.getLock() > 0) {
                tv_lock_point.setVisibility(View.VISIBLE);
            } else {
                tv_lock_point.setVisibility(View.GONE);
            }

        }
    }



    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.myTopBg2);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate_self);
        GlideUtils.getInstance().loadGifImage(this, R.mipmap.remain_bg, iv_gif);
        // The toolbar's navigation arrow just closes this screen.
        toolbarMy.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getData();

        // The bounds are read in a pre-draw callback, because before layout getTop and the other
        // getters return 0.
        iv_earth.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so the bounds are captured only once, on the first frame.
                iv_earth.getViewTreeObserver().removeOnPreDrawListener(this);
                top = iv_earth.getTop();
                left = iv_earth.getLeft();
                bottom = iv_earth.getBottom();
                right = iv_earth.getRight();
                // These are half of right and bottom, divided as ints before widening to float.
                // For example, right 301 and bottom 400 give x 150.0 and y 200.0.
                x =  (right/2);//中点X
                y =  (bottom/2);//中点Y

                LogUtlis.e("iv_earth.top_pt", "" + top);
                LogUtlis.e("iv_earth.x ", "" + x);
                LogUtlis.e("iv_earth.y ", "" + y);
                LogUtlis.e("iv_earth.bottom", "" + bottom);
                LogUtlis.e("iv_earth.right", "" + right);
                LogUtlis.e("iv_earth.left", "" + left);

                // Returning true lets the pending draw go ahead.
                return true;
            }
        });


    }

    //能否使用扫一扫
    private void getIsShowScan() {
        // Posts with no parameters to /api/pay/canScan. Its reply decides whether the scan screen
        // may open.
        new Poster(this, true, false) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Only the exact string "true" leads on to the permission request. Any other
                // result, including null, shows a notice whose positive button does nothing.
                if ("true".equals(result)) {
                    jumpScan();
                } else {
                    AlertUtils.dialog2(AWLActivity.this, "提示信息", "很遗憾，您未成为二星会员，不能使用该功能。", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {

                        }
                    });

                }
            }

            @Override
            protected String fillUrl() {
                return "/api/pay/canScan";
            }
        };

    }


    private void getParam() {
        new Geter(this, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap();
                // Asks for the single parameter front_forbid_hlt_to_points.
                map.put("key", "front_forbid_hlt_to_points");
                return map;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // "0" hides the exchange entry. Any other value, including null, shows it.
                if ("0".equals(result)) {
                    tv_exchange_point.setVisibility(View.GONE);
                } else {
                    tv_exchange_point.setVisibility(View.VISIBLE);
                }
                // The points load starts only after the parameter reply, so the two requests run
                // one after the other.
                getData();// 参数查完，再查积分
            }

            @Override
            protected String fillUrl() {
                return "/api/params/getParam";
            }
        };
    }


    /**
     * Written by the pre-draw listener in initView. They stay 0 until the first frame is laid out.
     */
    private int top, left, bottom, right;
    private float x, y;

    /**
     * 围绕目标点上下左右旋转
     */
    private void rotateAnim2(TextView tv) {
        // All arguments come from iv_earth's captured bounds. With left 0, top 0, right 300 and
        // bottom 400, it passes 0, 0, 150, 800, 150.0, 200.0 and 200. Called before the first
        // pre-draw, it passes zeros.
        float startX = left;//起始点的X
        float startY = top;//起始点的Y
        float hanlfWidth = (right/2);//中点X
        MyAnimationUtil.circleAnimation(startX, startY, hanlfWidth, bottom*2, this.x, this.y, bottom/2, tv);
    }

    public void rotateAnim(View v) {
       // The pivot is half the parent's width and height, measured from v's own origin, so v
       // circles that point rather than spinning in place unless it fills the parent.
       Animation rotateAnimation = new RotateAnimation(0, 360f, RotateAnimation.RELATIVE_TO_PARENT, 0.5f, RotateAnimation.RELATIVE_TO_PARENT, 0.5f);
        rotateAnimation.setFillAfter(true);
        // One full turn takes 30000 ms at constant speed and repeats forever. setFillAfter keeps
        // the last transform if the animation is stopped.
        rotateAnimation.setDuration(30000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE); //重复旋转
        v.startAnimation(rotateAnimation);
    }

    //获取数据
    private void getData() {
        // Requests /api/wallet/coin with no parameters.
        new Geter(this, false) {

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> hashMap = new HashMap<>();
                return hashMap;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // Gson returns null for an empty body. fillData then leaves the screen unchanged.
                pointsBean = RequestUtils.getGson().fromJson(result, PointsBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/wallet/coin";
            }
        };
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutId() {

        return R.layout.activity_awl;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @OnClick({R.id.bt_confirm, R.id.bt_to_recharge, R.id.bt_to_manage, R.id.bt_to_withdraw, R.id.tv_awt,
            R.id.tv_remain, R.id.tv_awt_take, R.id.tv_detail,
            R.id.tv_remain_wl, R.id.tv_exchange_point, R.id.tv_lock_point})
    public void onClick(View view) {
        switch (view.getId()) {
            // bt_confirm and tv_detail both open the detail list.
            case R.id.bt_confirm: //明细
                jumpDetail();

                break;
            case R.id.bt_to_recharge:
            // bt_to_recharge and tv_awt both open the recharge screen.
            case R.id.tv_awt:
                jumpToAwl();

                break;
            case R.id.bt_to_manage:
            // bt_to_manage and tv_remain do not open the scanner directly. They first ask the
            // server whether scanning is allowed.
            case R.id.tv_remain:
                getIsShowScan();
                break;
            case R.id.bt_to_withdraw:
            // bt_to_withdraw and tv_awt_take both open the withdraw screen.
            case R.id.tv_awt_take:
                jumpWithdraw();
                break;
            case R.id.tv_remain_wl:
                baseStartActivity("/mall/WithdrawWlActivity");
                break;
            case R.id.tv_detail:
                jumpDetail();
                break;
            case R.id.tv_exchange_point:
                // Shows a toast only. This entry leads to no screen.
                showToast("敬请期待");

                break;
            case R.id.tv_lock_point:
                showMoreBigDialog();
                break;
            default:
                break;
        }
    }

    private void jumpScan() {
        // Both permissions must be granted before ScanActivity opens.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        MPermissionUtils.requestPermissionsResult(this, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // ScanActivity is opened with type 1.
                baseStartActivityWith("/mall/ScanActivity")
                        .withInt("type", 1)
                        .navigation();
            }

            @Override
            public void onPermissionDenied() {
                // On refusal, shows the tips dialog and does not navigate.
                MPermissionUtils.showTipsDialog(AWLActivity.this);
            }
        }, permissions);
    }


    private void jumpToAwl() {
        baseStartActivity("/order/RechargeCoinActivity");
    }


    private void showMoreBigDialog() {
        // Reads pointsBean.getLock(), so no dialog is shown while pointsBean is not loaded.
        if (pointsBean == null) {
            return;
        }
        View customise = View.inflate(this, R.layout.pt_alter_more_points, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setView(customise).create();
        // getWindow is non-null after create. A transparent window background leaves only the
        // custom layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_speed = customise.findViewById(R.id.tv_speed);
        TextView tv_old_speed = customise.findViewById(R.id.tv_old_speed);
        TextView tv_wait_lock = customise.findViewById(R.id.tv_wait_lock);
        ImageView iv_cancel = customise.findViewById(R.id.iv_cancel);
        // The shared dialog layout's speed and wait rows are hidden, and tv_old_speed is reused to
        // show the locked amount.
        tv_speed.setVisibility(View.GONE);
        tv_wait_lock.setVisibility(View.GONE);
        iv_cancel.setOnClickListener(v -> dialog.dismiss());
        // The lock value goes through the same string, BigDecimal and formatter path as the usable
        // amount in fillData.
        tv_old_speed.setText("HLT锁仓数量：" + MoneyUtils.decimal2ByUp2(new BigDecimal(pointsBean.getLock() + "")));
        dialog.show();

    }


    private void jumpWithdraw() {
        baseStartActivity("/order/WithdrawCoinActivity");
    }

    private void jumpRecharge() {
        baseStartActivity("/order/RechargeCoinActivity");
    }

    private void jumpDetail() {
        // type 2 makes AssetDetailActivity pick its first specific title rather than the general
        // one.
        baseStartActivityWith("/mall/AssetDetailActivity").withInt("type", 2).navigation();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(CommonSuccessEvent event) {
        int type = event.getType();
        // Only types 200 and 20000 reload the wallet. Other types are ignored.
        if (type == 200 || type == 20000) {
            getData();
        }
        // Removed for every type, so the sticky event is not delivered again to subscribers that
        // register later.
        EventBus.getDefault().removeStickyEvent(event);
    }

}
