/*
 * Drives the personal center screen: the user header, wallet amounts, order-count badges,
 * branch-office status and a grid banner, plus the navigation behind each bound tap. loadData and
 * onRefresh run the same steps: getSession plus four requests (wallet money, two order-count sets
 * and branch status), each parsing its JSON reply into one field and writing its own views from
 * it. Login state is copied from shared preferences in fillUserInfo when the base class delivers
 * the session through userInfoSession; until then isLogin is false and gated taps go to the login
 * route. onClick dispatches on the view id. EventBus subscribers, registered in onStart and
 * removed in onDestroy, rerun parts of that refresh after login, logout, order and profile events.
 */
package oblabex.hpp.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.BannerGridHolder;
import oblabex.hpp.login.bean.UserInfo;
import oblabex.hpp.login.event.LoginSuccessEvent;
import oblabex.hpp.login.event.LogoutSuccess;
import oblabex.hpp.order.bean.CancelSuccessEvent;
import oblabex.hpp.order.bean.OrderNumBean;
import oblabex.hpp.order.bean.PaySuccessEvent;
import oblabex.hpp.order.bean.RefundSuccessEvent;
import oblabex.hpp.order.bean.ReturnGoodsSuccessEvent;
import oblabex.hpp.order.bean.TakeGoodsSuccessEvent;
import oblabex.hpp.personal.bean.CompanyBean;
import oblabex.hpp.personal.bean.GridBean;
import oblabex.hpp.personal.event.AuthSuccessEvent;
import oblabex.hpp.personal.event.PhoneBindSuccessEvent;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implementing OnRefreshListener lets initView register this fragment directly, so a pull gesture
 * calls onRefresh.
 */
public class PersonalFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The bound fields are package-private so the binder in the same package can assign them and
     * null them again on unbind.
     */
    @BindView(R.id.iv_tx)
    ImageView iv_tx;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_wait_take)
    TextView tv_wait_take;
    @BindView(R.id.tv_wait_pay)
    TextView tv_wait_pay;
    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.iv_wait_pay)
    ImageView iv_wait_pay;
    @BindView(R.id.iv_wait_send)
    ImageView iv_wait_send;
    @BindView(R.id.iv_wait_take)
    ImageView iv_wait_take;
    @BindView(R.id.bn_home_banner)
    Banner bnHomeBanner;
    @BindView(R.id.ll_treasure)
    LinearLayout ll_treasure;
    @BindView(R.id.ll_assert)
    LinearLayout ll_assert;
    @BindView(R.id.ll_leader_manager)
    LinearLayout ll_leader_manager;
    @BindView(R.id.nestedView)
    NestedScrollView nestedView;
    @BindView(R.id.v_assert_top)
    View v_assert_top;
    @BindView(R.id.tv_gouwujin)
    TextView tv_gouwujin;
    @BindView(R.id.tv_butiejin)
    TextView tv_butiejin;
    @BindView(R.id.tv_xianjin)
    TextView tv_xianjin;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_mg_point)
    TextView tv_mg_point;
    @BindView(R.id.tv_friend_num)
    TextView tv_friend_num;
    @BindView(R.id.tv_oo_code_num)
    TextView tv_oo_code_num;
    @BindView(R.id.tv_car_num)
    TextView tv_car_num;
    @BindView(R.id.tv_proof_num)
    TextView tv_proof_num;

    @BindView(R.id.iv_wait_send_o)
    ImageView iv_wait_send_o;
    @BindView(R.id.iv_mg_wait_good)
    ImageView iv_mg_wait_good;
    @BindView(R.id.iv_wait_take_o)
    ImageView iv_wait_take_o;
    @BindView(R.id.iv_wait_pay_o)
    ImageView iv_wait_pay_o;

    @BindView(R.id.iv_wait_mg)
    ImageView iv_wait_mg;

    /**
     * Badges for the main count response; each is created on the first response and only updated
     * afterwards, so each image view carries one badge.
     */
    private Badge badgeWaitPay;
    private Badge badgeWaitSend;
    private Badge badgeWaitTake;
    private Badge badgeWaitRepalce;

    /**
     * Badges for the second count response, created the same way but with the second color and
     * exact mode enabled.
     */
    private Badge badgeWaitPayMg;
    private Badge badgeWaitSendMg;
    private Badge badgeWaitTakeMg;
    private Badge badgeWaitMg;

    /**
     * Created in initBanner during initView; fillNumData calls hideLeader on it, so it must exist
     * before a count response is handled.
     */
    BannerGridHolder bannerGridHolder;
    /**
     * Last main count response; onClick's ll_friends case reads it, and it stays null until the
     * first successful reply.
     */
    private OrderNumBean orderNumBean;

    /**
     * Last second count response, read only by fillNumData2.
     */
    private OrderNumBean orderNumBean2;
    private PointsBean moneyBean;
    @BindView(R.id.tv_branch_company)
    TextView tv_branch_company;
    @BindView(R.id.tv_o2o_join)
    TextView tv_o2o_join;
    @BindView(R.id.tv_merchant_join)
    TextView tv_merchant_join;
    /**
     * Copied from preferences by fillUserInfo and set false on logout; every gated case in onClick
     * reads this copy, not the preference.
     */
    boolean isLogin;
    /**
     * Null until the branch status response arrives; onClick and getCompanyBranchData treat null
     * the same as status "0".
     */
    CompanyBean companyBean;
    /**
     * Taken from the showAll flag of the last main count response and passed to the goods store
     * screen; false until that response arrives.
     */
    boolean isLeader;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // initBanner also creates bannerGridHolder here, which fillNumData depends on.
        swipeRefresh.setOnRefreshListener(this);
        initBanner(bnHomeBanner);
    }

    /**
     * Starts the session fetch and four requests back to back; each request fills only its own
     * views, so no step depends on another's result.
     */
    @Override
    public void loadData() {
        getSession();
        getOrderNum();

        getOrderNumMg();

        getMoney();

        getCompanyBranchData();

        // The launcher icon stays until showAvatar replaces it for a logged-in user.
        GlideUtils.getInstance().loadCircleImageLocal(mContext, R.mipmap.ic_launcher, iv_tx);
    }

    /**
     * Repeats loadData's steps one for one; within this class the spinner is stopped only when
     * userInfoSession runs.
     */
    @Override
    public void onRefresh() {
        getSession();
        getOrderNum();
        getOrderNumMg();
        getMoney();
        getCompanyBranchData();
        GlideUtils.getInstance().loadCircleImageLocal(mContext, R.mipmap.ic_launcher, iv_tx);
    }

    private void getMoney() {
        // The anonymous Geter is constructed and dropped; its overrides supply the path, the empty
        // parameters and the success handling, and the cast requires the host context to be a
        // BaseAppCompatActivity.
        new Geter((BaseAppCompatActivity)mContext, false, true){

            @Override
            protected String fillUrl() {
                return "/api/wallet/money";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                // The base success handling runs before parsing, so it still applies to this
                // reply.
                super.disposeSuccess(response);
                // moneyBean is overwritten on each success and read right away by fillMoneyData.
                moneyBean = GsonUtil.GsonToBean(response, PointsBean.class);
                fillMoneyData();
            }
        };
    }

    /**
     * Requires moneyBean to be set; it is called only from getMoney's success handler after
     * parsing.
     */
    private void fillMoneyData() {
        tv_gouwujin.setText(moneyBean.getShopUsable());
        // Concatenating with "" turns whatever getUsable returns into text for BigDecimal(String),
        // which throws NumberFormatException unless the text is a decimal number such as "12.5";
        // MoneyUtils then formats it for display.
        tv_butiejin.setText(MoneyUtils.decimal2ByUp2(new BigDecimal(moneyBean.getUsable()+"")));
        tv_xianjin.setText(moneyBean.getMoney());

        tv_coupon.setText(moneyBean.getCoupon());
        tv_mg_point.setText(moneyBean.getMgPoints());
    }

    /**
     * Fetches the main order counts; logout and each order event call it again so the badges and
     * counters follow the server.
     */
    private void getOrderNum() {
        new Geter((BaseAppCompatActivity)mContext, false, true) {

            @Override
            protected String fillUrl() {
                return "/api/order/getNum";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Parsed with RequestUtils' shared Gson rather than GsonUtil, then applied at once
                // by fillNumData.
                orderNumBean = RequestUtils.getGson().fromJson(response, OrderNumBean.class);
                fillNumData();
            }
        };
    }

    /**
     * Fetches the second set of counts, which drive only the badges in fillNumData2.
     */
    private void getOrderNumMg() {
        new Geter((BaseAppCompatActivity)mContext, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/mg/getNum";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> map = new HashMap<>();
                return map;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                orderNumBean2 = RequestUtils.getGson().fromJson(response, OrderNumBean.class);
                fillNumData2();
            }

        };
    }

    /**
     * Maps each count to one badge: pay count on iv_wait_send_o, receive count on iv_mg_wait_good,
     * product count on iv_wait_take_o, mg count on iv_wait_mg and replace count on iv_wait_pay_o.
     * For example, a first reply with payNum 3 creates a badge showing 3, and a later reply with 1
     * only changes that badge to 1.
     */
    private void fillNumData2() {
        int num = orderNumBean2.getPayNum();
        // This null check keeps a refresh from binding a second QBadgeView to the same image.
        if (badgeWaitPayMg == null) {
            badgeWaitPayMg = new QBadgeView(mContext).bindTarget(iv_wait_send_o)
                    .setBadgeNumber(num)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setExactMode(true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitPayMg.setBadgeNumber(num);
        }

        num = orderNumBean2.getReceiveNum();
        if (badgeWaitSendMg == null) {
            badgeWaitSendMg = new QBadgeView(mContext).bindTarget(iv_mg_wait_good)
                    .setBadgeNumber(num)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setExactMode(true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitSendMg.setBadgeNumber(num);
        }

        num = orderNumBean2.getProductNum();
        if (badgeWaitTakeMg == null) {
            badgeWaitTakeMg = new QBadgeView(mContext).bindTarget(iv_wait_take_o)
                    .setBadgeNumber(num)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setExactMode(true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitTakeMg.setBadgeNumber(num);
        }

        num = orderNumBean2.getMgNum();
        if (badgeWaitMg == null) {
            badgeWaitMg = new QBadgeView(mContext).bindTarget(iv_wait_mg)
                    .setBadgeNumber(num)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setExactMode(true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitMg.setBadgeNumber(num);
        }

        // badgeWaitRepalce is declared with the main badges but is filled here from the second
        // response.
        num = orderNumBean2.getReplaceNum();
        if (badgeWaitRepalce == null) {
            badgeWaitRepalce = new QBadgeView(mContext).bindTarget(iv_wait_pay_o)
                    .setBadgeNumber(num)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary2_g2))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setExactMode(true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitRepalce.setBadgeNumber(num);
        }
    }

    /**
     * Requires bannerGridHolder from initBanner; fills three badges and four counter labels from
     * orderNumBean.
     */
    private void fillNumData() {
        int num = orderNumBean.getPayNum();
        // showAll drives both the stored isLeader flag used by ll_wait_take_o and the banner
        // holder's leader entry.
        isLeader = orderNumBean.isShowAll();
        bannerGridHolder.hideLeader(orderNumBean.isShowAll());
        // These badges use the main color and, unlike fillNumData2's, do not turn exact mode on.
        if (badgeWaitPay == null) {
            badgeWaitPay = new QBadgeView(mContext).bindTarget(iv_wait_pay)
                    .setBadgeNumber(num)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitPay.setBadgeNumber(num);
        }



        num = orderNumBean.getSendNum();
        if (badgeWaitSend == null) {
            badgeWaitSend = new QBadgeView(mContext).bindTarget(iv_wait_send)
                    .setBadgeNumber(num)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitSend.setBadgeNumber(num);
        }

        num = orderNumBean.getReceiveNum();
        if (badgeWaitTake == null) {
            badgeWaitTake = new QBadgeView(mContext).bindTarget(iv_wait_take)
                    .setBadgeNumber(num)
                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitTake.setBadgeNumber(num);
        }

        // The counters are written as text straight from the response with no formatting.
        tv_friend_num.setText(orderNumBean.getFriendNum());
        tv_oo_code_num.setText(orderNumBean.getTicketNum());
        tv_car_num.setText(orderNumBean.getShopNum());
        tv_proof_num.setText(orderNumBean.getProofNum());
    }

    @Override
    public void userInfoSession(UserInfo userInfo) {
        // The passed userInfo goes only to the base class; the header below is rebuilt from shared
        // preferences instead.
        super.userInfoSession(userInfo);
        swipeRefresh.setRefreshing(false);
        fillUserInfo();
    }

    /**
     * Shows either the login prompt or the user block; a missing preference counts as logged out.
     */
    private void fillUserInfo() {
        isLogin = SharedPreferencesUtils.getInstance().getBoolean("isLogin", false);
        //判断登录状态，没有登录
        if (!isLogin) {
            ll_login.setVisibility(View.VISIBLE);
            ll_user_info.setVisibility(View.GONE);
        } else {
            ll_login.setVisibility(View.GONE);
            ll_user_info.setVisibility(View.VISIBLE);
            tv_user_phone.setText(SharedPreferencesUtils.getInstance().getString("mobile",""));
            // The "ID：" prefix added here is what the copy case in onClick strips off again.
            tv_user_id.setText("ID：" + SharedPreferencesUtils.getInstance().getString("USER_ID", ""));
            // showAvatar runs after the phone number is set, so a non-empty nickname replaces it.
            showAvatar();
        }
    }

    /**
     * Pads a nickname shorter than 10 characters with trailing spaces up to 10; for example "abc"
     * (3 characters) gets 7 spaces, a nickname of 10 or more is shown unchanged, and an empty one
     * leaves the phone number from fillUserInfo in place.
     */
    private void showNick(UserInfo userInfo) {
        String nick = userInfo.getNickName();
        if (!TextUtils.isEmpty(nick)) {
            if (nick.length() < 10) {
                String blank = "";
                for (int i = 0; i < 10 - nick.length(); i++) {
                    blank = blank + " ";
                }
                tv_user_phone.setText(nick + blank);
            } else {
                tv_user_phone.setText(nick);
            }
        }
    }

    /**
     * Reads the cached user JSON, shows the head image by appending its relative path to the image
     * host, falls back to the launcher icon when the path is empty, then lets showNick update the
     * name label.
     */
    private void showAvatar(){
        UserInfo userInfo = GsonUtil.GsonToBean(SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", ""), UserInfo.class);
        if (!TextUtils.isEmpty(userInfo.getHeadImg())) {
            GlideUtils.getInstance().displayCircleImage(mContext, "https://images.example" + userInfo.getHeadImg(), iv_tx);
        } else {
            GlideUtils.getInstance().loadCircleImageLocal(mContext, R.mipmap.ic_launcher, iv_tx);
        }
        showNick(userInfo);
    }

    /**
     * Single handler for all bound taps; most cases first check isLogin and go to the login route
     * when it is false.
     */
    @OnClick({R.id.tv_see_all_order, R.id.ll_wait_pay, R.id.ll_wait_send, R.id.ll_wait_take, R.id.ll_sale_after, R.id.iv_setting, R.id.ll_points, R.id.ll_balance,
            R.id.tv_login, R.id.tv_register, R.id.tv_company, R.id.ll_contribute,R.id.ll_hlt ,R.id.ll_friends, R.id.tv_recharge, R.id.tv_withdraw,
            R.id.ll_withdraw, R.id.tv_rank1, R.id.tv_rank2, R.id.tv_rank3, R.id.tv_rank4, R.id.tv_game_rule, R.id.ll_sale_after_service, R.id.ll_proof,
            R.id.iv_share, R.id.ll_ad_enter, R.id.ll_share_enter, R.id.ll_o2o_order, R.id.ll_car, R.id.fl_merchant_o2o, R.id.ll_wait_pay_o, R.id.ll_wait_send_o,
            R.id.ll_sale_after_o, R.id.ll_sale_after_service_o, R.id.ll_wait_take_o, R.id.fl_merchant_join, R.id.fl_branch_company, R.id.fl, R.id.ll_jf_line_down,
            R.id.ll_lock, R.id.tv_user_id_copy, R.id.iv_recharge, R.id.ll_gouwujin, R.id.ll_butiejin, R.id.ll_xianjin, R.id.ll_wait_mg, R.id.ll_leader_manager,
            R.id.ll_space, R.id.ll_coupon, R.id.fl_branch_company2, R.id.ll_mg_point, R.id.ll_recharge2, R.id.ll_rank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_id_copy:
                // Copies the ID without its prefix; for example "ID：1024" becomes "1024"; the cast
                // requires the host to be MainActivity.
                if (!isLogin) {
                    jumpLogin();
                } else {
                    ((MainActivity)(mContext)).copeClipSuccess(tv_user_id.getText().toString().replace("ID：",""));
                }
                break;
            case R.id.iv_recharge:
            case R.id.ll_recharge2:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/mall/RechargeRemainActivity");
                }
                break;

            case R.id.ll_gouwujin:
                if (!isLogin){
                    jumpLogin();
                } else {
                    // The asset screen's position picks its tab: 0 here, 1 for ll_butiejin, 2 for
                    // ll_xianjin, 3 for ll_coupon and 4 for ll_mg_point.
                    baseStartActivityWith("/mall/MyAssertActivity").withInt("position", 0).navigation();
                }
                break;
            case R.id.ll_butiejin:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/MyAssertActivity").withInt("position", 1).navigation();
                }
                break;
            case R.id.ll_xianjin:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/MyAssertActivity").withInt("position", 2).navigation();
                }
                break;
            case R.id.ll_coupon:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/MyAssertActivity").withInt("position", 3).navigation();
                }
                break;
            case R.id.ll_mg_point:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/MyAssertActivity").withInt("position", 4).navigation();
                }
                break;
            // Handles branch status in the same way as getCompanyBranchData but also navigates,
            // and sets the label at the same time.
            case R.id.fl_branch_company:
                // A missing status reply or status "0" leads to the application screen.
                if (companyBean == null || "0".equals(companyBean.getStatus())){
                    baseStartActivity("/mall/ApplyCompanyActivity");
                    tv_branch_company.setText("立即申请");
                } else {
                    // A status other than "1", "2" or "3" matches no case, so the tap does
                    // nothing.
                    switch (companyBean.getStatus()){
                        case "1":
                            //审核中
                            tv_branch_company.setText("正在审核");
                            baseStartActivityWith("/mall/ApplyCompanyStatusActivity").withParcelable("companyBean", companyBean).navigation();
                            break;
                        case "2":
                            //审核通过
                            baseStartActivity("/mall/CompanyRecordActivity");
                            tv_branch_company.setText("管理后台");
                            break;
                        case "3":
                            tv_branch_company.setText("立即申请");
                            baseStartActivityWith("/mall/ApplyCompanyStatusActivity").withParcelable("companyBean", companyBean).navigation();
                            break;
                    }
                }
                break;
            case R.id.fl_branch_company2:
                showToast("敬请期待");
                break;
            case R.id.fl:
                break;

            case R.id.fl_merchant_join:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/main/MerchantApplyActivity");
                }
                break;
            case R.id.fl_merchant_o2o:
                if (!isLogin){
                    jumpLogin();
                }
                break;
            case R.id.ll_lock:
                break;
            case R.id.ll_jt:
                baseStartActivityWith("/mall/JtOrderTabListActivity").navigation();
                break;
            case R.id.ll_jf_line_down:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/MyAssertActivity").withInt("position", 3).navigation();
                }
                break;
            case R.id.ll_car:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/mall/CartActivity");
                }
                break;
            case R.id.ll_o2o_order:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/O2OOrderTabListActivity").withInt("which",2).navigation();
                }
                break;
            case R.id.ll_wait_mg:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which", 1).navigation();
                }
                break;
            case R.id.ll_wait_pay_o:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which",0).navigation();
                }
                break;
            case R.id.ll_wait_send_o:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which",2).navigation();
                }
                break;
            case R.id.ll_wait_take_o:
                if (!isLogin){
                    jumpLogin();
                } else {
                    // isLeader is false until the first main count response arrives.
                    baseStartActivityWith("/mall/MyGoodsStoreActivity").withBoolean("isLeader", isLeader).navigation();
                }
                break;
            case R.id.ll_sale_after_o:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which",4).navigation();
                }
                break;
            case R.id.ll_sale_after_service_o:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which",3).navigation();
                }
                break;
            case R.id.iv_share:
            case R.id.ll_share_enter:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/mall/PopularizeActivity");
                }
                break;
            case R.id.ll_ad_enter:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/mall/AdTaskActivity");
                }
                break;
            case R.id.ll_proof:
                baseStartActivity("/mall/ProofListActivity");
                break;
            case R.id.tv_game_rule:
                if (!isLogin){
                    jumpLogin();
                } else {
                    // Same QG order list as the other "_o" rows, opened with which set to -1.
                    baseStartActivityWith("/mall/QGOrderTabListActivity").withInt("which", -1).navigation();
                }

                break;
            case R.id.ll_sale_after_service:
                if (!isLogin){
                    jumpLogin();
                } else {
                    // Order tab 5; the other order entries use 0 to 4.
                    jumpOrder(5);
                }
                break;
            case R.id.tv_rank1:
                // All four ranks share type 16 and differ only in contributeRankType.
                jumpListWithType(16, 1);
                break;
            case R.id.tv_rank2:
                jumpListWithType(16, 2);
                break;
            case R.id.tv_rank3:
                jumpListWithType(16, 3);
                break;
            case R.id.tv_rank4:
                jumpListWithType(16, 4);
                break;

            // Falls through to ll_withdraw, so both ids run the same login check and jumpWithdraw.
            case R.id.tv_withdraw:

            case R.id.ll_withdraw:
                if (!isLogin){
                    jumpLogin();
                } else {
                    jumpWithdraw();
                }
                break;
            case R.id.tv_recharge:
                if (!isLogin){
                    jumpLogin();
                } else {
                    jumpRecharge();
                }
                break;
            case R.id.tv_see_all_order:
                if (!isLogin){
                    jumpLogin();
                } else {
                    jumpOrder(0);
                }
                break;
            case R.id.ll_wait_pay:
                if (!isLogin){
                    jumpLogin();
                } else {
                    jumpOrder(1);
                }
                break;
            case R.id.ll_wait_send:
                if (!isLogin){
                    jumpLogin();
                } else {
                    jumpOrder(2);
                }
                break;
            case R.id.ll_wait_take:
                if (!isLogin){
                    jumpLogin();
                } else {
                    jumpOrder(3);
                }
                break;
            case R.id.ll_sale_after:
                if (!isLogin){
                    jumpLogin();
                } else {
                    jumpOrder(4);
                }
                break;
            case R.id.iv_setting:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/mall/PersonalCenterActivity");
                }
                break;
            case R.id.tv_login:
                // Same route as jumpLogin, opened without a login check.
                baseStartActivity("/confirm/verification");
                break;
            case R.id.tv_register:
                baseStartActivity("/confirm/register/RegisterActivity");
                break;
            case R.id.tv_company:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/mall/MyLevelActivity");
                }
                break;
            case R.id.ll_points:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/MyAssertActivity").withInt("position", 2).navigation();
                }
                break;
            case R.id.ll_balance:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/MyAssertActivity").withInt("position", 0).navigation();
                }
                break;
            case R.id.ll_contribute:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/mall/ContributionActivity");
                }
                break;
            case R.id.ll_friends:
                // Both conditions are needed because the extras below read orderNumBean.
                if (!isLogin || orderNumBean == null){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/main/MyFriendActivity")
                            .withBoolean("isShowAll", orderNumBean.isShowAll())
                            .withBoolean("isShowAdEnable", ((MainActivity) mContext).isShowAdEnable)
                            .navigation();
                }
                break;
            case R.id.ll_rank:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivityWith("/mall/AdRankActivity").navigation();
                }
                break;
            case R.id.ll_leader_manager:
                if (!isLogin){
                    jumpLogin();
                } else {
                    ((BaseAppCompatActivity)mContext).baseStartActivity("/mall/LeaderActivity");
                }
                break;
            case R.id.ll_space:
                if (!isLogin){
                    jumpLogin();
                } else {
                    ((BaseAppCompatActivity)mContext).baseStartActivity("/main/MyFriendActivity");
                }
                break;
            case R.id.rl_bank:
                if (!isLogin){
                    jumpLogin();
                } else {
                    baseStartActivity("/mall/BankManageActivity");
                }
                break;
        }
    }

    /**
     * Requests seller info with the second constructor flag set to true, unlike the other
     * requests; the reply goes only to the base handler and is not stored.
     */
    private void getApplySeller() {
        new Geter((BaseAppCompatActivity)mContext, true, true){

            @Override
            protected String fillUrl() {
                return "/api/oo-seller/ooSellerInfo";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);

            }


        };
    }

    /**
     * Fetches the branch application status into companyBean and sets the label: null, "0" and "3"
     * show the apply text, "1" the reviewing text and "2" the management text.
     */
    private void getCompanyBranchData() {

        new Geter((BaseAppCompatActivity)mContext, false,true) {
            @Override
            protected String fillUrl() {
                return "/api/oo-branch-office/getStatus";
            }


            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Stored for onClick's branch case as well as for the label below.
                companyBean = GsonUtil.GsonToBean(response, CompanyBean.class);

                if (companyBean == null || "0".equals(companyBean.getStatus())){
                    tv_branch_company.setText("立即申请");
                } else {
                    switch (companyBean.getStatus()){
                        case "1":
                            //审核中
                            tv_branch_company.setText("正在审核");
                            break;
                        case "2":
                            //审核通过
                            tv_branch_company.setText("管理后台");
                            break;
                        case "3":
                            tv_branch_company.setText("立即申请");
                            break;
                    }
                }

            }
        };
    }

    /**
     * Opens the Unicorn customer service screen titled "online service", using a ConsultSource
     * built from a fixed address.
     */
    private void jumpFeedback() {
        ConsultSource source = new ConsultSource("https://cass.qiyukf.com/client?k=YOUR_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_GROUP_ID", "在线客服", null);
        Unicorn.openServiceActivity(mContext,"在线客服",source);
    }

    /**
     * index selects the order list tab; onClick passes 0 for all orders and 1 to 5 for the status
     * rows.
     */
    private void jumpOrder(int index){
        baseStartActivityWith("/mall/OrderTabListActivity").withInt("which", index).navigation();
    }

    private void jumpWithdraw(){
        baseStartActivity("/order/WithdrawCoinActivity");
    }

    private void jumpRecharge(){
        baseStartActivity("/order/RechargeCoinActivity");
    }

    /**
     * Every gated case in onClick uses this route when isLogin is false.
     */
    private void jumpLogin(){
        baseStartActivity("/confirm/verification");
    }

    /**
     * Opens the exchange product list with both values as int extras; the rank labels use type 16.
     */
    private void jumpListWithType( int type, int contributeRankType) {
        baseStartActivityWith("/mall/ExchangeProductListActivity").withInt("type", type).withInt("contributeRankType", contributeRankType).navigation();
    }

    /**
     * Opens the shared web page route with the given url, a fixed "details" title and type 1.
     */
    private void jumpWebUrl(String url) {
        baseStartActivityWith("/common/WebPageLoading").withString("url", url).withString("title", "详情").withInt("type", 1).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // A full refresh rereads the login flag through the session callback, so the gated taps
        // open once it runs.
        onRefresh();
        // Removing the sticky copy keeps it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Resets the header, labels and login flag at once instead of waiting for the server, then
     * refetches only the two count sets so the badges follow the logged-out reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutSuccessEvent(LogoutSuccess event) {
        ll_login.setVisibility(View.VISIBLE);
        ll_user_info.setVisibility(View.GONE);
        isLogin = false;
        tv_user_phone.setText("");
        tv_user_id.setText("");
        tv_merchant_join.setText("立即申请");
        tv_o2o_join.setText("立即申请");
        tv_branch_company.setText("立即申请");
        GlideUtils.getInstance().loadCircleImageLocal(mContext, R.mipmap.ic_launcher, iv_tx);

        // Wallet amounts are reset to "0.00" here, since getMoney is not called again on logout.
        tv_gouwujin.setText("0.00");
        tv_butiejin.setText("0.00");
        tv_xianjin.setText("0.00");
        tv_coupon.setText("0.00");
        tv_mg_point.setText("0.00");

        getOrderNum();
        getOrderNumMg();
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * Shows the user block with the event message as the name line and the stored ID, then loads
     * the avatar.
     */
    private void loginSuccess(LoginSuccessEvent event) {
        ll_login.setVisibility(View.GONE);
        ll_user_info.setVisibility(View.VISIBLE);
        isLogin = true;
        tv_user_phone.setText(event.getMsg());
        tv_user_id.setText("ID：" + SharedPreferencesUtils.getInstance().getString("USER_ID", ""));
        showAvatar();
    }

    @Override
    public void onStart() {
        // onStart runs each time the fragment becomes visible, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        super.onStart(); if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps the subscribers active while the fragment is stopped, so
        // events still update its views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a single banner page of five grid entries and creates bannerGridHolder, the holder
     * fillNumData later calls hideLeader on; auto play is off, so the page changes only when
     * swiped.
     */
    private void initBanner(Banner banner){
        List<List<GridBean>> user_grid = new ArrayList<>();

        List<GridBean> user_grid_1 = new ArrayList<>();
        user_grid_1.add(new GridBean(R.mipmap.icon_problem, "秒购信息"));
        user_grid_1.add(new GridBean(R.mipmap.icon_address_ppp, "收货地址"));
        user_grid_1.add(new GridBean(R.mipmap.icon_service2, "我的客服"));
        user_grid_1.add(new GridBean(R.mipmap.icon_about_us, "关于我们"));
        user_grid_1.add(new GridBean(R.mipmap.icon_set_team, "社区管理"));

        user_grid.add(user_grid_1);

        bannerGridHolder = new BannerGridHolder(mContext);

        banner.setAutoPlay(false)
                .setPages(user_grid, bannerGridHolder)
                .setIndicatorRes(mContext.getResources().getDrawable(R.drawable.red_bar), mContext.getResources().getDrawable(R.drawable.gray_bar))
                .setIndicatorGravity(6)
                .setBannerAnimation(Transformer.Scale)
                .start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the holder's page index in step with the page the user swiped to.
                bannerGridHolder.setPageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each order event handler refetches only the main counts, which updates the badges and
     * counters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundSuccessEvent(RefundSuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnGoodsSuccessEvent(ReturnGoodsSuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeGoodsSuccessEvent(TakeGoodsSuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Shares its name with the PaySuccessEvent handler, but EventBus picks subscribers by
     * parameter type, so this overload handles CancelSuccessEvent on its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(CancelSuccessEvent event) {
        getOrderNum();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void phoneSuccessEvent(PhoneBindSuccessEvent event) {
        // The number is reread from preferences, so the code that posts the event has to store it
        // there first.
        tv_user_phone.setText(SharedPreferencesUtils.getInstance().getString("mobile",""));
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccessEvent(AuthSuccessEvent event) {
        tv_user_phone.setText(SharedPreferencesUtils.getInstance().getString("mobile",""));
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Each CommonSuccessEvent reaches all four subscribers of that type, and each acts only on its
     * own code: 600 reloads the avatar, 700 and 1200 refetch the session, and 1 does a full
     * refresh; for example, type 700 runs getSession only in nickSuccessEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSuccessEvent(CommonSuccessEvent event) {
        if (event.getType() == 600){
            showAvatar();
        }
        // Each of the four handlers removes the same sticky event, and removing one that is
        // already gone has no further effect.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nickSuccessEvent(CommonSuccessEvent event) {
        if (event.getType() == 700){
            getSession();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void o2oApplyCompany(CommonSuccessEvent event) {
        if (event.getType() == 1200){
            getSession();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(CommonSuccessEvent event) {
        // Type 1 triggers the same full refresh as loginSuccessEvent.
        if (event.getType() == 1){
            onRefresh();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

}
