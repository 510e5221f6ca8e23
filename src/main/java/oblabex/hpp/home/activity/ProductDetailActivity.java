/*
 * Shows one product's detail page and starts the cart, purchase, consult, share and order flows
 * from it. The launch type decides which bottom bar is shown, which endpoint getData calls, and
 * how the response is turned into detailBean. A successful load feeds the info fragment and a new
 * banner fragment, while a failure shows the empty panel instead. Most click handlers read
 * detailBean and return early while it is null. Sharing builds a share board in initUMShare, using
 * either a server-supplied link or the product's share content, and UMShareAPI receives activity
 * results and is released on destroy.
 */
package oblabex.hpp.home.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import es.dmoral.toasty.Toasty;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.LogUtlis;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.adapter.MyPagerAdapter;
import oblabex.hpp.home.bean.ProductDetailBean;
import oblabex.hpp.home.bean.ProductHomeBean;
import oblabex.hpp.home.bean.RequestParamAddOrder;
import oblabex.hpp.home.bean.ShareProductBean;
import oblabex.hpp.home.fragment.ProductInfoFragment;
import oblabex.hpp.home.fragment.tab.BannerFragment;
import oblabex.hpp.login.register.PopularizeActivity;
import oblabex.hpp.loot.bean.SKProductBean;
import oblabex.hpp.order.FillOrderActivity2;
import oblabex.hpp.order.FillOrderActivity3;
import oblabex.hpp.rushBuy.bean.RushProductBean;
import oblabex.hpp.tools.BuyProductPopView;
import oblabex.hpp.tools.Geter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Registered under this route path, so other screens open it by path and pass id, type, ftId,
 * level and isFromPtGame as extras.
 */
@Route(path = "/mall/ProductDetailActivity")
public class ProductDetailActivity extends BaseAppCompatActivity {
    /**
     * Count shown on the cart badge. It starts at 0 and only grows through freshCarNumView.
     */
    int carNum;
    private Badge badge;
    private CustomPopupWindow popupWindow;
    @Autowired
    public String id;
    @Autowired
    boolean isFromPtGame;
    @Autowired
    int level;
    /**
     * Drives the whole page. Values 0 to 4 each pick an endpoint in getData, type 2 also shows the
     * course bar, and types 3 and 4 hide both bottom bars.
     */
    @Autowired
    public int type;
    @Autowired
    String ftId;
    /**
     * Null until getData succeeds, and reset to null when parsing fails without yielding a
     * product. Click handlers treat null as "not loaded".
     */
    public ProductDetailBean detailBean;
    /**
     * Set only for types 3 and 4, and holds the full parsed response whose picture URL is copied
     * into detailBean.
     */
    public SKProductBean.RecordsBean skpDetailBean;
    @BindView(R.id.viewPager)
    protected ViewPager viewPager;
    public MyPagerAdapter pagerAdapterBanner;
    @BindView(R.id.tl_2)
    public SlidingTabLayout tabLayout_2;
    protected MyPagerAdapter pagerAdapter;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_start_pt)
    TextView tv_start_pt;
    @BindView(R.id.tv_start_jt)
    TextView tv_start_jt;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_jt)
    LinearLayout ll_jt;
    @BindView(R.id.tv_empty_msg)
    TextView tv_empty_msg;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_global)
    ImageView iv_global;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.ll_course)
    public LinearLayout ll_course;
    @BindView(R.id.ll_bottom_big)
    public LinearLayout ll_bottom_big;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Content tabs. refreshFragment assumes index 0 is the ProductInfoFragment that fillFragment
     * adds.
     */
    public ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Each call to initHeadBannerFragments appends one more BannerFragment here.
     */
    public ArrayList<BaseFragment> mFragmentListBanner = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail2;
    }

    @BindView(R.id.viewPagerBanner)
    protected ViewPager viewPagerBanner;
    @Override
    protected void initData() {
    }

    @BindView(R.id.rl_vp)
    RelativeLayout rl_vp;

    /**
     * Records which source the last share board was built from: 0 for the server link, 1 for the
     * product's share content.
     */
    int shareType;

    @Override
    protected void initView() {
        // Bottom bar by type: 2 shows ll_course and hides ll_bottom, 3 and 4 hide both, and every
        // other value shows ll_bottom.
        if (this.type == 2) {
            ll_course.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else if (this.type == 3 || this.type == 4) {
            ll_course.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_course.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        // The fragment list must be filled before the adapter is built from it. fillFragment and
        // fillTabTitle each yield one entry here.
        fillFragment(mFragmentList);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, fillTabTitle());
        viewPager.setAdapter(pagerAdapter);
        tabLayout_2.setViewPager(viewPager);
        // The badge sits on the cart icon's top-end corner and starts at carNum, which is 0 on
        // first launch.
        badge = new QBadgeView(this)
                .bindTarget(iv_car)
                .setBadgeNumber(carNum)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(1, true)
                .setGravityOffset(0, 6, true);
        // Runs only once per initView. Views that depend on the response (info fragment, banner,
        // share text) are filled in its success callback.
        getData(true);
        initImmersionMy();
        fillViewPagerHeight();
    }

    /**
     * Fetches a share link for this id. On success it parses it into shareProductBean and opens
     * the share board in source-0 mode.
     */
    private void getShareData(){
        new Geter(this, false, true) {
            @Override
            protected String fillUrl() {
                return "/api/spread-log/getSpreadProductLink";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", ProductDetailActivity.this.id);
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                // The parsed bean must be stored before initUMShare(0), which returns early when
                // shareProductBean is null.
                shareProductBean = GsonUtil.GsonToBean(data, ShareProductBean.class);
                initUMShare(0);
            }
        };
    }

    /**
     * 将轮播区域的高度设为与其宽度相同
     */
    private void fillViewPagerHeight(){
        //ViewTreeObserver有一些这个View树的状态或者View树中各个视图的可见性发生改变时所发出的通知。onPreDraw--在绘制整个View树前进行回调.
        rl_vp.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so it runs only once. setLayoutParams triggers
                // another layout pass, and a listener still attached would fire again on every
                // draw.
                rl_vp.getViewTreeObserver().removeOnPreDrawListener(this);
                //获取布局的宽
                int width = rl_vp.getWidth();
                ViewGroup.LayoutParams layoutParams = rl_vp.getLayoutParams();
                // Makes the banner area square: a width of 1080 pixels gives a height of 1080
                // pixels.
                layoutParams.height = width;
                rl_vp.setLayoutParams(layoutParams);
                // Returning true lets the current draw go ahead with the old size. The new height
                // applies on the following layout.
                return true;
            }
        });
    }

    private void initImmersionMy() {
        ImmersionBar.setTitleBar(this, findViewById(R.id.toolbar));
        CollapsingToolbarLayout toolbarLayout = findViewById(R.id.toolbar_layout);
        ProductDetailActivity activity = this;
        // Heights are 0 before layout, so the scroll range is measured in a posted runnable that
        // runs after the toolbar has been laid out.
        toolbarLayout.post(() -> {
            // The collapse distance is the toolbar height minus the status bar height. For
            // example, 600 - 72 = 528 pixels.
            int scrollRangeHeight = toolbarLayout.getHeight() - ImmersionBar.getStatusBarHeight(activity);
            // verticalOffset is 0 when expanded and grows negative as the bar collapses. With a
            // range of 528, an offset of -528 or beyond switches the status bar to dark text, and
            // anything less switches it back.
            appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) ->
                    ImmersionBar.with(activity)
                            .statusBarDarkFont(Math.abs(verticalOffset) >= scrollRangeHeight, 0.2f)
                            .init());
        });
        // This base status and navigation bar setup runs immediately, before the posted runnable
        // above.
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    BannerFragment bannerFragment ;
    /**
     * Called from each successful load. It builds a fresh banner adapter holding one fragment with
     * an empty title.
     */
    private void initHeadBannerFragments() {
         bannerFragment = new BannerFragment();
        mFragmentListBanner.add(bannerFragment);
        pagerAdapterBanner = new MyPagerAdapter(getSupportFragmentManager(), mFragmentListBanner, new String[]{""});
        viewPagerBanner.setAdapter(pagerAdapterBanner);
    }

    @OnClick({R.id.iv_back, R.id.iv_car, R.id.tv_add,
            R.id.tv_start_pt, R.id.tv_start_jt,
            R.id.iv_share, R.id.tv_buy, R.id.iv_back2, R.id.tv_consult,
            R.id.tv_upload, R.id.ll_course_share, R.id.ll_review, R.id.tv_buy_course})
    public void onClick(View v) {
        // Any exception from a click handler is printed and the click is dropped, so a failure
        // never reaches the framework.
        try {
            switch (v.getId()) {
                case R.id.iv_back:
                case R.id.iv_back2:
                    this.finish();
                    break;
                case R.id.tv_consult://咨询
                    // Seller name and address are passed as null when the product has no seller.
                    if (detailBean == null) return;
                    baseStartActivityWith("/mall/BigConsultActivity")
                            .withString("sellerName", detailBean.getSeller() == null ? null : detailBean.getSeller().getName())
                            .withString("sellerAddress", detailBean.getSeller() == null ? null : detailBean.getSeller().getDetailAddress())
                            .withParcelable("product", detailBean.getProduct())
                            .navigation();
                    break;
                case R.id.tv_upload://上传凭证
                    if (detailBean == null) return;
                    baseStartActivityWith("/mall/UploadProofActivity")
                            .withParcelable("product", detailBean.getProduct())
                            .navigation();
                    break;
                case R.id.iv_car://购物车
                    baseStartActivity("/mall/CartActivity");
                    break;
                case R.id.iv_share:
                case R.id.ll_course_share:
                    // Both share buttons use source 1, which needs the share content taken from a
                    // loaded product.
                    if (detailBean == null) return;

                    initUMShare(1);
                    break;
                case R.id.tv_add: //加入购物车
                    if (detailBean != null) {
                        ProductHomeBean.RecordsBean product = detailBean.getProduct();
                        if (product == null) {
                            showToast("商品为空，未初始化，尝试刷新看看");
                            return;
                        }
                        // Mode 0 popup anchored to tv_add. The tv_buy case uses mode 1 with the
                        // same anchor, plus the seller name and tv_buy.
                        new BuyProductPopView(this, tv_add, 0, product);
                    } else {
                        showToast("商品为空，未初始化，尝试刷新看看");
                    }
                    break;
                case R.id.tv_buy: //立即购买
                    if (detailBean == null) return;
                    ProductHomeBean.RecordsBean product = detailBean.getProduct();
                    // If getSeller() returns null, the resulting exception is caught by this
                    // method's catch, so no popup appears.
                    new BuyProductPopView(this, tv_add, 1, product, detailBean.getSeller().getName(),tv_buy);
                    break;
                case R.id.tv_start_jt:
                    if (detailBean == null) return;
                    jumpPrepayOrder();
                    break;
                case R.id.tv_buy_course:
                    // No null check here, because jumpPrepayOrder returns early on its own when
                    // detailBean is null.
                    jumpPrepayOrder();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the mode 3 purchase popup anchored to tv_start_pt. It shows the same "not initialised"
     * toast whether the page has not loaded or the loaded bean has no product.
     */
    private void ft(ProductHomeBean.RecordsBean product) {
        if (detailBean != null) {
            if (product == null) {
                showToast("商品为空，未初始化，尝试刷新看看");
                return;
            }
            new BuyProductPopView(this, tv_start_pt, 3, product);
        } else {
            showToast("商品为空，未初始化，尝试刷新看看");
        }
    }

    protected String[] fillTabTitle() {
        return new String[]{"商品介绍"};
    }

    protected void fillFragment(ArrayList<BaseFragment> mFragmentList) {
        // Overridable: a subclass can supply other tabs, but refreshFragment still casts index 0
        // to ProductInfoFragment.
        mFragmentList.add(ProductInfoFragment.newInstance(id));
    }

    protected void refreshFragment(ProductDetailBean detailBean) {
        // Throws ClassCastException if the first tab is not a ProductInfoFragment. disposeSuccess
        // catches this and shows the empty panel only when no product is present.
        ProductInfoFragment fragment = (ProductInfoFragment) mFragmentList.get(0);
        fragment.refresh(detailBean);
    }

    /*获取商品详细信息*/
    private void getData(boolean showProgress) {
        new Geter(this, showProgress, false) {

            @Override
            protected String fillUrl() {
                // Endpoint by type: 0 product, 1 order-number lookup, 2 rob product, 3 mg, 4
                // newbie, and any other value falls back to the rob-product endpoint.
                if (ProductDetailActivity.this.type == 0) {
                    return "/api/product/get";
                } else if (ProductDetailActivity.this.type == 1) {
                    return "/api/pt-master-log/getByOrderNum";
                } else if (ProductDetailActivity.this.type == 2) {
                    return "/api/rob-product/get";
                } else if (ProductDetailActivity.this.type == 3) {
                    return "/api/mg/detail";
                } else if (ProductDetailActivity.this.type == 4) {
                    return "/api/newbie/detail";
                } else {
                    return "/api/rob-product/get";
                }
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                // Type 1 sends ftId as orderNum, and every other type sends id. The + "" turns a
                // null id into the text "null" instead of omitting the key.
                if (ProductDetailActivity.this.type == 0) {
                    map.put("id", ProductDetailActivity.this.id + "");
                } else if (ProductDetailActivity.this.type == 1) {
                    map.put("orderNum", ProductDetailActivity.this.ftId + "");
                } else if (ProductDetailActivity.this.type == 3) {
                    map.put("id", ProductDetailActivity.this.id + "");
                } else {
                    map.put("id", ProductDetailActivity.this.id + "");
                }
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                try {
                    // Three parse paths. Type 2 converts the rush bean into a common product.
                    // Types 3 and 4 keep the full bean in skpDetailBean and carry only the picture
                    // URL. All other types parse straight into ProductDetailBean.
                    if (ProductDetailActivity.this.type == 2) {
                        RushProductBean.RecordsBean recordsBean = GsonUtil.GsonToBean(data, RushProductBean.RecordsBean.class);
                        detailBean = new ProductDetailBean();
                        ProductHomeBean.RecordsBean product = new ProductHomeBean.RecordsBean();
                        // Any number-parsing failure in the conversion throws before setProduct.
                        // The catch below then sees a null product and shows the empty panel.
                        fillBeauty2CommonProduct(recordsBean, product);
                        detailBean.setProduct(product);
                    } else if (ProductDetailActivity.this.type == 3 || ProductDetailActivity.this.type == 4) {
                        skpDetailBean = GsonUtil.GsonToBean(data, SKProductBean.RecordsBean.class);
                        detailBean = new ProductDetailBean();
                        ProductHomeBean.RecordsBean product = new ProductHomeBean.RecordsBean();
                        product.setMasterPicUrl(skpDetailBean.getMasterPicUrl());
                        detailBean.setProduct(product);
                    } else {
                        detailBean = RequestUtils.getGson().fromJson(data, ProductDetailBean.class);
                    }
                    // May set shareQGLink to null or empty. initUMShare(1) then refuses to open
                    // the share board.
                    shareQGLink = detailBean.getProduct().getShareContent();

                    refreshFragment(detailBean);
                    // The banner is built only here, because it needs the picture URLs from the
                    // response.
                    initHeadBannerFragments();
                    if (bannerFragment!=null) {
                        // The full, possibly comma-separated, masterPicUrl string is handed to the
                        // banner as is.
                        bannerFragment.fillBanner(detailBean.getProduct().getMasterPicUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // detailBean is cleared only when no product was obtained. If a later step
                    // fails, the already-parsed product stays usable by the click handlers.
                    if (detailBean == null || detailBean.getProduct() == null) {
                        detailBean = null;
                        tv_empty_msg.setText("商品为空，未初始化，尝试刷新看看");
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected void disposeError(String errorMsg) {
                super.disposeError(errorMsg);
                tv_empty_msg.setText(errorMsg);
                ll_empty.setVisibility(View.VISIBLE);
                // Only a type 0 failure posts a CommonSuccessEvent with code 1700 to the default
                // EventBus.
                if (ProductDetailActivity.this.type == 0) EventBus.getDefault().post(new CommonSuccessEvent(1700));
            }
        };
    }

    private void fillBeauty2CommonProduct(RushProductBean.RecordsBean recordsBean, ProductHomeBean.RecordsBean product) {
        // robMoney is parsed as a double for both price fields. For example, "12" gives basePrice
        // 12.0 and price "12.0". A null or non-numeric value throws, which aborts the conversion.
        product.setBasePrice(Double.parseDouble(recordsBean.getRobMoney()));
        product.setId(recordsBean.getId());
        product.setName(recordsBean.getName());
        product.setPrice("" + Double.parseDouble(recordsBean.getRobMoney()));
        product.setBasePrice(Double.parseDouble(recordsBean.getRobMoney()));
        // The single status string feeds both status and auditStatus. Likewise, introduction fills
        // introduction, brief and description.
        product.setStatus(Integer.parseInt(recordsBean.getStatus()));
        product.setAuditStatus(Integer.parseInt(recordsBean.getStatus()));
        product.setMasterPicUrl(recordsBean.getMasterPicUrl());
        product.setDetailPicUrl(recordsBean.getDetailPicUrl());
        product.setSalesVolume(Integer.parseInt(recordsBean.getSalesVolume()));
        product.setIntroduction(recordsBean.getIntroduction());
        product.setBrief(recordsBean.getIntroduction());
        product.setCreateTime(recordsBean.getCreateTime());
        product.setUpdateTime(recordsBean.getUpdateTime());
        product.setVersion(Integer.parseInt(recordsBean.getVersion()));
        product.setDescription(recordsBean.getIntroduction());
        product.setShareContent(recordsBean.getShareContent());
        product.setRemainNum(recordsBean.getRemainNum());
    }

    /**
     * Builds a one-item order for FillOrderActivity2 carrying the page's type. The add-order
     * request is stored both as an object and as JSON, with an empty spec and quantity 1.
     */
    private void createOrderByType() {
        Intent intent = new Intent(this, FillOrderActivity2.class);
        intent.putExtra("type", type);
        ArrayList<ProductHomeBean.RecordsBean> list = new ArrayList<>();
        ProductHomeBean.RecordsBean product = detailBean.getProduct();
        RequestParamAddOrder addOrder = new RequestParamAddOrder(product.getId(), "", 1);
        product.setRequestParamAddOrder(addOrder);
        product.setAddOrderRequestParam(RequestUtils.getGson().toJson(addOrder));
        // The product's own name is placed in the seller-name slot.
        product.setSellerName(product.getName());
        product.setSpecs("");
        product.setGoodsNum(addOrder.getProductNum() + "");
        product.setTotalContribute("0");
        list.add(product);
        intent.putParcelableArrayListExtra("products", list);
        startActivity(intent);
    }

    /**
     * Sends a single product to FillOrderActivity3 with quantity "1" and orderNum "1". It mutates
     * the product held by detailBean, so later clicks see these fields already set.
     */
    private void jumpPrepayOrder() {
        if (detailBean == null) return;
        try {
            ProductHomeBean.RecordsBean product = detailBean.getProduct();
            Intent intent = new Intent(this, FillOrderActivity3.class);
            ArrayList<ProductHomeBean.RecordsBean> list = new ArrayList<>();
            RequestParamAddOrder addOrder = new RequestParamAddOrder(product.getId(),"", 1);
            product.setRequestParamAddOrder(addOrder);
            product.setAddOrderRequestParam(RequestUtils.getGson().toJson(addOrder));
            product.setSpecs("");
            product.setGoodsNum("1");
            list.add(product);
            intent.putParcelableArrayListExtra("products", list);
            intent.putExtra("orderNum", "1");
            startActivity(intent);
        } catch (Exception e) {
            // A failure here is shown to the user as the exception text instead of being silently
            // dropped.
            showToast(e.toString());
            e.printStackTrace();
        }
    }

    public int goodsNum;

    public String specs;

    public void freshCarNumView() {
        // Pre-increment, so the first call moves the badge from 0 to 1.
        badge.setBadgeNumber(++carNum);
    }

    private class CustomShareListener implements UMShareListener {

        /**
         * Holds the activity weakly, so a pending share callback does not keep a finished activity
         * in memory.
         */
        private WeakReference<PopularizeActivity> mActivity;

        private CustomShareListener(ProductDetailActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Favorites get their own toast. Platforms in the long exclusion list get no success
            // toast, and all others get the generic one.
            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                Toasty.normal(ProductDetailActivity.this, "微信 收藏成功啦").show();
            } else if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.SMS && share_media != SHARE_MEDIA.EMAIL && share_media != SHARE_MEDIA.FLICKR && share_media != SHARE_MEDIA.FOURSQUARE && share_media != SHARE_MEDIA.TUMBLR && share_media != SHARE_MEDIA.POCKET && share_media != SHARE_MEDIA.PINTEREST && share_media != SHARE_MEDIA.INSTAGRAM && share_media != SHARE_MEDIA.GOOGLEPLUS && share_media != SHARE_MEDIA.YNOTE && share_media != SHARE_MEDIA.EVERNOTE) {
                Toasty.normal(ProductDetailActivity.this, " 分享成功啦").show();
                if (shareType == 0) {
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The same exclusion list applies to errors. Only non-excluded platforms show a
            // failure toast and log the throwable.
            if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.SMS && share_media != SHARE_MEDIA.EMAIL && share_media != SHARE_MEDIA.FLICKR && share_media != SHARE_MEDIA.FOURSQUARE && share_media != SHARE_MEDIA.TUMBLR && share_media != SHARE_MEDIA.POCKET && share_media != SHARE_MEDIA.PINTEREST && share_media != SHARE_MEDIA.INSTAGRAM && share_media != SHARE_MEDIA.GOOGLEPLUS && share_media != SHARE_MEDIA.YNOTE && share_media != SHARE_MEDIA.EVERNOTE) {
                Toasty.normal(ProductDetailActivity.this, share_media + " 分享失败啦").show();
                LogUtlis.e(throwable.toString());

            }

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // Unlike success and error, cancellation toasts for every platform.
            Toasty.normal(ProductDetailActivity.this, share_media + " 分享取消了").show();
        }
    }

    /**
     * Text shared by every platform button, and the link copied in source-1 mode. It starts empty,
     * so sharing is refused until a load sets it.
     */
    String shareQGLink = "";
    ShareProductBean shareProductBean;

    String masterPicUrl = "";
    private void share() {
        // Does nothing until initUMShare has built a ShareAction at least once.
        if (mShareAction == null) {
            return;
        }
        mShareAction.open();
    }
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * The type parameter shadows the activity's type field and selects the share source. Each
     * accepted call builds a new listener and share board and opens it right away.
     */
    private void initUMShare(int type) {
        if (type == 0) {
            shareType = 0;
            // Source 0 needs shareProductBean from getShareData. A relative link or image path
            // gets the shop or media host prepended, while an absolute one starting with http is
            // kept.
            if (shareProductBean==null)return;
            if (!shareProductBean.getLink().startsWith("http")) {
                shareProductBean.setLink("https://shop.example" + shareProductBean.getLink());
            }
            if (!shareProductBean.getImgUrl().startsWith("http")) {
                shareProductBean.setImgUrl("https://media.example" + shareProductBean.getImgUrl());
            }
        } else {
            shareType = 1;
            // Source 1 needs non-empty share content and a parsable picture URL. Either failure
            // returns without opening the board.
            if (TextUtils.isEmpty(shareQGLink)) return;
            try {
                String[] split = detailBean.getProduct().getMasterPicUrl().split(",");
                String firstPic = split[0];
                // Only the first comma-separated picture is used. A relative path is prefixed into
                // masterPicUrl, and an absolute one leaves masterPicUrl at its previous value.
                if (!firstPic.startsWith("http")) masterPicUrl = "https://media.example" + firstPic;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        mShareListener = new ProductDetailActivity.CustomShareListener(this);
        // The board offers WeChat, WeChat Moments, Alipay and an extra copy-link button. Button
        // clicks are told apart by their display word in onclick.
        mShareAction = new ShareAction(this).setDisplayList(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.ALIPAY})
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(final SnsPlatform snsPlatform, final SHARE_MEDIA share_media) {
                        if (snsPlatform.mShowWord.equals("复制邀请码")) {
                            copeClipSuccess("");
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            // In source 0 the copied link is the server link, and in source 1 it
                            // is the product's share content.
                            copeClipSuccess(type==0?shareProductBean.getLink():shareQGLink);
                        } else {//分享
                            // Platform buttons share shareQGLink as plain text, reporting back
                            // through mShareListener.
                            new ShareAction(ProductDetailActivity.this).setPlatform(share_media)
                                    .withText(shareQGLink)
                                    .setCallback(mShareListener)
                                    .share();
                        }

                    }
                });
        share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so platform flows that return through
        // onActivityResult can report their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes any open share board when the configuration changes.
        if (mShareAction != null) mShareAction.close();
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

}
