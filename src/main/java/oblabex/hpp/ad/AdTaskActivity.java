/*
 * Shows the ad reward task screen: coin balance, rank, a seven-day sign-in row, a daily video
 * reward, and the number of plays left. initView and pull-to-refresh both call getData, which
 * requests "/api/ad/getParams". The JSON is parsed into adTaskBean, and fillData copies it into
 * the views and shades the sign-in slots up to signDay. Taps on six bound views arrive in onClick,
 * which opens another route by path, starts the customer-service chat, or records which reward
 * button was pressed. The bound fields must be set before initView fetches, because the callbacks
 * write straight into them.
 */
package oblabex.hpp.ad;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import oblabex.hpp.R;
import oblabex.hpp.ad.domain.AdTaskBean;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.network.RetrofitConfig;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.tools.Geter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *广告赚钱
 */
@Route(path = "/mall/AdTaskActivity")
public class AdTaskActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Each annotated field is assigned by the generated view binder under the same name, so
     * renaming a field here also requires the binder's assignments to match.
     */
    @BindView(R.id.tv_lz_num)
    TextView tv_lz_num;
    @BindView(R.id.tv_rank)
    TextView tv_rank;//排名
    @BindView(R.id.tv_daily_num1)
    TextView tv_daily_num1;//每日活动信息
    @BindView(R.id.tv_daily_num2)
    TextView tv_daily_num2;//每日活动信息
    @BindView(R.id.tv_sign_day)
    TextView tv_sign_day;//签到信息
    @BindView(R.id.btn_sign)
    Button btn_sign;
    @BindView(R.id.tv_play_times)
    TextView tv_play_times;//播放视频
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    @BindView(R.id.ll7)
    LinearLayout ll7;
    @BindView(R.id.ll_sign_container)
    LinearLayout ll_sign_container;
    @BindView(R.id.btn_play)
    Button btn_play;

    /**
     * Stays null until the first successful response and is replaced on each later one. The
     * tv_recode branch of onClick allows for the null case.
     */
    private AdTaskBean adTaskBean;
    /***
     * 剩余次数
     */
    int remainTimes;
    /**
     * Number of days already signed in. showSignViewBySignDay uses it to decide how many slots to
     * highlight.
     */
    int signDay;
    /**
     * Set to true by the sign button and false by the play button, so it records which of the two
     * was tapped last.
     */
    boolean isSignBtnClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_task;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black2_24dp);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhiteMain));
        mTvTitle.setTextColor(getResources().getColor(R.color.black333));
        // The listener is registered before the first fetch, so a pull made while that request is
        // still pending just starts another getData.
        swipeRefresh.setOnRefreshListener(this);
        setTitle("广告传媒");

        // First load. The spinner is not refreshing at this point, so the callbacks' isRefreshing
        // checks are skipped for this request.
        getData();


    }

    /**
     * Requires a non-null adTaskBean, so it is only called from the success callback right after
     * parsing.
     */
    private void fillData() {
        tv_lz_num.setText(adTaskBean.getBalance());
        // Suffixes are appended to raw strings. For example, a rich size of 12 shows "12名" and a
        // sign day of 3 shows "3天".
        tv_rank.setText(adTaskBean.getRichSize() + "名");
        tv_sign_day.setText(adTaskBean.getSignDay() + "天");
        btn_sign.setEnabled(adTaskBean.isCanSign());
        tv_daily_num1.setText("X" + adTaskBean.getTaskAward());
        tv_daily_num2.setText("额外领取" + adTaskBean.getTaskAward() + "恋钻");
        tv_play_times.setText("今天还可领取" + adTaskBean.getTaskTimes() + "次");
        // parseInt throws NumberFormatException on a non-numeric or null string. "3" enables
        // btn_play, while "0" disables it.
        remainTimes = Integer.parseInt(adTaskBean.getTaskTimes());
        signDay = Integer.parseInt(adTaskBean.getSignDay());
        btn_play.setEnabled(remainTimes > 0);

        List<String> signAwards = adTaskBean.getSignAward();
        // Child i of the container is paired with award i. Each child must be a LinearLayout whose
        // second child is a TextView, and signAwards needs at least as many entries as there are
        // children.
        for (int i = 0; i < ll_sign_container.getChildCount(); i++) {
            LinearLayout imageLayout = (LinearLayout) ll_sign_container.getChildAt(i);
            TextView textView = (TextView) imageLayout.getChildAt(1);
            textView.setText(signAwards.get(i));
        }
        // Runs last because it reads the signDay value parsed just above.
        showSignViewBySignDay();
    }

    /**
     * signDay is matched as a string. A value of n highlights slots ll1 to lln and grays the rest,
     * so 3 gives ll1–ll3 red and ll4–ll7 gray. A value outside 0–7 matches no case and leaves
     * every slot as it was.
     */
    private void showSignViewBySignDay() {
        switch (signDay + "") {
            case "0":
                signViewStatus(ll1, false);
                signViewStatus(ll2, false);
                signViewStatus(ll3, false);
                signViewStatus(ll4, false);
                signViewStatus(ll5, false);
                signViewStatus(ll6, false);
                signViewStatus(ll7, false);
                break;
            case "1":
                signViewStatus(ll1, true);
                signViewStatus(ll2, false);
                signViewStatus(ll3, false);
                signViewStatus(ll4, false);
                signViewStatus(ll5, false);
                signViewStatus(ll6, false);
                signViewStatus(ll7, false);
                break;
            case "2":
                signViewStatus(ll1, true);
                signViewStatus(ll2, true);
                signViewStatus(ll3, false);
                signViewStatus(ll4, false);
                signViewStatus(ll5, false);
                signViewStatus(ll6, false);
                signViewStatus(ll7, false);
                break;
            case "3":
                signViewStatus(ll1, true);
                signViewStatus(ll2, true);
                signViewStatus(ll3, true);
                signViewStatus(ll4, false);
                signViewStatus(ll5, false);
                signViewStatus(ll6, false);
                signViewStatus(ll7, false);
                break;
            case "4":
                signViewStatus(ll1, true);
                signViewStatus(ll2, true);
                signViewStatus(ll3, true);
                signViewStatus(ll4, true);
                signViewStatus(ll5, false);
                signViewStatus(ll6, false);
                signViewStatus(ll7, false);
                break;
            case "5":
                signViewStatus(ll1, true);
                signViewStatus(ll2, true);
                signViewStatus(ll3, true);
                signViewStatus(ll4, true);
                signViewStatus(ll5, true);
                signViewStatus(ll6, false);
                signViewStatus(ll7, false);
                break;
            case "6":
                signViewStatus(ll1, true);
                signViewStatus(ll2, true);
                signViewStatus(ll3, true);
                signViewStatus(ll4, true);
                signViewStatus(ll5, true);
                signViewStatus(ll6, true);
                signViewStatus(ll7, false);
                break;
            case "7":
                signViewStatus(ll1, true);
                signViewStatus(ll2, true);
                signViewStatus(ll3, true);
                signViewStatus(ll4, true);
                signViewStatus(ll5, true);
                signViewStatus(ll6, true);
                signViewStatus(ll7, true);
                break;
        }
    }

    /**
     * Expects the slot layout to have an ImageView at child 0 and a TextView at child 1. Any other
     * layout makes these casts throw ClassCastException.
     */
    private void signViewStatus(LinearLayout view, boolean isChoose) {
        ImageView iconIv = (ImageView) view.getChildAt(0);
        TextView textView = (TextView) view.getChildAt(1);

        if (isChoose) {
            view.setBackground(getResources().getDrawable(R.drawable.bg_red_solid_10r));
            iconIv.setImageResource(R.mipmap.icon_jewel_selected);
            textView.setTextColor(getResources().getColor(R.color.white));
        } else {
            view.setBackground(getResources().getDrawable(R.drawable.bg_gray_solid_10r));
            iconIv.setImageResource(R.mipmap.icon_jewel_un);
            textView.setTextColor(getResources().getColor(R.color.black999));
        }
    }

    @Override
    protected void initData() {

    }

    private void getData() {
        // The anonymous Geter provides the endpoint, an empty parameter map, and the success and
        // error callbacks.
        new Geter(this, true, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String json) {
                // The spinner is stopped before fillData runs, so a parse or fill exception still
                // leaves the refresh indicator turned off.
                adTaskBean = GsonUtil.GsonToBean(json, AdTaskBean.class);
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                fillData();
            }

            @Override
            protected void disposeError(String error) {
                // Keeps the base error handling, then only stops the spinner. adTaskBean and the
                // views keep their previous contents, and the user can pull to retry.
                super.disposeError(error);
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/ad/getParams";
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The listed ids match the six views the binder attaches listeners to. Every tap reaches this
     * method, and the switch chooses the action by id.
     */
    @OnClick({R.id.tv_rule, R.id.btn_sign, R.id.tv_recode, R.id.ll_rank, R.id.tv_kefu, R.id.btn_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rule:
                //活动规则
                baseStartActivityWith("/common/WebPageLoading")
                        .withString("url", RetrofitConfig.newsUrl + "97")
                        .withString("title", "活动规则")
                        .navigation();
                break;
            case R.id.btn_sign:
                //签到
                isSignBtnClick = true;
                break;
            case R.id.tv_recode:
                //明细
                baseStartActivityWith("/mall/AdMyAwardActivity")
                        .withString("lzAmount", adTaskBean == null ? null : adTaskBean.getBalance())
                        .navigation();
                break;
            case R.id.ll_rank:
                //排名
                baseStartActivity("/mall/AdRankActivity");
                break;
            case R.id.tv_kefu:
                //客服
                Unicorn.openServiceActivity(this,
                        "在线客服",
                        new ConsultSource("https://cass.qiyukf.com/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_GROUP_ID",
                                "在线客服", null));
                break;
            case R.id.btn_play:
                //播放视频
                isSignBtnClick = false;
                break;
        }
    }


    // 显示成功提示框
    private void initPopRedClose(int viewType, String lzNum) {
        // Builds a full-width, wrap-height popup that does not take focus and ignores outside
        // taps. viewType 0 gives the sign-in title and any other value gives the video title, and
        // both show lzNum.
        View.OnClickListener backListener;
        //红包窗口
        final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pt_ad_success)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();

        ImageView iv_cancel = (ImageView) popupWindow.getItemView(R.id.iv_cancel);
        ImageView iv_bg = (ImageView) popupWindow.getItemView(R.id.iv_bg);
        TextView tv_title = (TextView) popupWindow.getItemView(R.id.tv_title);
        TextView tv_lz = (TextView) popupWindow.getItemView(R.id.tv_lz_num);

        if (viewType == 0) {
            //签到
            tv_title.setText("签到成功");
            tv_lz.setText(lzNum);
        } else {
            //播放视频
            tv_title.setText("观看视频成功");
            tv_lz.setText(lzNum);
        }
        // Shared by the close icon and the background image. It dismisses the popup and sets the
        // window alpha back to 1f.
        backListener = v -> {
            popupWindow.dismiss();
            backgroundAlpha(1f);
        };

        iv_cancel.setOnClickListener(backListener);
        iv_bg.setOnClickListener(backListener);


        // Anchored to the decor view with zero offsets, so the popup appears centered on the whole
        // window.
        View rootView = getWindow().getDecorView();
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
