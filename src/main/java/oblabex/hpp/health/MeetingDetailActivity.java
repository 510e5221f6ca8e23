/*
 * Shows one meeting's detail screen, opened by route with a meeting id, and lets the user share
 * the meeting or sign up for it. initView builds a single-tab pager holding a MeetingInfoFragment,
 * then getData fetches the meeting. On success the bean is stored, pushed to that fragment, fed to
 * a new banner pager and used to start a countdown of the remaining time. Until the bean is set,
 * the share and buy buttons only show a toast. Signing up posts the meeting id and leads either to
 * payment or to the user's meeting list; sharing first fetches a product link, then opens a share
 * board whose choices copy or publish it.
 */
package oblabex.hpp.health;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import es.dmoral.toasty.Toasty;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.DateUtil;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.LogUtlis;
import oblabex.hpp.common.widget.CustomViewPager;
import oblabex.hpp.health.bean.AttendBean;
import oblabex.hpp.health.bean.MeetingDetailBean;
import oblabex.hpp.health.fragment.MeetingInfoFragment;
import oblabex.hpp.home.adapter.MyPagerAdapter;
import oblabex.hpp.home.bean.ShareProductBean;
import oblabex.hpp.home.fragment.tab.BannerFragment;
import oblabex.hpp.order.PayOrderActivity;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/mall/MeetingDetailActivity")
public class MeetingDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.viewPager)
    protected CustomViewPager viewPager;
    @BindView(R.id.tl_2)
    public SlidingTabLayout tabLayout_2;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewPagerBanner)
    protected ViewPager viewPagerBanner;
    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;
    @BindView(R.id.tv_remain_time)
    TextView tv_remain_time;
    /**
     * Pages of the lower pager; refreshFragment casts the first entry, so it must be a
     * MeetingInfoFragment.
     */
    public ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    //头部banner adapter
    public ArrayList<BaseFragment> mFragmentListBanner = new ArrayList<>();
    protected MyPagerAdapter pagerAdapter;
    public MyPagerAdapter pagerAdapterBanner;
    /**
     * Filled from the launch intent's "id" extra by autowired injection; it is sent as the id
     * parameter of both the detail request and the share request.
     */
    @Autowired
    String id;
    /**
     * Null until the detail request succeeds; the click guard keys off it, and the sign-up and
     * share paths read it.
     */
    MeetingDetailBean meetingDetailBean;
    BannerFragment bannerFragment;
    /**
     * Created on each successful detail load and cancelled in onDestroy, so ticks stop updating
     * the text view once the screen is gone.
     */
    CountDownTimer timer = null;

    @Override
    protected void initView() {
        // The fragment list is filled before the adapter is built, because the adapter takes the
        // list together with its one tab title.
        fillFragment(mFragmentList);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, new String[]{"商品介绍"});
        viewPager.setAdapter(pagerAdapter);
        //禁止滚动
        viewPager.setPagingEnabled(false);
        tabLayout_2.setViewPager(viewPager);
        // The detail load shows the loading indicator; the status bar and banner sizing below do
        // not wait for it.
        getData(true);
        initImmersionMy();
        fillViewPagerHeight();
    }

    /**
     * Called from the detail success handler, so each successful load adds a banner fragment and
     * sets a new adapter; bannerFragment then points at the latest one.
     */
    private void initHeadBannerFragments() {
        bannerFragment = new BannerFragment();
        mFragmentListBanner.add(bannerFragment);
        pagerAdapterBanner = new MyPagerAdapter(getSupportFragmentManager(), mFragmentListBanner, new String[]{""});
        viewPagerBanner.setAdapter(pagerAdapterBanner);
    }

    private void getData(boolean isShowLoading) {
        new Geter(this, isShowLoading, false) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                // Concatenating with an empty string turns a null id into the text "null" instead
                // of throwing.
                params.put("id", "" + id);
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                // The order matters: the bean is stored first so that clicks can proceed, then the
                // info fragment is refreshed, and the banner is created before fillBanner receives
                // the main picture string.
                meetingDetailBean = GsonUtil.GsonToBean(result, MeetingDetailBean.class);
                refreshFragment(meetingDetailBean);
                initHeadBannerFragments();
                if (bannerFragment != null)
                    bannerFragment.fillBanner(meetingDetailBean.getMainPic());
                //启动倒计时
                timer = new CountDownTimer(Long.parseLong(meetingDetailBean.getRemainTime()), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_remain_time.setText("" + DateUtil.getDiffDDHHMMSS("" + millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        tv_remain_time.setText("已过期");
                    }
                };
                timer.start();

            }

            @Override
            protected void disposeError(String error) {
                // On error only the base handling runs, so no banner or countdown is set up, the
                // bean stays null and the share and buy buttons keep showing the loading toast.
                super.disposeError(error);
            }

            @Override
            protected String fillUrl() {
                return "/api/jk-meet/get";
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    /**
     * Throws ClassCastException if fillFragment put anything other than a MeetingInfoFragment
     * first in the list.
     */
    protected void refreshFragment(MeetingDetailBean meetingDetailBean) {
        ((MeetingInfoFragment) mFragmentList.get(0)).refresh(meetingDetailBean);
    }

    /**
     * Places the toolbar below the status bar and, once the header is measured, uses the
     * collapsing layout's height minus the status bar height as the scroll threshold for dark
     * status bar text.
     */
    private void initImmersionMy() {
        //状态栏高度
        ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));
        final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        final MeetingDetailActivity activity = this;
        // post defers the measurement until after layout, when getHeight returns the real size
        // instead of zero.
        toolbarLayout.post(new Runnable() {
            @Override
            public void run() {
                //  CollapsingToolbarLayout高度减去状态栏高度
                final int collapsingHeight = toolbarLayout.getHeight() - ImmersionBar.getStatusBarHeight(activity);
                //设置CollapsingToolbarLayout中view折叠的逻辑
                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        //当前已偏移距离绝对值大于折叠高度的绝对值时
                        ImmersionBar
                                .with(activity)
                                .statusBarDarkFont(Math.abs(verticalOffset) >= collapsingHeight, 0.2f)
                                .init();
                    }
                });
            }
        });
        //设置状态栏和文字颜色
        ImmersionBar.with(this).statusBarView(R.id.view).navigationBarColor(android.R.color.white)
                //根据亮色暗色自动切换状态栏字体颜色
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * Makes the banner container square by setting its height to its measured width on the first
     * pre-draw pass; for example, a container 1080 px wide becomes 1080 px tall.
     */
    private void fillViewPagerHeight() {
        rl_vp.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so the resize happens only once; returning
                // true lets the current frame draw.
                rl_vp.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup.LayoutParams params = rl_vp.getLayoutParams();
                params.height = rl_vp.getWidth();
                rl_vp.setLayoutParams(params);
                return true;
            }
        });
    }

    /**
     * The back button always finishes the screen. Share fetches link data, and buy asks for
     * confirmation before creating the attendance order.
     */
    @OnClick({R.id.ll_course_share, R.id.iv_back, R.id.tv_buy_course})
    public void onClick(View view) {
        // Every button except back only shows this toast until the detail has loaded.
        if (meetingDetailBean == null && view.getId() != R.id.iv_back) {
            showToast("数据初始化中...");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_course_share:
                getShareData();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy_course:
                if (meetingDetailBean != null) {
                    AlertUtils.dialog2(this, "确认报名", "您确定参与本次会务吗？",
                            () -> createOrder());
                } else {
                    showToast("会议为空，未初始化，尝试刷新看看");
                }
                break;
        }
    }

    /**
     * Posts the loaded meeting's id to the attend endpoint; the reply decides whether the user
     * must pay first.
     */
    private void createOrder() {

        new Poster(this, true, false) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", "" + meetingDetailBean.getId());
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                final AttendBean bean = GsonUtil.GsonToBean(result, AttendBean.class);
                //需要支付时先去支付，否则直接进入我的会务
                if (bean.isIsNeedPay()) {
                    // The amount starts right after the four-character prefix, so the span from 4
                    // to 4 plus its length covers exactly the amount; for example, payMoney
                    // "99.00" colours characters 4 to 9.
                    String txt = "您需支付" + bean.getPayMoney() + "元,绑定新的初级主办方，才可报名会务";
                    AlertUtils.dialog2(MeetingDetailActivity.this, "确认报名", fillWithSpannable(txt, getResources().getColor(R.color.black333), 4, 4 + bean.getPayMoney().length()), "去支付", () -> {
                        jumpPayOrder(bean);
                        // The detail screen closes once the next screen has been started, so it
                        // does not stay on the back stack behind it.
                        finish();
                    });
                } else {
                    baseStartActivityWith("/mall/MyMeetingActivity").withInt("which", 1).navigation();
                    finish();
                }

            }

            @Override
            protected String fillUrl() {
                return "/api/jk-meet/attend";
            }
        };
    }

    /**
     * Colours characters from begin (inclusive) to end (exclusive); with SPAN_EXCLUSIVE_INCLUSIVE,
     * text later inserted at the end would also take the colour.
     */
    final SpannableString fillWithSpannable(String txt, int color, int begin, int end) {
        SpannableString spannableString = new SpannableString(txt);
        spannableString.setSpan(new ForegroundColorSpan(color), begin, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Starts payment with the meeting id passed as orderIds, fromType 3, the meeting name and
     * sponsor, and the amount returned by the attend call.
     */
    final void jumpPayOrder(AttendBean attendBean) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("orderIds", "" + meetingDetailBean.getId());
        intent.putExtra("fromType", 3);//会议
        intent.putExtra("meetingClass", meetingDetailBean.getName());
        intent.putExtra("meetingSponsor", meetingDetailBean.getSponsorName());
        intent.putExtra("payMoney", attendBean.getPayMoney());
        startActivity(intent);
    }

    ShareProductBean shareProductBean;

    /**
     * Overridable page setup; whatever is added first must be a MeetingInfoFragment for
     * refreshFragment to work.
     */
    protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        mFragmentList.add(MeetingInfoFragment.newInstance(id));
    }

    /**
     * Fetches the promotion link for this id, then opens the share board in product mode (type 0).
     */
    private void getShareData() {
        new Geter(this, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                shareProductBean = GsonUtil.GsonToBean(result, ShareProductBean.class);
                initUMShare(0);
            }

            @Override
            protected String fillUrl() {
                return "/api/spread-log/getSpreadProductLink";
            }
        };
    }

    private ShareAction mShareAction;

    private UMShareListener mShareListener;

    /**
     * Set by initUMShare to the mode it last prepared; the board callback uses its captured type
     * argument rather than this field.
     */
    int shareType; //0 表示商品推广链接分享，1表示平台链接分享
    /**
     * Link used in platform mode; while it is empty, initUMShare returns before building a board.
     */
    String sharePtLink = "";

    String masterPicUrl = "";

    /**
     * Checks the data for the chosen mode, builds a share board with three platforms and a
     * copy-link button, and then opens it. Any early return skips opening the board.
     */
    private void initUMShare(final int type) {
        if (type == 0) {//商品推广链接分享
            shareType = 0;
            if (shareProductBean == null) return;
            // Relative link and image paths become absolute URLs by prefixing fixed hosts. The
            // bean is updated in place, so later clicks on the board read the full values.
            if (!shareProductBean.getLink().startsWith("http")) {
                shareProductBean.setLink("https://shop.example" + shareProductBean.getLink());
            }
            if (!shareProductBean.getImgUrl().startsWith("http")) {
                shareProductBean.setImgUrl("https://assets.example" + shareProductBean.getImgUrl());
            }
        } else {//平台链接分享
            shareType = 1;
            if (TextUtils.isEmpty(sharePtLink)) return;
            try {
                // Only the first comma-separated main picture is used. Any exception, such as a
                // null bean or picture string, is printed and the board is not shown.
                String[] strings = meetingDetailBean.getMainPic().split(",");
                String s = strings[0];
                if (!s.startsWith("http")) {
                    masterPicUrl = "https://assets.example" + s;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        //创建监听器
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.ALIPAY)
                //自定义复制链接按钮
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                //设置分享板块的点击回调
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // Buttons are told apart by their displayed label, so these strings must
                        // match the labels given when the buttons are added.
                        if (snsPlatform.mShowWord.equals("复制邀请码")) {
                            copeClipSuccess("");
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            //执行复制链接的操作
                            copeClipSuccess(type == 0 ? shareProductBean.getLink() : sharePtLink);
                        } else {
                            //分享
                            String link = type == 0 ? shareProductBean.getLink() : sharePtLink;
                            // In mode 0 the title, description and thumbnail come from the product
                            // bean; in platform mode they come from fixed text, the meeting name
                            // and the main picture.
                            UMWeb web = new UMWeb(link);
                            web.setTitle(type == 0 ? shareProductBean.getTitle() : "示例商城，恋上生活");
                            web.setDescription(type == 0 ? shareProductBean.getContent() : meetingDetailBean.getName());
                            String imgUrl = type == 0 ? shareProductBean.getImgUrl() : masterPicUrl;
                            web.setThumb(new UMImage(MeetingDetailActivity.this, imgUrl));
                            new ShareAction(MeetingDetailActivity.this)
                                    .withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener).share();
                        }
                    }
                });

        share();
    }

    private void share() {
        if (mShareAction == null) return;
        mShareAction.open();
    }

    /**
     * Reports share outcomes as toasts. Success and failure toasts are suppressed for the listed
     * platforms, while a cancel is reported for every platform.
     */
    private class CustomShareListener implements UMShareListener {

        private WeakReference<MeetingDetailActivity> mActivity;

        private CustomShareListener(MeetingDetailActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name and gets its own message instead of the
            // generic success toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toasty.normal(MeetingDetailActivity.this, "微信 收藏成功啦").show();
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toasty.normal(MeetingDetailActivity.this, " 分享成功啦").show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toasty.normal(MeetingDetailActivity.this, platform + " 分享失败啦").show();
                // The failure cause is logged as well as shown in the toast.
                LogUtlis.e(t.toString());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toasty.normal(MeetingDetailActivity.this, platform + " 分享取消了").show();
        }
    }
}
