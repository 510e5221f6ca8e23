/*
 * Builds the home screen. initView fires separate loads for the hot search keys, banner,
 * announcements, hot products, merchants and videos, and sets up two paged product lists; each
 * section fills its own container when its response arrives. Requests go either through anonymous
 * Geter subclasses, which supply a path and parameters and receive the body in disposeSuccess, or
 * through RequestUtils chains tied to the fragment's DESTROY event, and both kinds parse with the
 * shared Gson instance. The binder's click listeners all route into onClick, which maps view ids
 * to screens. Pull-to-refresh reruns the hot search, banner and announcement requests and
 * refreshes both product lists, but leaves hot products, merchants and videos untouched.
 */
package oblabex.hpp.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.ms.banner.Transformer;
import com.ms.banner.listener.OnBannerClickListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.RetrofitConfig;
import oblabex.hpp.common.network.callback.CommonCallBack;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.home.bean.BannerBean;
import oblabex.hpp.home.bean.BannerHolder;
import oblabex.hpp.home.bean.HotSearchBean;
import oblabex.hpp.home.bean.MerchantBean;
import oblabex.hpp.home.bean.NewsBean;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.VideoProductBean;
import oblabex.hpp.home.list.CommonProductList;
import oblabex.hpp.tools.Geter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentNew extends BaseFragment {

    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.bn_home_banner)
    Banner bnHomeBanner;
    @BindView(R.id.ll_hot_search)
    LinearLayout ll_hot_search;
    @BindView(R.id.ll_explode)
    LinearLayout ll_explode;
    @BindView(R.id.explode_root)
    View explode_root;
    @BindView(R.id.merchant_root)
    View merchant_root;
    @BindView(R.id.video_root)
    View video_root;
    @BindView(R.id.new_product_root)
    View new_product_root;

    @BindView(R.id.ll_merchants)
    LinearLayout ll_merchants;

    @BindView(R.id.ll_videos)
    LinearLayout ll_videos;

    @BindView(R.id.ll_main_new_product)
    RecyclerView ll_main_new_product;

    @BindView(R.id.ll_main_recommend_product)
    RecyclerView ll_main_recommend_product;


    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.nestedView)
    NestedScrollView nestedView;

    /**
     * Both lists are created in initView and reused by refresh, which dereferences them without a
     * null check.
     */
    CommonProductList productListNew;
    CommonProductList productListRecommend;

    /**
     * Each announcement response replaces this list instead of adding to it, and the new list is
     * then handed to the marquee.
     */
    List<NewsBean.RecordsBean> listMarqueeData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_new;
    }

    /**
     * initView uses the bound views directly, so it depends on binding having finished. The
     * section loads are fired without waiting for each other; responses can arrive in any order,
     * and each one fills only its own container.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        initSwipeRefresh();
        getHotSearchKeys();
        getBanner();
        getNewsList();
        getExplodeArea();
        getHotMerchant();
        getVideoData();
        initNewProductArea();
        initRecommendProductArea();
    }

    private void initRecommendProductArea() {
        // The trailing 1 here and the 0 in initNewProductArea are the only difference in how the
        // two lists are built.
        productListRecommend = new CommonProductList((BaseAppCompatActivity) mContext, ll_main_recommend_product, 1);
        productListRecommend.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is cast to ProductHomeBean.RecordsBean, so CommonProductList
                // has to fill it with that type; the record id goes to the product detail screen
                // as a string extra.
                ProductHomeBean.RecordsBean bean = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity").withString("id", bean.getId()).navigation();
            }
        });
        productListRecommend.refresh(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        nestedView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Loads more once the viewport is within 350 px of the bottom: with a 3000 px
                // child and a 1000 px viewport the threshold is 3000 - 1000 - 350 = 1650, so any
                // scrollY of 1650 or more triggers it. The check runs on every scroll event in
                // that zone, and this listener does not track whether a load is already running.
                if (scrollY >= v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 350) {
                    // 接近底部时加载更多
                    productListRecommend.onLoadMoreRequested();
                }
            }
        });
    }

    private void initNewProductArea() {
        productListNew = new CommonProductList((BaseAppCompatActivity) mContext, ll_main_new_product, 0);
        productListNew.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductHomeBean.RecordsBean bean = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity").withString("id", bean.getId()).navigation();
            }
        });
        productListNew.refresh(true);
    }

    @Override
    protected void initData() {

    }

    // 获取视频
    private void getVideoData() {
        // Asks for page 1 with pageSize 2; nothing is called on the Geter after it is constructed.
        new Geter((BaseAppCompatActivity) mContext, false) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("currentPage", "1");
                params.put("pageSize", "2");
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/product-video/list";
            }

            @Override
            protected void disposeSuccess(String result) {
                // The parent handling runs first, then the body is parsed and its records are
                // passed to fillVideo.
                super.disposeSuccess(result);
                VideoProductBean bean = RequestUtils.getGson().fromJson(result, VideoProductBean.class);
                fillVideo(bean.getRecords());
            }
        };
    }

    // 填充视频
    private void fillVideo(List<VideoProductBean.RecordsBean> records) {
        // An empty list hides the whole video section, and the loop below then adds nothing.
        if (records.size() == 0) {
            video_root.setVisibility(View.GONE);
        }
        // Items are appended to ll_videos without clearing it first; refresh does not call
        // getVideoData, so in the shown code this runs only from initView.
        for (VideoProductBean.RecordsBean recordsBean : records) {
            View view = View.inflate(mContext, R.layout.item_home_ll_video, null);
            // Weight 1 on every item shares the row's spare width evenly, and the 10 dp side
            // margins are converted to pixels through DensityUtils.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.weight = 1;
            params1.gravity = Gravity.CENTER;
            params1.leftMargin = DensityUtils.dip2px(mContext, 10);
            params1.rightMargin = DensityUtils.dip2px(mContext, 10);

            LinearLayout linearLayout = (LinearLayout) view;
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // The item layout must contain iv_1 and tv_video_title1; if one is missing,
            // findViewById returns null and the calls that follow throw.
            ImageView iv = (ImageView) linearLayout.findViewById(R.id.iv_1);
            TextView name = (TextView) linearLayout.findViewById(R.id.tv_video_title1);
            // The cover path is always prefixed with the fixed image host; unlike fillExplode,
            // there is no check for an absolute URL.
            String imgUrl = "https://img.example" + recordsBean.getVideoCoverUrl();
            GlideUtils.getInstance().displayImage(mContext, imgUrl, iv);
            name.setText(recordsBean.getSellerName());
            // The click opens the player with the video id, the record id and the whole record as
            // a Parcelable extra, so VideoProductBean.RecordsBean must implement Parcelable.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseAppCompatActivity) mContext).baseStartActivityWith("/mall/AlivcPlayerActivityMy")
                            .withString("videoId", recordsBean.getVideoId())
                            .withInt("id", recordsBean.getId())
                            .withParcelable("videoBean", recordsBean)
                            .navigation();
                }
            });
            ll_videos.addView(view, params1);
        }

    }

    // 获取商家
    private void getHotMerchant() {
        // Asks for page 1 with pageSize 3 for the merchant row.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("currentPage", "1");
                params.put("pageSize", "3");
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/seller/list";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                MerchantBean bean = RequestUtils.getGson().fromJson(result, MerchantBean.class);
                fillMerchant(bean.getRecords());
            }
        };
    }

    // 填充商家
    private void fillMerchant(List<MerchantBean.RecordsBean> records) {
        // An empty list hides the merchant section; as with videos, refresh does not reload this,
        // so rows are appended only once from initView.
        if (records.size() == 0) {
            merchant_root.setVisibility(View.GONE);
        }
        for (MerchantBean.RecordsBean recordsBean : records) {
            View view = View.inflate(mContext, R.layout.home_item_ll_merchant, null);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.weight = 1;
            params1.gravity = Gravity.CENTER;
            LinearLayout linearLayout = (LinearLayout) view;
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // Children are found by position, not by id: child 0 must be the ImageView and child 1
            // the TextView in home_item_ll_merchant, or the casts throw ClassCastException.
            ImageView imageView = (ImageView) linearLayout.getChildAt(0);
            TextView name = (TextView) linearLayout.getChildAt(1);
            String imgUrl = "https://img.example" + recordsBean.getHeadImg();
            // The avatar URL is the image host plus getHeadImg, drawn through the circle variant
            // of the image loader.
            GlideUtils.getInstance().displayCircleImage(mContext, imgUrl, imageView);
            name.setText(recordsBean.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The merchant screen receives both the numeric seller id and the whole record
                    // as a Parcelable.
                    baseStartActivityWith("/mall/MerchantDetailActivity")
                            .withInt("sellerId", recordsBean.getId())
                            .withParcelable("merchant", recordsBean)
                            .navigation();
                }
            });
            ll_merchants.addView(view, params1);
        }
    }

    // 获取热销专区
    private void getExplodeArea() {
        // Asks for page 1, size 3, with isHot set to true, from the general product list path.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("currentPage", "1");
                params.put("pageSize", "3");
                params.put("isHot", "true");
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/product/list";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                ProductHomeBean bean = RequestUtils.getGson().fromJson(result, ProductHomeBean.class);
                fillExplode(bean.getRecords());
            }
        };
    }

    // 填充热销专区
    private void fillExplode(List<ProductHomeBean.RecordsBean> records) {
        // No records hides the hot-products section; the loop below builds one ImageView per
        // product, with no separate layout.
        if (records.size() == 0) {
            explode_root.setVisibility(View.GONE);
        }
        for (ProductHomeBean.RecordsBean recordsBean : records) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.weight = 1;
            // Width and height are fixed at 90 dp, overriding the WRAP_CONTENT given to the
            // constructor; weight 1 lets the parent share any leftover space.
            params1.height = DensityUtils.dip2px(mContext, 90);
            params1.width = DensityUtils.dip2px(mContext, 90);
            // Absolute URLs are used unchanged, and any other cover path gets the image host
            // prefixed, so a cover of /p/1.jpg is loaded from the host followed by /p/1.jpg.
            if (recordsBean.getCoverUrl().startsWith("http")) {
                GlideUtils.getInstance().displayCurrencyImage(mContext, recordsBean.getCoverUrl(), imageView);
            } else {
                GlideUtils.getInstance().displayCurrencyImage(mContext, "https://img.example" + recordsBean.getCoverUrl(), imageView);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens product detail with the record id, the same way as the two product
                    // lists do.
                    HomeFragmentNew.this.baseStartActivityWith("/mall/ProductDetailActivity").withString("id", recordsBean.getId()).navigation();
                }
            });
            ll_explode.addView(imageView, params1);
        }

    }

    private void getHotSearchKeys() {
        // Asks for page 1 with pageSize 3; this is one of the three requests that refresh() runs
        // again.
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected Map<String, String> fillParams() {
                Map<String, String> params = new HashMap<>();
                params.put("currentPage", "1");
                params.put("pageSize", "3");
                return params;
            }

            @Override
            protected String fillUrl() {
                return "/api/hot-search/list";
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                HotSearchBean bean = RequestUtils.getGson().fromJson(result, HotSearchBean.class);
                fillHotSearch(bean);
            }
        };
    }

    // 填充热搜
    private void fillHotSearch(HotSearchBean bean) {
        // Unlike the other fill methods, this one makes the bar visible again when records arrive
        // and removes the old chips first, because refresh() calls getHotSearchKeys again and
        // would otherwise leave duplicates.
        List<HotSearchBean.RecordsBean> records = bean.getRecords();
        if (records.size() == 0) {
            ll_hot_search.setVisibility(View.GONE);

        } else {
            ll_hot_search.setVisibility(View.VISIBLE);
        }
        if (ll_hot_search.getChildCount() > 0) {
            ll_hot_search.removeAllViews();
        }

        for (HotSearchBean.RecordsBean recordsBean : records) {
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.leftMargin = DensityUtils.dip2px(mContext, 10);
            // Each chip gets 15 dp horizontal and 5 dp vertical padding around 12 sp white text on
            // the bubble background, with a 10 dp left margin between chips.
            textView.setPadding(DensityUtils.dip2px(mContext, 15), DensityUtils.dip2px(mContext, 5), DensityUtils.dip2px(mContext, 15), DensityUtils.dip2px(mContext, 5));
            textView.setTextColor(mContext.getResources().getColor(R.color.colorWhiteMain));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_buble_circle));
            textView.setText(recordsBean.getKeywords());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tapped chip opens the search screen and passes its keyword as
                    // hotSearchKey.
                    HomeFragmentNew.this.baseStartActivityWith("/mall/SearchActivity").withString("hotSearchKey", recordsBean.getKeywords()).navigation();
                }
            });
            ll_hot_search.addView(textView, params1);
        }

    }

    private void initBanner(BannerBean bannerBean) {

        // The null check covers a response that arrives after the binder has cleared bnHomeBanner;
        // in that case it only shows a toast saying the view is not initialized.
        if (bnHomeBanner == null) {
            showToast("视图未初始化");
            return;
        }
        // The builder chain sets autoplay, pages, style, animation and click handling;
        // BannerHolder turns each record into a page.
        bnHomeBanner.setAutoPlay(true)
                .setPages(bannerBean.getRecords(), new BannerHolder())
                .setBannerStyle(1)
                .setBannerAnimation(Transformer.Scale)
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List list, int position) {
                        // Each item is cast to BannerBean.RecordsBean, matching the records passed
                        // to setPages.
                        BannerBean.RecordsBean bean = (BannerBean.RecordsBean) list.get(position);
                        String jumpUrl = bean.getJumpUrl();
                        // A null or empty jumpUrl makes the banner do nothing on click.
                        if (TextUtils.isEmpty(jumpUrl)) {
                            return;
                        }
                        try {
                            // Any value containing http opens the web page screen, titled with the
                            // remark; any other non-empty value is used as a product id, so a
                            // jumpUrl of 123 opens the detail screen for product 123.
                            if (jumpUrl.contains("http")) {
                                HomeFragmentNew.this.baseStartActivityWith("/common/WebPageLoading")
                                        .withString("url", "" + jumpUrl)
                                        .withString("title", bean.getRemark())
                                        .navigation();
                            } else {
                                HomeFragmentNew.this.baseStartActivityWith("/mall/ProductDetailActivity")
                                        .withString("id", jumpUrl)
                                        .navigation();
                            }
                        } catch (Exception e) {
                            // A navigation failure is printed and shown as a toast saying jumpUrl
                            // is invalid, instead of escaping the click handler.
                            e.printStackTrace();
                            HomeFragmentNew.this.showToast("jumpUrl不合法");
                        }
                    }
                })
                .start();

        bnHomeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        bnHomeBanner.setDelayTime(5000);
        bnHomeBanner.setIndicatorGravity(6);
    }

    // 请求Banner
    private void getBanner() {
        // Shows the shared loading dialog. Every callback below dismisses it, and getNewsList's
        // callbacks dismiss it too, so whichever of the two requests finishes first closes it.
        DialogUtils.showDialogLoading(mContext);

        RequestUtils.get()
                .url("/api/banner/list")
                .build()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String code) {
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String success) {
                        BannerBean bannerBean = RequestUtils.getGson().fromJson(success, BannerBean.class);
                        initBanner(bannerBean);
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        // swipeRefresh is null-checked because the binder may already have cleared
                        // it by the time the error arrives.
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                        HomeFragmentNew.this.showMsg(e);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    // 请求新闻
    private void getNewsList() {
        // Asks for page 1 with pageSize 10; this request never shows the loading dialog itself.
        RequestUtils.get()
                .url("/api/announce/list")
                .addParams("currentPage", "1")
                .addParams("pageSize", "10")
                .build()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonCallBack() {
                    @Override
                    protected void onError(String code) {
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onSuccess(String success) {
                        NewsBean newsBean = RequestUtils.getGson().fromJson(success, NewsBean.class);
                        // The whole list is replaced, and the marquee is restarted only while its
                        // view is still bound.
                        listMarqueeData = newsBean.getRecords();
                        if (marqueeView != null) {
                            initMarqueeView();
                        }
                        DialogUtils.dismissDialogLoading();
                    }

                    @Override
                    protected void onCallBackError(Throwable e) {
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                        HomeFragmentNew.this.showMsg(e);
                        DialogUtils.dismissDialogLoading();
                    }
                });
    }

    // 滑动新闻
    private void initMarqueeView() {
        // Called each time announcements load, so a refresh restarts the marquee with the new
        // list.
        marqueeView.startWithList(listMarqueeData);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The item is cast back to NewsBean.RecordsBean, which relies on the marquee
                // keeping the beans passed to startWithList.
                NewsBean.RecordsBean bean = (NewsBean.RecordsBean) marqueeView.getMessages().get(position);
                // The article page URL is RetrofitConfig.newsUrl followed by the announcement id.
                HomeFragmentNew.this.baseStartActivityWith("/common/WebPageLoading")
                        .withString("url", RetrofitConfig.newsUrl + bean.getId())
                        .withString("title", "文章详情")
                        .navigation();
            }
        });
    }


    /**
     * Receives every click wired up by the binder; this id list and the binder's twenty-five
     * listener blocks must agree.
     */
    @OnClick({R.id.rl_search, R.id.ll_new_products, R.id.tv_more_new_product,
            R.id.ll_point_cost, R.id.ll_points_area_again, R.id.ll_daily_area,
            R.id.ll_tuan1, R.id.ll_tuan2, R.id.ll_tuan3,
            R.id.iv_zhe1, R.id.iv_zhe2, R.id.iv_zhe3, R.id.iv_zhe4,
            R.id.tv_more_video, R.id.iv_merchant,
            R.id.ll_contribute_rank, R.id.ll_source, R.id.ll_heart_do,
            R.id.ll_limit1, R.id.ll_limit2, R.id.ll_limit3, R.id.ll_limit4,
            R.id.tv_more_explode, R.id.iv_exchange, R.id.tv_more_announcement})
    public void onClick(View view) {
        // Ids that share a case share an action: both new-product entries open list type 1, and
        // the fourteen placeholder ids from ll_source to iv_exchange only show a stay-tuned toast.
        // An id not listed in the switch does nothing.
        switch (view.getId()) {
            case R.id.tv_more_new_product:
            case R.id.ll_new_products:
                jumpListWithType(1);
                break;
            case R.id.ll_contribute_rank:
                jumpListWithType(2);
                break;
            case R.id.rl_search:
                baseStartActivity("/mall/SearchActivity");
                break;
            case R.id.tv_more_video:
                baseStartActivityWith("/mall/VideoListActivity").navigation();
                break;
            case R.id.ll_daily_area:
                jumpListWithType(5);
                break;
            case R.id.ll_points_area_again:
                jumpListWithType(4);
                break;
            case R.id.ll_point_cost:
                jumpListWithType(0);
                break;
            case R.id.ll_source:
            case R.id.ll_heart_do:
            case R.id.ll_limit1:
            case R.id.ll_limit2:
            case R.id.ll_limit3:
            case R.id.ll_limit4:
            case R.id.ll_tuan1:
            case R.id.ll_tuan2:
            case R.id.ll_tuan3:
            case R.id.iv_zhe1:
            case R.id.iv_zhe2:
            case R.id.iv_zhe3:
            case R.id.iv_zhe4:
            case R.id.iv_exchange:
                showToast("敬请期待");
                break;
            case R.id.iv_merchant:
                baseStartActivity("/mall/MerchantActivity");
                break;
            case R.id.tv_more_explode:
                jumpListWithType(3);
                break;
            case R.id.tv_more_announcement:
                baseStartActivity("/mall/NewsListActivity");
                break;
        }
    }

    /**
     * Every list entry opens the same exchange product list screen, and only the int type differs;
     * from onClick, 0 is point cost, 1 new products, 2 contribution rank, 3 hot products, 4 points
     * area and 5 daily area.
     */
    private void jumpListWithType(int type) {
        baseStartActivityWith("/mall/ExchangeProductListActivity").withInt("type", type).navigation();
    }

    // 下拉刷新
    private void initSwipeRefresh() {
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        // The spinner is scaled in and travels from a start offset of -20 px to an end offset of
        // 100 px.
        swipeRefresh.setProgressViewOffset(true, -20, 100);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HomeFragmentNew.this.refresh();
                // The spinner is stopped as soon as the requests are fired, not when they finish,
                // so it disappears at once.
                swipeRefresh.setRefreshing(false);
            }
        });
    }


    /**
     * Reloads the hot search, banner, announcements and both product lists. Hot products,
     * merchants and videos are not reloaded, so their fill methods, which add views without
     * clearing, never add a second set of rows.
     */
    private void refresh() {
        getHotSearchKeys();
        getBanner();
        getNewsList();
        productListNew.refresh(true);
        productListRecommend.refresh(true);
    }

}
