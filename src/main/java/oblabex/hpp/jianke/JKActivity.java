/*
 * Shows one mall area screen whose title, header labels and balance text depend on the routed
 * param, either "isExchangeArea" or "isMgArea". It fills the AbsViewPagerActivity hooks with a
 * single tab holding one JKFragment, a header view, and a search action that forwards the typed
 * word to that fragment's product list. The header is built in fillHeadView, which then loads the
 * avatar from cached user JSON and requests the wallet balance through getData. A pull-to-refresh
 * reloads the balance and the list of the page whose index currentIndex holds.
 */
package oblabex.hpp.jianke;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.account.bean.PointsBean;
import oblabex.hpp.login.bean.UserInfo;
import oblabex.hpp.order.bean.OrderNumBean;
import oblabex.hpp.tools.AbsViewPagerActivity;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 尖客首页 (包括置换分专区和秒购分专区)
 **/
@Route(path = "/mall/JKActivity")
public class JKActivity extends AbsViewPagerActivity {

    /**
     * Injected from the "param" extra. If it matches neither known value, the titles keep their
     * defaults and fillData leaves tv_points unchanged.
     */
    @Autowired
    String param;

    /**
     * Starts at 0 and follows onPageSelected; with the single tab from fillTabTitle it stays 0.
     */
    int currentIndex;

    @Override
    protected void initView() {
        super.initView();
        // The two checks are independent, but param can equal only one string, so at most one
        // title is applied.
        if ("isExchangeArea".equals(param)) {
            setTitle("置换分专区");
        }
        if ("isMgArea".equals(param)) {
            setTitle("秒购分专区");
        }
        // The second tab strip is hidden, so only the strip for the single "美妆系列" tab can show.
        tabLayout_2.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Kept so refreshFragmentOrHead refreshes the visible page rather than always the
                // first.
                currentIndex = i;
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Besides returning true to show the search view, this wires tv_search so each tap reads the
     * edit text and refreshes the first fragment's list with that word. Calling it again just
     * replaces the listener.
     */
    @Override
    public boolean isShowSearchView() {
        tv_search.setOnClickListener(v -> {
            String word = search_edit.getText().toString();
            ((JKFragment) mFragmentList.get(0)).proxyPubList.refresh(true,word);
        });
        return true;
    }

    @Override
    public void setMenuOnClickListener() {
        super.setMenuOnClickListener();
        // Opens the asset detail screen with type 10 straight after the base behaviour.
        baseStartActivityWith("/mall/AssetDetailActivity")
                .withInt("type",10).navigation();
    }

    private void jumpProtocol() {
        // Opens the in-app web page with the points explanation article and its title.
        baseStartActivityWith("/common/WebPageLoading")
                .withString("url","https://shop.example/article.html?id=130")
                .withString("title","提货分说明").navigation();
    }

    /**
     * One title to match the one fragment added in fillFragment; the two arrays must stay the same
     * length.
     */
    @Override
    protected String[] fillTabTitle() {
        return new String[]{"美妆系列"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> fragments) {
        // The area param is handed on so the fragment builds its list for the same area.
        fragments.add(JKFragment.newInstance(param));
    }

    /**
     * Reloads the balance and the selected page's list, then clears the swipe spinner as soon as
     * these calls return.
     */
    @Override
    protected void refreshFragmentOrHead() {
        getData();
        ((JKFragment) mFragmentList.get(currentIndex)).proxyPubList.refresh(true);
        swRrefresh.setRefreshing(false);
    }


    /**
     * Header views, bound in fillHeadView; they are null until it runs.
     */
    ImageView iv_tx;
    TextView tv_level, tv_money, tv_energy, tv_teacher_id;
    TextView tv_big_num, tv_small_num, tv_rule, tv_points, tv_points_used, tv_title1, tv_title2;

    ImageView iv_wait_pay, iv_wait_send, iv_wait_take;
    /**
     * Badges are created on the first fillNumData call and reused afterwards.
     */
    private Badge badgeWaitPay, badgeWaitSend, badgeWaitTake;

    /**
     * Inflates the header, binds its views, sets area-specific titles and wires navigation. The
     * four order rows map to jumpOrder codes 1 to 4 (pending payment, pending shipment, pending
     * receipt, after-sale).
     */
    @Override
    protected View fillHeadView() {
        View head = View.inflate(this, R.layout.head_activity_jk, null);
        tv_level = head.findViewById(R.id.tv_level);
        tv_money = head.findViewById(R.id.tv_money);
        tv_energy = head.findViewById(R.id.tv_energy);
        tv_teacher_id = head.findViewById(R.id.tv_teacher_id);

        tv_rule = head.findViewById(R.id.tv_rule);

        iv_tx = head.findViewById(R.id.iv_tx);
        iv_wait_pay = head.findViewById(R.id.iv_wait_pay);
        iv_wait_send = head.findViewById(R.id.iv_wait_send);
        iv_wait_take = head.findViewById(R.id.iv_wait_take);

        tv_big_num = head.findViewById(R.id.tv_big_num);
        tv_small_num = head.findViewById(R.id.tv_small_num);
        tv_points = head.findViewById(R.id.tv_points);
        tv_points_used = head.findViewById(R.id.tv_points_used);
        tv_title1 = head.findViewById(R.id.tv_title1);
        tv_title2 = head.findViewById(R.id.tv_title2);
        if ("isExchangeArea".equals(param)) {
            tv_title1.setText("置换分账户总览");
            tv_title2.setText("可用置换分");
        }
        if ("isMgArea".equals(param)) {
            tv_title1.setText("秒购分账户总览");
            tv_title2.setText("可用秒购分");
        }

        tv_level.setOnClickListener(v -> baseStartActivity("/mall/QualificationActivity"));

        tv_money.setOnClickListener(v -> baseStartActivity("/main/MyAwardActivity"));

        head.findViewById(R.id.tv_detail_daily_salary).setOnClickListener(v -> baseStartActivity("/mall/DailySalaryActivity"));
        head.findViewById(R.id.tv_upgrade_record).setOnClickListener(v -> baseStartActivity("/mall/GetSalaryPlanActivity"));

        head.findViewById(R.id.ll_wait_pay).setOnClickListener(v -> jumpOrder(1));
        head.findViewById(R.id.ll_wait_send).setOnClickListener(v -> jumpOrder(2));
        head.findViewById(R.id.ll_wait_take).setOnClickListener(v -> jumpOrder(3));
        head.findViewById(R.id.ll_sale_after).setOnClickListener(v -> jumpOrder(4));
        // These run last because they write into iv_tx and tv_points, which must already be bound.
        showAvatar();
        getData();
        return head;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 绑定扫码得到的id
     *
     * @param tId 扫码得到的id
     */
    private void bindId(String tId) {
        // Building the Poster is the whole call: the anonymous subclass supplies the scan endpoint
        // and the scanned id, and on success reloads the balance through getData.
        new Poster(this, true, true) {
            @Override
            protected String fillUrl() {
                return "/api/my-meet/scan";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("id", tId);
                return params;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                getData();
            }
        };
    }

    /**
     * which selects the order tab (1 to 4 as wired in fillHeadView), and param is passed along so
     * the order list matches the area.
     */
    private void jumpOrder(int which) {
        baseStartActivityWith("/mall/OrderTabListActivity")
                .withInt("which", which)
                .withString("param", param).navigation();
    }

    /**
     * Reads the cached user JSON (default ""). If parsing yields null or the head image path is
     * empty, it shows the launcher icon. Otherwise it appends the relative path to the image host
     * prefix, so "/a.png" becomes prefix + "/a.png".
     */
    private void showAvatar() {
        String userInfoJson = (String) SharedPreferencesUtils.getInstance().getString("USERINFO_JSON", "");
        UserInfo userInfo = GsonUtil.GsonToBean(userInfoJson, UserInfo.class);

        if (userInfo == null || TextUtils.isEmpty(userInfo.getHeadImg())) {
            GlideUtils.getInstance().loadCircleImageLocal(this, R.mipmap.ic_launcher, iv_tx);
        } else {
            GlideUtils.getInstance().displayCircleImage(this, "https://images.example" + userInfo.getHeadImg(), iv_tx);
        }
    }

    /**
     * Last order counts, set by getOrderNum before fillNumData reads them.
     */
    private OrderNumBean orderNumBean;

    private void getOrderNum() {
        // Requests order counts with no parameters. On success it parses them with RequestUtils'
        // Gson and refreshes the three badges.
        new Geter(this, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/order/getNum";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                orderNumBean = RequestUtils.getGson().fromJson(data, OrderNumBean.class);
                fillNumData();
            }
        };
    }

    /**
     * For each of the three counts, the first call binds a new QBadgeView to its icon, anchored
     * top-end with padding 1 and offset 8. Later calls only change the number; for example, a
     * payNum of 3 puts 3 on the pending-payment icon.
     */
    private void fillNumData() {
        int p = orderNumBean.getPayNum();//待付款订单数
        if (badgeWaitPay == null) {
            badgeWaitPay = new QBadgeView(this).bindTarget(iv_wait_pay).setBadgeNumber(p).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgePadding(1, true).setGravityOffset(8, 0, true);
        } else {
            badgeWaitPay.setBadgeNumber(p);
        }

        int d = orderNumBean.getSendNum();//待发货订单数
        if (badgeWaitSend == null) {
            badgeWaitSend = new QBadgeView(this).bindTarget(iv_wait_send).setBadgeNumber(d).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgePadding(1, true).setGravityOffset(8, 0, true);
        } else {
            badgeWaitSend.setBadgeNumber(d);
        }

        int t = orderNumBean.getReceiveNum();//待收货订单数
        if (badgeWaitTake == null) {
            badgeWaitTake = new QBadgeView(this).bindTarget(iv_wait_take).setBadgeNumber(t).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgePadding(1, true).setGravityOffset(8, 0, true);
        } else {
            badgeWaitTake.setBadgeNumber(t);
        }
    }

    /**
     * Last wallet response, read by fillData.
     */
    private PointsBean myDataBean;

    private void getData() {
        // Requests the wallet balance with no parameters. On success it parses the response into
        // PointsBean and writes the matching value into the header.
        new Geter(this, true, true) {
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
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                myDataBean = GsonUtil.GsonToBean(data, PointsBean.class);
                fillData();
            }
        };
    }

    /**
     * Chooses the field by area: getMoney for the exchange area and getMgPoints for the mg area.
     * The catch keeps the header as it was if, for example, myDataBean is null after a failed
     * parse.
     */
    private void fillData() {
        try {
            if ("isExchangeArea".equals(param)) {//置换分
                tv_points.setText(myDataBean.getMoney());
            }
            if ("isMgArea".equals(param)) {//秒购分
                tv_points.setText(myDataBean.getMgPoints());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
