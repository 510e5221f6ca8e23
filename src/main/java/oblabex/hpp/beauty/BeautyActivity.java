/*
 * Screen that shows the user's bonus, level, avatar and order-count badges above two product
 * listings, and routes taps to order, award, rule and detail pages. initView starts three
 * independent requests (product cards, personal data, order counts) whose success callbacks fill
 * views, then attaches a BeautyProductList to ll_main_tc and loads it. Pull-to-refresh reruns the
 * same requests and reloads the list, and is enabled only while the app bar is expanded. EventBus
 * events close the screen or reload the list, and each handled sticky event is removed.
 */
package oblabex.hpp.beauty;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import oblabex.hpp.R;
import oblabex.hpp.beauty.bean.BeautyProductBean;
import oblabex.hpp.beauty.bean.MyDataBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.login.bean.UserInfo;
import oblabex.hpp.order.bean.OrderNumBean;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Other screens open pages through route strings like this one, so changing it breaks navigations
 * that target this path.
 */
@Route(path = "/mall/BeautyActivity")
public class BeautyActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_main_tc)
    LinearLayout ll_main_tc;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_coupon_all)
    LinearLayout ll_coupon_all;
    @BindView(R.id.ll_price_list_title)
    LinearLayout ll_price_list_title;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_wait_pay)
    ImageView iv_wait_pay;
    @BindView(R.id.iv_wait_send)
    ImageView iv_wait_send;
    @BindView(R.id.iv_wait_take)
    ImageView iv_wait_take;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.iv_tx)
    ImageView iv_tx;

    /**
     * Created in initView; updateList and onRefresh call into it, so they depend on initView
     * having run.
     */
    BeautyProductList productList;
    /**
     * Each badge is created on the first order-count reply and reused afterwards.
     */
    private Badge badgeWaitPay;
    private Badge badgeWaitSend;
    private Badge badgeWaitTake;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty;
    }

    @Override
    protected void initView() {
        initStatusBar();

        showAvatar();

        // Area 0 feeds the card strip in ll_coupon, while the embedded list below asks for area 1.
        getDataProduct(0);

        getData();
        getOrderNum();

        // Passing ll_price_list_title lets the list hide that title when a load returns no items.
        productList = new BeautyProductList(this, "1", ll_price_list_title);
        ll_main_tc.addView(productList.getRootView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // List rows and the cards in ll_coupon open the same detail page with level 1 and type 2;
        // only the product id differs.
        productList.getAdapter().setOnItemClickListener((adapter, view, position) -> {

            BeautyProductBean bean = (BeautyProductBean) adapter.getData().get(position);

            baseStartActivityWith("/mall/ProductDetailActivity")
                    .withString("id", bean.getId())
                    .withInt("level", 1)
                    .withInt("type", 2)
                    .navigation();
        });

        productList.onRefresh();
    }

    private OrderNumBean orderNumBean;

    /**
     * The reply is parsed into orderNumBean just before fillNumData reads it, so fillNumData
     * depends on a successful reply having arrived.
     */
    private void getOrderNum() {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);

                orderNumBean = RequestUtils.getGson().fromJson(json, OrderNumBean.class);
                fillNumData();
            }

            @Override
            protected String fillUrl() {
                return "/api/my-order/getNum";
            }
        };
    }

    /**
     * For each of the pay, send and receive counts, the first call builds a badge pinned to the
     * top end of its icon and later calls only change the number, so repeated refreshes do not
     * stack badges; a second reply with payNum 3 just sets badgeWaitPay to 3.
     */
    private void fillNumData() {

        int payNum = orderNumBean.getPayNum();
        if (badgeWaitPay == null) {
            badgeWaitPay = new QBadgeView(this)
                    .bindTarget(iv_wait_pay)
                    .setBadgeNumber(payNum)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitPay.setBadgeNumber(payNum);
        }

        int send_num = orderNumBean.getSendNum();
        if (badgeWaitSend == null) {
            badgeWaitSend = new QBadgeView(this)
                    .bindTarget(iv_wait_send)
                    .setBadgeNumber(send_num)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitSend.setBadgeNumber(send_num);
        }

        int receiveNum = orderNumBean.getReceiveNum();
        if (badgeWaitTake == null) {
            badgeWaitTake = new QBadgeView(this)
                    .bindTarget(iv_wait_take)
                    .setBadgeNumber(receiveNum)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgePadding(1, true)
                    .setGravityOffset(8, 0, true);
        } else {
            badgeWaitTake.setBadgeNumber(receiveNum);
        }

    }

    private MyDataBean myDataBean;

    /**
     * The body is parsed with GsonUtil into myDataBean, which fillData reads right after it is
     * set.
     */
    private void getData() {
        new Geter(this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> maps = new HashMap<>();
                return maps;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                myDataBean = GsonUtil.GsonToBean(json, MyDataBean.class);
                fillData();
            }

            @Override
            protected String fillUrl() {
                return "/api/my-product/getMyData";
            }
        };
    }

    private void fillData() {
        // The bonus text is wrapped in an HTML underline tag; tapping it goes through
        // onViewClicked to the award page.
        tv_money.setText(Html.fromHtml("<u>我的奖金：" + myDataBean.getMoney() + "</u>"));
        tv_level.setText(myDataBean.getLevel());
    }

    /**
     * The avatar comes from the user info JSON cached in shared preferences; when nothing parses
     * or the head image path is empty, the launcher icon is drawn as a circle instead. The stored
     * path is appended to the asset host to form the image URL.
     */
    private void showAvatar() {
        String userInfoJson = SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "");
        UserInfo userInfo = GsonUtil.GsonToBean(userInfoJson, UserInfo.class);

        if (userInfo != null && !TextUtils.isEmpty(userInfo.getHeadImg())) {

            GlideUtils.getInstance().displayCircleImage(this, "https://shop-assets.example" + userInfo.getHeadImg(), iv_tx);

        } else {

            GlideUtils.getInstance().loadCircleImageLocal(this, R.mipmap.ic_launcher, iv_tx);
        }
    }

    /**
     * which becomes the area parameter; the request always asks for page 1 with 10 items.
     */
    private void getDataProduct(int which) {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> maps = new HashMap<>();
                maps.put("currentPage", "1");
                maps.put("pageSize", "10");
                maps.put("area", "" + which);
                return maps;
            }

            @Override
            protected void disposeSuccess(String json) {
                super.disposeSuccess(json);
                List<BeautyProductBean> beanList = GsonUtil.jsonToList(json, BeautyProductBean.class);

                // Old cards are removed first so each reply replaces the strip instead of
                // appending to it.
                if (ll_coupon.getChildCount() > 0) {
                    ll_coupon.removeAllViews();
                }

                // A null or empty result hides the whole coupon section instead of showing an
                // empty strip.
                if (beanList == null || beanList.size() == 0) {

                    ll_coupon_all.setVisibility(View.GONE);

                } else {

                    ll_coupon_all.setVisibility(View.VISIBLE);

                    fillCouponData(beanList);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/my-product/list";
            }
        };
    }

    /**
     * Besides the status bar, this wires pull-to-refresh to the app bar, so it needs the bound
     * views to exist.
     */
    private void initStatusBar() {

        ImmersionBar.with(this).statusBarView(R.id.toolbar).navigationBarColor(android.R.color.white).autoDarkModeEnable(false, 0.2f).init();
        // The second ImmersionBar call turns off dark status-bar text after the first one set up
        // the bar view and navigation colour.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();

        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);

        // Pull-to-refresh only while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and negative while collapsing, so an offset
                // of -40 turns refreshing off and returning to 0 turns it back on.
                if (i >= 0) {
                    swRrefresh.setEnabled(true);
                } else {
                    swRrefresh.setEnabled(false);
                }
            }
        });
        // Enabled up front so refresh works before the first offset callback arrives.
        swRrefresh.setEnabled(true);
    }


    /**
     * Builds one card per product in list order, each with a 10 dp bottom margin converted to
     * pixels.
     */
    private void fillCouponData(List<BeautyProductBean> beanList) {

        LinearLayout child = null;
        LinearLayout.LayoutParams params = null;

        for (BeautyProductBean bean : beanList) {
            child = (LinearLayout) View.inflate(this, R.layout.item_beauty_product, null);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtils.dip2px(this, 10);

            // bean is the loop variable, so each card's click captures its own product id.
            child.setOnClickListener((View.OnClickListener) view -> baseStartActivityWith("/mall/ProductDetailActivity")
                    .withString("id", bean.getId())
                    .withInt("level", 1)
                    .withInt("type", 2)
                    .navigation());

            // A failure while filling the text or image is only logged; the card is still added
            // below, with whatever fields were set before the failure.
            try {
                TextView tv_name = child.findViewById(R.id.tv_name);
                TextView tv_contribution = child.findViewById(R.id.tv_contribution);

                tv_name.setText(bean.getName());
                tv_contribution.setText(bean.getDescription());

                TextView tv_price = child.findViewById(R.id.tv_price);

                String price = "" + bean.getPrice();
                tv_price.setText(price);

                ImageView iv_pic = child.findViewById(R.id.iv_pic);
                GlideUtils.getInstance().loadRoundImage(this, "https://shop-assets.example" + bean.getCoverUrl(), iv_pic, 10);

            } catch (Exception e) {
                e.printStackTrace();
            }

            ll_coupon.addView(child, params);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * A cart click closes this screen; the event is then removed from EventBus's sticky store so
     * later subscribers do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent commonSuccessEvent) {
        int requestType = commonSuccessEvent.getType();
        // Only type 1700 reloads the embedded list; any other type is ignored but still removed
        // from the sticky store.
        if (requestType == 1700) {
            productList.refresh(true);
        }
        EventBus.getDefault().removeStickyEvent(commonSuccessEvent);
    }

    /**
     * All seven bound click sources arrive here and are told apart by view id; the four order
     * entries map to values 1 to 4 for the order list.
     */
    @OnClick({R.id.tv_money, R.id.tv_rule, R.id.iv_back, R.id.ll_wait_pay, R.id.ll_wait_send, R.id.ll_wait_take, R.id.ll_sale_after})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_rule:
                baseStartActivityWith("/common/WebPageLoading")
                        .withString("url", "https://shop-portal.example/article.html?id=111")
                        .withString("title", "详情")
                        .withInt("type", 1)
                        .navigation();
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_wait_pay://待付款
                jumpOrder(1);
                break;
            case R.id.ll_wait_send://待发货
                jumpOrder(2);
                break;
            case R.id.ll_wait_take://待收货
                jumpOrder(3);
                break;

            case R.id.ll_sale_after://退款售后
                jumpOrder(4);
                break;

            case R.id.tv_money:

                baseStartActivity("/main/MyAwardActivity");

                break;

        }
    }

    /**
     * which is passed under the key which to the order list screen.
     */
    private void jumpOrder(int which) {
        baseStartActivityWith("/mall/BOrderTabListActivity")
                .withInt("which", which)
                .navigation();
    }

    /**
     * Reruns every load from initView; the spinner is hidden immediately, before any reply
     * arrives.
     */
    @Override
    public void onRefresh() {
        getData();
        getOrderNum();
        getDataProduct(0);
        productList.onRefresh();
        swRrefresh.setRefreshing(false);
    }
}
