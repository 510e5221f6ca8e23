/*
 * Shows flash-sale products in a pull-to-refresh two-column staggered grid, loaded by GET from
 * /api/mg/list ten at a time and optionally filtered by keywords. Each parsed page also compares
 * the server's current time with the sale's begin and end times and, when the title views were
 * supplied, updates the start time and status text. Timers that reload the first page are
 * restarted on every parse. Tapping an item's buy button posts its id to /api/mg/buy, reloads the
 * list on success, and on error picks a reaction from the message's suffix.
 */
package oblabex.hpp.loot.list;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.DateUtil;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.common.widget.AbsPullToRefreshRecycleView;
import oblabex.hpp.loot.bean.SKProductBean;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Poster;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SKProductTabList extends AbsPullToRefreshRecycleView<SKProductBean.RecordsBean> {

    TextView tvTime, tvSubTitle;
    private String categoryId;
    private int type;
    /**
     * Bound only when the base class asks for the empty view in fillEmptyView.
     */
    TextView tv_empty_msg;

    /**
     * Unlike the other constructors, this one passes a fourth flag to the base class.
     */
    public SKProductTabList(BaseAppCompatActivity activity, int type) {
        super(activity, true, false, true);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        this.type = type;
    }

    /**
     * Only this constructor sets tvTime and tvSubTitle, which every parsed page writes to when set.
     */
    public SKProductTabList(BaseAppCompatActivity activity, TextView tvTime, TextView tvSubTitle) {
        super(activity, true, false);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        recyclerView.setPadding(0, 0, 0, DensityUtils.dip2px(activity, 40));
        this.tvTime = tvTime;
        this.tvSubTitle = tvSubTitle;
    }

    public SKProductTabList(BaseAppCompatActivity activity, String categoryId) {
        super(activity, true, false);
        this.categoryId = categoryId;
    }

    /**
     * The first base flag is false here, while every other constructor passes true.
     */
    public SKProductTabList(BaseAppCompatActivity activity, String categoryId, int type) {
        super(activity, false, false);
        recyclerView.setBackgroundColor(activity.getResources().getColor(R.color.bg_main_gray));
        recyclerView.setPadding(0, 0, 0, DensityUtils.dip2px(activity, 50));
        this.categoryId = categoryId;
        this.type = type;
    }

    @Override
    protected int fillItemLayout() {
        return R.layout.item_home_product_sk;
    }

    @Override
    public String fillUrl() {
        return "/api/mg/list";
    }

    @Override
    public int fillPageSize() {
        return 10;
    }

    @Override
    protected RecyclerView.LayoutManager fillLayoutManger() {

        // Two columns laid out vertically; the decoration adds 6 dp of spacing and is added on
        // each call of this method.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new SpacesItemDecoration(2, DensityUtils.dp2px(activity, 6), 777));
        return gridLayoutManager;
    }

    @Override
    protected View fillEmptyView() {
        View emptyView = View.inflate(activity, R.layout.empty_no_sk_data, null);
        tv_empty_msg = emptyView.findViewById(R.id.tv_empty_msg);
        return emptyView;
    }

    /**
     * Each parse cancels both timers before replacing them, so at most one of each started by this
     * class is live. downTimer counts down to the sale start, and downTimerCount triggers the
     * periodic reload.
     */
    CountDownTimer downTimer, downTimerCount;

    @Override
    public List<SKProductBean.RecordsBean> parseListDataAndFillTotal(String result) {
        SKProductBean skProductBean = RequestUtils.getGson().fromJson(result, SKProductBean.class);
        // Times arrive in seconds and are multiplied by 1000L, which forces long arithmetic, to
        // get milliseconds. The result is turned into a string because DateUtil takes one.
        if (tvTime != null) tvTime.setText("开抢时间：" + DateUtil.stampToDateMMSS2(skProductBean.getBeginTime() * 1000L + ""));
        long currentTime = skProductBean.getCurrentTime() * 1000L;

        // Three cases: before the start, during the sale, or after the end. For example, with
        // current 100 s and begin 160 s, the countdown is 60000 ms and ticks every second. When it
        // finishes, the subtitle changes and page one is reloaded; that parse falls into the
        // second branch once the server time has passed the begin time.
        if (currentTime < skProductBean.getBeginTime() * 1000L) {//即将开始
            long countDown = skProductBean.getBeginTime() * 1000L - currentTime;
            if (downTimer != null) {
                downTimer.cancel();
            }
            downTimer = new CountDownTimer(countDown, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvSubTitle != null) tvSubTitle.setText("抢购即将开始 还剩：" + DateUtil.getDiffDDHHMMSS2(millisUntilFinished + ""));
                }

                @Override
                public void onFinish() {// 时间到开始抢购
                    if (tvSubTitle != null) tvSubTitle.setText("抢购已经开始了");
                    refresh(true);
                }
            }.start();

        } else if (currentTime < skProductBean.getEndTime() * 1000L) {//已经开始抢购
            long endTime = skProductBean.getEndTime();
            if (downTimer != null) {
                downTimer.cancel();
            }
            if (tvSubTitle != null) tvSubTitle.setText("抢购已经开始了");
        } else {//已经过了抢购时间
            if (downTimer != null) {
                downTimer.cancel();
            }
            if (tvSubTitle != null) tvSubTitle.setText("你来晚啦，本次抢购已结束~");
        }

        if (downTimerCount != null) {
            downTimerCount.cancel();
        }


        // getCountdown() is passed straight in as the timer length. onTick does nothing, and only
        // onFinish matters: it reloads page one, whose parse starts a new timer, so each
        // successful parse keeps the reload cycle going.
        downTimerCount = new CountDownTimer(skProductBean.getCountdown(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {// 时间到刷新页面
                refresh(true);
            }
        }.start();
        // Sets the inherited total that the base class pages against.
        totalCount = skProductBean.getTotal();
        return skProductBean.getRecords();
    }

    @Override
    public boolean isPost() {
        return false;
    }

    @Override
    public Map<String, String> fillParams() {
        HashMap<String, String> map = new HashMap<>();
        // page and pageSize are inherited paging fields, sent as decimal strings.
        map.put("currentPage", page + "");
        map.put("pageSize", pageSize + "");
        // isEmpty also covers null, which keywords still holds if this runs during the base
        // constructor, before the field's initializer. In both cases the parameter is omitted and
        // the list is unfiltered.
        if (!TextUtils.isEmpty(keywords)) map.put("keywords", keywords);
        return map;
    }


    @Override
    protected void convertItem(final BaseViewHolder helper, final SKProductBean.RecordsBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        TextView tvBuy = helper.getView(R.id.tv_buy);
        try {
            if (item.getMasterPicUrl().startsWith("http")) {
                GlideUtils.getInstance().displayImageWidth(activity, item.getMasterPicUrl(), iv_pic);
            } else {
                GlideUtils.getInstance().displayImageWidth(activity, "https://shop-images.example" + item.getMasterPicUrl(), iv_pic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenating "" turns a null name into the text "null" instead of passing null.
        helper.setText(R.id.tv_content, item.getName() + "");
        helper.setText(R.id.tv_money, "¥" + MoneyUtils.format(new BigDecimal(item.getPrice())));
        // The listener captures this item's id, and rebinding a recycled row replaces it.
        tvBuy.setOnClickListener((v) -> confirmSk(item.getId()));
    }

    private void confirmSk(String id) {
        // Building the Poster is the whole call; nothing else is invoked on it here.
        new Poster(activity, true, false, false) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id);
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/mg/buy";
            }

            @Override
            protected void disposeSuccess(String successMsg) {
                // The base handling runs first, then the toast, then page one is reloaded.
                super.disposeSuccess(successMsg);
                activity.showToast("恭喜！成功抢到宝贝");
                //刷新界面
                refresh(true);
            }

            @Override
            protected void disposeError(String errorMsg) {
                super.disposeError(errorMsg);
                if (TextUtils.isEmpty(errorMsg)) {
                    activity.showToast(errorMsg);
                    refresh(true);
                } else if (errorMsg.endsWith("frgrhfahf")) {//未进行身份认证
                    AlertUtils.dialog(activity, "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            activity.baseStartActivity("/safe/LowAuthActivity");
                        }
                    });
                } else if (errorMsg.endsWith("-2jfajf")) {//未设置支付密码
                    AlertUtils.dialog(activity, "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                        @Override
                        public void onClick() {
                            activity.baseStartActivity("/confirm/SetPayPwdActivity");
                        }
                    });
                } else {
                    // Any other error is only shown as a toast, with no reload.
                    activity.showToast(errorMsg);
                }
            }
        };
    }

    /**
     * Stores the search text and reloads from page one. A null or empty search drops the keywords
     * parameter.
     */
    public void refreshSelf(String search) {
        this.keywords = search;
        this.refresh(true);
    }

    private String keywords = "";
}
