/*
 * Builds the home screen. A header view, inflated by hand, holds two banners, fixed ad images, an
 * icon grid, a scrolling announcement line and a registered-user count; below it a tabbed
 * ViewPager shows product lists, one tab per top-level category. loadData starts independent
 * network requests whose success callbacks fill those parts, onRefresh repeats most of them, and
 * an EventBus CommonSuccessEvent of type 1700 triggers the same refresh. initView must run before
 * any callback, because fillHeadView assigns the header fields the callbacks write to. Taps on
 * header entries, grid icons, banners and the toolbar are turned into route navigations or web
 * page loads through the base class helpers.
 */
package oblabex.hpp.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.ms.banner.listener.OnBannerClickListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import oblabex.hpp.MainActivity;
import oblabex.hpp.R;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.RetrofitConfig;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MPermissionUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.SpacesItemDecoration;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.adapter.MyPagerAdapter2;
import oblabex.hpp.home.bean.ActivityBannerBean;
import oblabex.hpp.home.bean.BannerBean;
import oblabex.hpp.home.bean.BannerHolder;
import oblabex.hpp.home.bean.CategoryOneBean;
import oblabex.hpp.home.bean.MerchantBean;
import oblabex.hpp.home.bean.NewsBean;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.fragment.tab.ProductListTabFragment;
import oblabex.hpp.home.widge.MyBanner;
import oblabex.hpp.my.order.ScanActivity;
import oblabex.hpp.sort.bean.CategoryBean01;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentNew2 extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * These five fields are filled by the view binder at bind time and set back to null on unbind.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    /**
     * Created once, by the first category response; once it is non-null, later category responses
     * refresh the current tab instead of rebuilding the pager.
     */
    protected MyPagerAdapter2 pagerAdapter;
    protected ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * The header fields from here on are not bound by annotation; fillHeadView assigns them from
     * the inflated header layout.
     */
    Banner bnHomeBanner2;
    MyBanner banner;
    LinearLayout ll_merchants;//热卖商家
    // 4个固定广告位
    ImageView iv_fix0;
    ImageView iv_fix1;
    ImageView iv_fix2;
    ImageView iv_fix3;
    ImageView iv_fix4;
    //爆款专区
    View explode_root;
    LinearLayout ll_explode;
    LinearLayout ll_videos;
    View video_root;
    CommonAdapter commonAdapter;
    TextView tv_reg_num;
    LinearLayout ll_dynamic;
    private MarqueeView marqueeView;
    /**
     * Replaced as a whole by each announcement response and then handed to the marquee.
     */
    List<NewsBean.RecordsBean> listMarqueeData = new ArrayList<>();

    /**
     * Holds the last parsed grid-icon response.
     */
    private CategoryOneBean categoryOneBean;
    // 9宫格图标
    RecyclerView rv_grid;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_new2;
    }

    @Override
    protected void initView(View view, Bundle saveInstanceState) {
        // Inflating the header here, ahead of any request callback, fills the view fields those
        // callbacks use; banner is only non-null after fillHeadView, so this line must come before
        // the next.
        ll_head.addView(fillHeadView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The top banner gets the refresh layout; the app-bar offset listener in
        // initBottomViewPager also checks this banner's isSlip before it changes refresh state.
        banner.setSwipeRefreshLayout(swRrefresh);
    }

    @Override
    public void loadData() {
        // Each call starts its own request and none waits on another, so the header parts fill in
        // whatever order the responses arrive.
        getBanner();// 加载首页广告
        getActivityBanner();// 中部广告以及4大固定广告位
        getCategory01Data();// 加载类别

        // 获取公告
        getNewsList();

        // gridIcon
        getGridIconHome();

        //注册用户统计
        getRegData();
    }

    @Override
    protected void initData() {

    }


    //    ---------------下拉刷新----------------
    @Override
    public void onRefresh() {
        getBanner();// 加载首页广告
        getActivityBanner();// 中部广告以及4大固定广告位
        getCategory01Data();// 加载类别
        getNewsList();// 滚动新闻
        getGridIconHome(); // 获取gridIcon
        ((MainActivity) mContext).checkVersion();// 检查版本
        // The spinner is hidden right after the requests are started rather than when they
        // complete.
        swRrefresh.setRefreshing(false);
    }

    private void getRegData() {
        // Nothing is called on the new Geter after it is constructed; the URL, parameters and
        // success handling come from the overrides below.
        new Geter((BaseAppCompatActivity) mContext, false, false) {
            @Override
            protected String fillUrl() {
                return "/api/user/getRegNum";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The response body is shown as-is, without parsing.
                tv_reg_num.setText(response);
            }
        };
    }

    /**
     * 获取首页9宫格图标
     */
    private void getGridIconHome() {
        new Geter((BaseAppCompatActivity) mContext) {
            @Override
            protected String fillUrl() {
                return "/api/home-icon/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                // One page of up to ten icons is requested; no further pages are loaded, and
                // load-more is switched off in the adapter.
                hashMap.put("currentPage", "1");
                hashMap.put("pageSize", "10");
                hashMap.put("isAdvice", "false");
                return hashMap;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // Kept on the fragment before the grid is built from its records.
                categoryOneBean = RequestUtils.getGson().fromJson(response, CategoryOneBean.class);
                initGridIconMenu(categoryOneBean.getRecords());
            }
        };
    }

    /**
     * 加载首页gridIcon
     */
    private void initGridIconMenu(List<CategoryOneBean.RecordsBean> list) {
        // The adapter, layout manager, spacing decoration and click handler are created once;
        // later responses only swap the data, so refreshes do not add another item decoration each
        // time.
        if (commonAdapter == null) {
            commonAdapter = new CommonAdapter<CategoryOneBean.RecordsBean>(R.layout.item_home_icon, list) {

                @Override
                protected void convert(BaseViewHolder holder, CategoryOneBean.RecordsBean item) {
                    //图片
                    ImageView iv_pic = holder.getView(R.id.iv_pic);
                    // Paths that do not start with http are treated as relative and prefixed with
                    // the storage host, e.g. "/a.png" becomes that host followed by "/a.png".
                    if (item.getImgUrl().startsWith("http")) {
                        GlideUtils.getInstance().displayImage(mContext, item.getImgUrl(), iv_pic);
                    } else {
                        GlideUtils.getInstance().displayImage(mContext, "https://huiguershop.oss-cn-shenzhen.aliyuncs.com" + item.getImgUrl(), iv_pic);
                    }
                    holder.setText(R.id.tv_title, item.getTitle() + "");
                }
            };
            commonAdapter.bindToRecyclerView(rv_grid);
            commonAdapter.setEnableLoadMore(false);
            View emptyView = View.inflate(mContext, R.layout.empty_view_no_data, null);
            commonAdapter.setEmptyView(emptyView);
            rv_grid.setAdapter(commonAdapter);

            // Four columns, so ten icons lay out as rows of 4, 4 and 2.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
            rv_grid.setLayoutManager(layoutManager);
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(4, DensityUtils.dp2px(mContext, 10), 786);
            rv_grid.addItemDecoration(itemDecoration);

            // The item's type picks the action and params is its argument: 1 opens a product list
            // filtered by params, 2 a merchant page with params parsed as sellerId, 3 a fixed
            // activity URL with params as its query, 4 all categories, 5 a named feature, 6 first
            // asks the server for the URL, 7 opens params as a URL. Other types and unknown
            // feature names do nothing.
            commonAdapter.setOnItemClickListener((adapter, view, position) -> {
                CategoryOneBean.RecordsBean item = (CategoryOneBean.RecordsBean) adapter.getData().get(position);
                String params = item.getParams();
                // Non-numeric params for type 2 throws NumberFormatException, which the catch
                // below turns into a toast, e.g. params "abc" shows the exception message instead
                // of crashing.
                try {
                    switch (item.getType()) {
                        case 1://goodsType
                            jumpListWithType(params, item.getTitle());
                            break;
                        case 2://sellerId
                            baseStartActivityWith("/mall/MerchantDetailActivity")
                                    .withInt("sellerId", Integer.parseInt(params))
                                    .withParcelable("merchant", null).navigation();
                            break;
                        case 3://url
                            jumpWebUrl("https://shop.hlianjie.com/activity?" + params);
                            break;
                        case 4://分类
                            baseStartActivity("/mall/AllCategoryActivity");
                            break;
                        case 5://功能
                            // A switch on a null params string throws NullPointerException, which
                            // is also caught below.
                            switch (params) {
                                case "seller":
                                    baseStartActivity("/main/MerchantApplyActivity");
                                    break;
                                case "guide":
                                    baseStartActivityWith("/mall/NewsListActivity")
                                            .withInt("type", 2)
                                            .navigation();
                                    break;
                                // 'buy' performs a click on the host activity's rb_live button
                                // instead of opening a route, so MainActivity handles it.
                                case "buy":
                                    ((MainActivity) mContext).rb_live.performClick();
                                    break;
                                case "share":
                                    baseStartActivity("/mall/PopularizeActivity");
                                    break;
                                case "isExchangeArea":
                                    baseStartActivityWith("/mall/JKActivity")
                                            .withString("param", "isExchangeArea")
                                            .navigation();
                                    break;
                                case "isMgArea":
                                    baseStartActivityWith("/mall/JKActivity")
                                            .withString("param", "isMgArea")
                                            .navigation();
                                    break;
                                case "recharge":
                                    baseStartActivity("/mall/RechargeRemainActivity");
                                    break;
                                case "sort":
                                    baseStartActivity("/mall/SortActivity");
                                    break;
                            }
                            break;
                        case 6://webloading跳转Url接口
                            getJumpUrl(params);
                            break;
                        case 7://直接跳
                            jumpWebUrl(params);
                            break;
                    }
                } catch (Exception e) {
                    showToast("参数格式有误：" + e.getMessage());
                    e.printStackTrace();
                }
            });
        } else {
            // Later loads only replace the adapter's data with the new list.
            commonAdapter.setNewData(list);
        }
    }

    /**
     * 点击九宫格之后 直接跳转webLoading
     */
    private void getJumpUrl(String url) {
        // Here params is used as the request path itself, and the response body is opened as the
        // URL of the web page screen.
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected String fillUrl() {
                return url;
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                //带参数的url
                jumpWebUrl(response);
            }
        };
    }

    /**
     * 加载公告
     */
    private void getNewsList() {
        // Announcements use RequestUtils directly instead of Geter; bindUntilEvent ends the
        // subscription at the fragment's DESTROY event, so responses after that are not delivered.
        RequestUtils.get()
                .url("/api/announce/list")
                .addParams("currentPage", "1")
                .addParams("pageSize", "5")
                .build()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Every outcome dismisses the shared loading dialog.
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        NewsBean bean = RequestUtils.getGson().fromJson(s, NewsBean.class);
                        // The marquee is restarted with the whole new list, so a refresh replaces
                        // the headlines rather than appending to them.
                        listMarqueeData = bean.getRecords();
                        initMarqueeView();
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        showMsg(e);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    private void initMarqueeView() {
        marqueeView.startWithList(listMarqueeData);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The clicked item is read back from the marquee's own messages by position, so it
                // matches what was on screen; its id is appended to the base news URL to form the
                // article link.
                NewsBean.RecordsBean clickBean = (NewsBean.RecordsBean) marqueeView.getMessages().get(position);
                baseStartActivityWith("/common/WebPageLoading").withString("url", RetrofitConfig.newsUrl + clickBean.getId())
                        .withString("title", "文章详情")
                        .navigation();
            }
        });
    }

    /**
     * 获取一级分类
     */
    private void getCategory01Data() {
        new Geter((BaseAppCompatActivity) mContext, false) {
            @Override
            protected String fillUrl() {
                return "/api/product-category/getLevelOne";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                // The body is a bare JSON array, hence the TypeToken for List<CategoryBean01>.
                List<CategoryBean01> list = RequestUtils.getGson().fromJson(response, new TypeToken<List<CategoryBean01>>() {
                }.getType());
                // Only the first response builds the pager; later ones ignore the new list and
                // tell the visible tab fragment to reload, so category changes appear only after
                // the pager is built again.
                if (pagerAdapter == null) {
                    initBottomViewPager(list);
                } else {
                    ((ProductListTabFragment) (pagerAdapter.getCurrentFragment())).refreshMy();
                }
            }
        };
    }

    /**
     * 下面的viewPager数据填充 异步
     */
    private void initBottomViewPager(List<CategoryBean01> list) {
        // Tab titles come from fillTabTitle, which replaces the first title with a fixed label.
        pagerAdapter = new MyPagerAdapter2(getChildFragmentManager(), fillTabTitle(list), list);
        viewPager.setAdapter(pagerAdapter);

        // Five or more categories make the tabs scroll horizontally, and fewer spread them across
        // the width; e.g. 4 categories give fixed tabs and 5 give scrollable ones.
        if (list.size() >= 5) {
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        }
        // ViewPager keeps up to three pages on each side of the current one, so switching to
        // nearby tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3); //设置viewPager的缓存界面数为3个
        tabLayout.setupWithViewPager(viewPager);


        // Refresh wiring lives here, so pull-to-refresh exists only once the first category
        // response has arrived.
        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);

        // Refresh is enabled only while the app bar is fully expanded (offset 0); collapsing gives
        // a negative offset and disables it, so a pull inside a partly collapsed list does not
        // refresh. While the top banner reports isSlip, the state is left as it is.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (!banner.isSlip()) {
                    if (i >= 0) {
                        swRrefresh.setEnabled(true);
                    } else {
                        swRrefresh.setEnabled(false);
                    }
                }
            }
        });
        // Starts disabled until the first offset callback sets it.
        swRrefresh.setEnabled(false);
    }

    /**
     * 爆款专区
     */
    private void getExplodeArea() {
        // Requests one page of three hot products and builds product cards from the response.
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected String fillUrl() {
                return "/api/product/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("currentPage", "1");
                params.put("pageSize", "3");
                params.put("isHot", "true");
                return params;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void disposeSuccess(String reponse) {
                super.disposeSuccess(reponse);
                ProductHomeBean bean = RequestUtils.getGson().fromJson(reponse, ProductHomeBean.class);
                fillExplode(bean.getRecords());
            }
        };

    }

    /**
     * 加载爆款专区
     */
    private void fillExplode(List<ProductHomeBean.RecordsBean> list) {
        // Old cards are cleared first so repeated loads do not stack extra cards in the row.
        ll_explode.removeAllViews();
        // An empty list hides the whole section, and the loop below then adds nothing.
        if (list.size() == 0) {
            if (explode_root == null || ll_explode == null) {
                return;
            }
            explode_root.setVisibility(View.GONE);
        }
        // Cards share the row equally by weight 1; every card except index 2 gets a 5dp right
        // margin, so with three products the gaps sit between cards and the last one ends flush.
        for (int i = 0; i < list.size(); i++) {
            ProductHomeBean.RecordsBean recordsBean = list.get(i);
            CardView cardView = (CardView) View.inflate(mContext, R.layout.item_home_product, null);
            cardView.setRadius(DensityUtils.dip2px(mContext, 3));
            // Elevation exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(DensityUtils.dip2px(mContext, 1));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            if (i != 2) {
                layoutParams.rightMargin = DensityUtils.dip2px(mContext, 5);
            }
            layoutParams.gravity = Gravity.CENTER;
            ImageView imageView = cardView.findViewById(R.id.iv_pic);
            ImageView iv_global = cardView.findViewById(R.id.iv_global);
            iv_global.setVisibility(recordsBean.isPointsCollectArea() ? View.VISIBLE : View.GONE);
            TextView tv_content = cardView.findViewById(R.id.tv_content);
            TextView tv_contribution = cardView.findViewById(R.id.tv_contribution);
            TextView tv_money = cardView.findViewById(R.id.tv_money);
            tv_content.setText(recordsBean.getName() + "");
            // Price and contribution pass through BigDecimal into MoneyUtils.format; the price is
            // shown after the yuan sign.
            tv_money.setText("¥" + MoneyUtils.format(new BigDecimal(recordsBean.getPrice())));
            tv_contribution.setText("贡献值：" + MoneyUtils.format(new BigDecimal(recordsBean.getContribution())));
            if (recordsBean.getCoverUrl().startsWith("http")) {
                GlideUtils.getInstance().displayImageWidth(mContext, recordsBean.getCoverUrl(), imageView, 3);
            } else {
                GlideUtils.getInstance().displayImageWidth(mContext, "https://huiguershop.oss-cn-shenzhen.aliyuncs.com" + recordsBean.getCoverUrl(), imageView, 3);
            }
            // Each listener captures its own record, so a tap opens that product's detail page by
            // id.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseStartActivityWith("/mall/ProductDetailActivity")
                            .withString("id", recordsBean.getId())
                            .navigation();
                }
            });
            ll_explode.addView(cardView, layoutParams);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, but unregistering happens
        // only in onDestroy; EventBus throws if the same subscriber is registered twice, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        // Only type 1700 is acted on: the current tab reloads and the header requests run again
        // through onRefresh. For any type the event is still removed from the sticky store below.
        if (event.getType() == 1700) {
            if (pagerAdapter != null) {
                ((ProductListTabFragment) (pagerAdapter.getCurrentFragment())).refreshMy();
            }
            onRefresh();
        }
        //移除粘性事件
        EventBus.getDefault().removeStickyEvent(event);
    }


    /**
     * 加载中部的广告以及4个固定广告位
     */
    private void getActivityBanner() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/advertise/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                ActivityBannerBean bean = GsonUtil.GsonToBean(response, ActivityBannerBean.class);

                // Dynamic records go to the middle banner, with 10 passed as the BannerHolder
                // height.
                initBanner(bean.getDynamic(), bnHomeBanner2, 10);

                List<BannerBean.RecordsBean> records = bean.getFixed();
                // The fixed-ad block is shown only when at least one fixed record exists, and
                // hidden otherwise.
                if (records.size() > 0) {
                    ll_dynamic.setVisibility(View.VISIBLE);
                    fillFixPicData(records);
                } else {
                    ll_dynamic.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * 填充四个固定广告位
     */
    private void fillFixPicData(List<BannerBean.RecordsBean> records) {
        // Each record is placed by its location string, "1" to "4", into the matching image; other
        // locations are skipped, and a later record with the same location replaces the earlier
        // one's image and click handler.
        for (BannerBean.RecordsBean bean : records) {
            if ("1".equals(bean.getLocation())) {
                fillFixPicDetail(bean, iv_fix1);
            }
            if ("2".equals(bean.getLocation())) {
                fillFixPicDetail(bean, iv_fix2);
            }
            if ("3".equals(bean.getLocation())) {
                fillFixPicDetail(bean, iv_fix3);
            }
            if ("4".equals(bean.getLocation())) {

                fillFixPicDetail(bean, iv_fix4);
            }
        }
    }

    private void fillFixPicDetail(BannerBean.RecordsBean recordsBean, ImageView iv_fix) {
        //网络获取
        String picUrl = recordsBean.getPicUrl();
        // Relative paths get the same storage-host prefix as the grid icons.
        if (!picUrl.startsWith("http")) {
            picUrl = "https://huiguershop.oss-cn-shenzhen.aliyuncs.com" + picUrl;
        }
        // Loaded with rounded corners, radius argument 10, using the activity as context.
        GlideUtils.getInstance().loadRoundImage(getActivity(), picUrl, iv_fix, 10);
        iv_fix.setOnClickListener(v -> {
            // An empty jump URL shows a toast instead of opening a page.
            if (TextUtils.isEmpty(recordsBean.getJumpUrl())) {
                showToast("敬请期待");
            } else {
                jumpWebUrl(recordsBean.getJumpUrl());
            }
        });
    }

    private void jumpWebUrl(String jumpUrl) {
        // Every web jump goes through the same route with a fixed title and type 1.
        baseStartActivityWith("/common/WebPageLoading").withString("url", jumpUrl).withString("title", "详情").withInt("type", 1).navigation();
    }

    private String[] fillTabTitle(List<CategoryBean01> list) {
        // One title per category, but index 0 always gets the fixed label instead of its name;
        // e.g. categories A, B, C give the label, then B, then C.
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                strings[i] = "推荐";
            } else {
                strings[i] = list.get(i).getName();
            }
        }
        return strings;
    }

    private View fillHeadView() {
        // Inflated without a parent and later added to ll_head by initView; every header field is
        // looked up from this view, so all of them stay null until this runs.
        View view = View.inflate(mContext, R.layout.home_fragment_new2_head, null);
        bnHomeBanner2 = (Banner) view.findViewById(R.id.bn_home_banner2);
        banner = (MyBanner) view.findViewById(R.id.banner);
        ll_merchants = (LinearLayout) view.findViewById(R.id.ll_merchants);
        iv_fix0 = (ImageView) view.findViewById(R.id.iv_fix0);
        iv_fix1 = (ImageView) view.findViewById(R.id.iv_fix1);
        iv_fix2 = (ImageView) view.findViewById(R.id.iv_fix2);
        iv_fix3 = (ImageView) view.findViewById(R.id.iv_fix3);
        iv_fix4 = (ImageView) view.findViewById(R.id.iv_fix4);
        explode_root = (View) view.findViewById(R.id.explode_root);
        ll_explode = view.findViewById(R.id.ll_explode);
        ll_videos = (LinearLayout) view.findViewById(R.id.ll_videos);
        video_root = (View) view.findViewById(R.id.video_root);
        rv_grid = (RecyclerView) view.findViewById(R.id.rv_grid);
        tv_reg_num = view.findViewById(R.id.tv_reg_num);
        ll_dynamic = (LinearLayout) view.findViewById(R.id.ll_dynamic);
        marqueeView = (MarqueeView) view.findViewById(R.id.marqueeView);


        //点击监听 分类
        view.findViewById(R.id.ll_shoes).setOnClickListener(this);
        view.findViewById(R.id.ll_fresh).setOnClickListener(this);
        view.findViewById(R.id.ll_food).setOnClickListener(this);
        view.findViewById(R.id.ll_cloth).setOnClickListener(this);
        view.findViewById(R.id.ll_beauty).setOnClickListener(this);
        //快捷入口
        view.findViewById(R.id.ll_new_product).setOnClickListener(this);
        view.findViewById(R.id.ll_global).setOnClickListener(this);
        view.findViewById(R.id.ll_usa).setOnClickListener(this);
        view.findViewById(R.id.ll_contribute_rank).setOnClickListener(this);
        view.findViewById(R.id.ll_point_cost).setOnClickListener(this);
        view.findViewById(R.id.ll_more_product).setOnClickListener(this);
        view.findViewById(R.id.ll_merchant_enter).setOnClickListener(this);
        //other
        view.findViewById(R.id.tv_more_explode).setOnClickListener(this);
        view.findViewById(R.id.tv_more_video).setOnClickListener(this);
        view.findViewById(R.id.ll_share_register).setOnClickListener(this);
        view.findViewById(R.id.ll_apply_proxy).setOnClickListener(this);

        view.findViewById(R.id.rl_verify).setOnClickListener(this);
        view.findViewById(R.id.tv_more_announcement).setOnClickListener(this);
        view.findViewById(R.id.iv_hot_merchant).setOnClickListener(this);
        view.findViewById(R.id.iv_explode).setOnClickListener(this);

        // Every header listener is the fragment itself, and onClick dispatches by view id.
        view.findViewById(R.id.ll_announcement).setOnClickListener(this);
        return view;
    }

    private void initBanner(List<BannerBean.RecordsBean> banners, Banner bannerView, int height) {
        // Without the target view nothing is set up; a toast is shown and the method returns.
        if (bannerView == null) {
            showToast("视图未初始化");
            return;
        }

        //填充图片在这里 注意
        bannerView.setAutoPlay(true)
                .setPages(banners, new BannerHolder(height))
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.Scale)
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List data, int position) {

                        //setOnBannerClickListener 图片的监听
                        BannerBean.RecordsBean bean = (BannerBean.RecordsBean) data.get(position);
                        String jumpUrl = bean.getJumpUrl();
                        // The middle banner has its own rules: an empty jump URL calls the host's
                        // switchToRush, a URL containing "freshman" opens that page, and anything
                        // else does nothing. The parsing below applies only to the other banner.
                        if (bannerView == bnHomeBanner2) {

                            if (TextUtils.isEmpty(jumpUrl)) {
                                ((MainActivity) mContext).switchToRush();
                            } else {
                                if (jumpUrl.contains("freshman")) {
                                    baseStartActivityWith("/mall/FreshmanActivity").navigation();
                                }
                            }
                            return;
                        }
                        // The URL is read as: a web link if it contains http; a merchant if it
                        // contains sellerId, using the int after the first '=' (e.g. "sellerId=12"
                        // gives 12); one of two area names; otherwise a product id. A URL without
                        // '=', a non-numeric id or a null URL throws and ends in the catch.
                        try {
                            if (jumpUrl.contains("http")) {
                                jumpWebUrl(bean.getJumpUrl());
                            } else {
                                if (jumpUrl.contains("sellerId")) {
                                    baseStartActivityWith("/mall/MerchantDetailActivity")
                                            .withInt("sellerId", Integer.parseInt(jumpUrl.split("=")[1]))
                                            .navigation();
                                } else if ("isExchangeArea".equals(jumpUrl)) {
                                    baseStartActivityWith("/mall/JKActivity")
                                            .withString("param", "isExchangeArea")
                                            .navigation();
                                } else if ("isMgArea".equals(jumpUrl)) {
                                    baseStartActivityWith("/mall/JKActivity")
                                            .withString("param", "isMgArea")
                                            .navigation();
                                } else {
                                    baseStartActivityWith("/mall/ProductDetailActivity")
                                            .withString("id", jumpUrl)
                                            .navigation();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("jumpUrl不合法");
                        }
                    }
                })
                .start();
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置轮播时间
        bannerView.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerView.setIndicatorGravity(6);
    }

    /**
     * 加载首页热门商家
     */
    private void getHotMerchant() {
        // Requests one page of three merchants and parses the response into a MerchantBean.
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected String fillUrl() {
                return "/api/seller/list";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("currentPage", "1");
                params.put("pageSize", "3");
                return params;
            }

            @Override
            protected void disposeSuccess(String response) {
                super.disposeSuccess(response);
                MerchantBean bean = RequestUtils.getGson().fromJson(response, MerchantBean.class);
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Header taps lead to fixed destinations: product lists chosen by a numeric type through
        // jumpListWithType, fixed routes, or fixed web pages. Ids that lead to the same screen
        // share a case.
        switch (v.getId()) {
            case R.id.iv_hot_merchant: //热卖商家更多
            case R.id.ll_merchant_enter:
                baseStartActivity("/mall/MerchantActivity");
                break;
            case R.id.iv_explode: //爆款 更多
            case R.id.tv_more_explode:
                jumpListWithType(3);
                break;
            case R.id.ll_shoes: //鞋子
                baseStartActivityWith("/mall/BigAreaActivity").navigation();
                break;
            case R.id.ll_appliances:// 家电
                jumpListWithType(7);
                break;
            case R.id.ll_house:
                jumpListWithType(11);
                break;
            case R.id.ll_fresh: //生鲜
                baseStartActivityWith("/mall/MerchantDetailActivity")
                        .withInt("sellerId", 139)
                        .withParcelable("merchant", null)
                        .navigation();
                break;
            case R.id.ll_food: //美酒
                jumpWebUrl("https://shop.hlianjie.com/activity?id=17");
                break;
            case R.id.ll_cloth: //服饰
                jumpListWithType(20);
                break;
            case R.id.ll_beauty: //美妆
                jumpListWithType(8);
                break;
            case R.id.ll_new_product: //新品上市
                jumpWebUrl("https://shop.hlianjie.com/activity?id=7");
                break;
            case R.id.ll_global: //全球好货
                jumpListWithType(17);
                break;
            case R.id.ll_usa: // USA专区
                jumpListWithType(18);
                break;
            case R.id.ll_contribute_rank: //贡献榜
                jumpListWithType(2);
                break;
            case R.id.ll_point_cost: //积分兑换
                jumpListWithType(0);
                break;
            case R.id.ll_more_product: //全部商品
                baseStartActivity("/mall/AllCategoryActivity");
                break;
            case R.id.tv_more_video: //视频 更多
                baseStartActivityWith("/mall/VideoListActivity").navigation();
                break;
            case R.id.tv_more_announcement: //公告 更多
                baseStartActivity("/mall/NewsListActivity");
                break;
            case R.id.ll_share_register: //分享赚钱
                baseStartActivity("/mall/PopularizeActivity");
                break;
            case R.id.ll_apply_proxy:
                //申请代理
                baseStartActivity("/mall/ProxyAppealActivity2");
                break;
            case R.id.rl_verify:
                jumpWebUrl("https://shop.hlianjie.com/article.html?id=57");

                break;
            case R.id.ll_announcement:
                baseStartActivity("/mall/NewsListActivity");
                break;
        }
    }

    @OnClick({R.id.tv_msg, R.id.iv_msg, R.id.ll_car, R.id.ll_scan, R.id.rl_search})
    public void onClickMy(View view) {
        switch (view.getId()) {
            case R.id.tv_msg:
            case R.id.iv_msg:
                //公告
                baseStartActivity("/mall/NewsListActivity");
                break;
            case R.id.ll_car:
                //购物车
                baseStartActivity("/mall/CartActivity");
                break;
            case R.id.ll_scan:
                //扫一扫
                if (SharedPreferencesUtils.getInstance().getBoolean("isLogin", false)) {
                    scan();
                } else {
                    baseStartActivity("/confirm/verification");
                }
                break;
            case R.id.rl_search:
                baseStartActivity("/mall/SearchActivity");
                break;
        }
    }

    private void scan() {
        // Camera and storage-read permissions are requested together; the scan screen opens only
        // when they are granted, and otherwise a tips dialog is shown.
        String permissions[] = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        MPermissionUtils.requestPermissionsResult((MainActivity) mContext, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Opened with a plain Intent rather than a route.
                startActivity(new Intent(mContext, ScanActivity.class));
            }

            @Override
            public void onPermissionDenied() {
                MPermissionUtils.showTipsDialog(mContext);
            }
        }, permissions);
    }

    /**
     * The numeric type alone selects the list.
     */
    private void jumpListWithType(int i) {
        baseStartActivityWith("/mall/ExchangeProductListActivity").withInt("type", i).navigation();
    }


    /**
     * Passes type -1 together with a params string and a title, instead of a numeric list type.
     */
    private void jumpListWithType(String paramsStr, String title) {
        baseStartActivityWith("/mall/ExchangeProductListActivity")
                .withString("paramsStr", paramsStr)
                .withInt("type", -1)
                .withString("title", title)
                .navigation();
    }

    private void getBanner() {

        // The top banner is fetched with RequestUtils and, like the announcements, the
        // subscription ends at DESTROY.
        RequestUtils.get()
                .url("/api/banner/list")
                .build()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String errorMsg) {
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        BannerBean bean = RequestUtils.getGson().fromJson(s, BannerBean.class);
                        // Records fill the top MyBanner, with the same height argument as the
                        // middle banner.
                        initBanner(bean.getRecords(), banner, 10);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        // This error path also clears the refresh spinner before reporting the
                        // error.
                        swRrefresh.setRefreshing(false);
                        showMsg(e);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }


}
