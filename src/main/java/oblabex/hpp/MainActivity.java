/*
 * Hosts the app's five main tabs in a view pager driven by a bottom radio group, and layers
 * startup checks and popups over them. initView builds the fragment list, the adapter and the tab
 * listeners, and also starts the permission request and the version check. onCreate opens a
 * product page from the launching link and asks a config endpoint whether service is stopped. The
 * radio listener stores the chosen page in position, which the page listener reads to set the
 * status bar text colour. EventBus handlers, each removing its sticky event, switch tabs, drive
 * the update dialog flow and show the red packet popups, while clipboard text carrying a product
 * code is offered as a product page whenever the window gains focus.
 */
package oblabex.hpp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import oblabex.hpp.cart.CartFragment2;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.bean.UpDateMsgBean;
import oblabex.hpp.common.bean.VersionBean;
import oblabex.hpp.common.bean.WebUpDateUrlBackMsgBean;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.network.callback.StringCallBack;
import oblabex.hpp.common.service.DownloadFileService;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.DateUtil;
import oblabex.hpp.common.utils.DialogUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.utils.MPermissionUtils;
import oblabex.hpp.common.utils.MobilePhoneDeviceInfo;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.common.utils.SharedPreferencesUtils;
import oblabex.hpp.common.utils.StatusBarUtil;
import oblabex.hpp.common.widget.CustomViewPager;
import oblabex.hpp.common.widget.OngoingUpdateDialog;
import oblabex.hpp.common.widget.UpDateDialog;
import oblabex.hpp.event.AdEvent;
import oblabex.hpp.home.HomeFragmentNew2;
import oblabex.hpp.home.bean.ClickAdBackBean;
import oblabex.hpp.home.bean.StopServiceBean;
import oblabex.hpp.home.bean.SwitchCarEvent;
import oblabex.hpp.home.bean.SwitchTabEvent;
import oblabex.hpp.login.event.RedSuccessEvent;
import oblabex.hpp.loot.LootFragment;
import oblabex.hpp.loot.StatisticsFragment;
import oblabex.hpp.personal.PersonalFragment;
import oblabex.hpp.sort.SortFragment;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseAppCompatActivity {

    @BindView(R2.id.rg_main)
    RadioGroup rg_main;
    @BindView(R2.id.rb_home)
    RadioButton rb_home;
    @BindView(R2.id.rb_home2)
    RadioButton rb_home2;
    @BindView(R2.id.rb_sort)
    RadioButton rb_sort;
    @BindView(R2.id.rb_cart)
    RadioButton rb_cart;
    @BindView(R2.id.rb_personal)
    RadioButton rb_personal;
    @BindView(R2.id.rb_o2o)
    RadioButton rb_o2o;
    @BindView(R2.id.rb_live)
    public RadioButton rb_live;
    @BindView(R2.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R2.id.iv_activity)
    ImageView iv_activity;

    /**
     * Tab pages in pager order: 0 home, 1 sort, 2 loot, 3 cart, 4 personal; the adapter replaces
     * entries with the instances it actually attaches.
     */
    private ArrayList<BaseFragment> mFragmentList;
    private UpDateDialog mUpDateDialog;
    private String strLink;
    /**
     * Status of the last version check that asked for an update, 1 for optional or 2 for forced;
     * WebUpDateUrlBackMsg branches on it. A status of 0 leaves it unchanged.
     */
    private int type;
    /**
     * True while a back press should only warn; onKeyDown clears it on the first press and a
     * delayed task sets it again two seconds later.
     */
    private boolean isKeycodeBack = true;
    /**
     * Page index chosen by the tab listener and also read by onPageSelected.
     */
    public int position = 0;
    VpAdapter vpAdapter;
    /**
     * Closed red packet popup, built once in initView; its open button leads to popupWindowOpen.
     */
    private CustomPopupWindow popupWindow;
    private CustomPopupWindow popupWindowOpen;
    /**
     * Rebuilt by initPopStopServer each time the config reports a stopped service.
     */
    private CustomPopupWindow popupWindowStopServer;
    /**
     * Red packet amount from the last RedSuccessEvent, shown when the closed packet is opened.
     */
    private double red;

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private ClickAdBackBean clickAdBackBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


        // A launch from a link opens the product page right away, without waiting for the
        // service-status request.
        openProductDetailFromBrowser();
        checkIsStopService();
    }


    /**
     * 控制统计页间隔行显示隐藏
     */
    public void showSpace(boolean show) {
        // Any exception from the lookup, the cast or the view access is printed and swallowed, so
        // callers never see a failure.
        try {
            StatisticsFragment statisticsFragment = ((StatisticsFragment) mFragmentList.get(1));
            statisticsFragment.ll_space.setVisibility(show ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWinnerView() {
        // The key holds the last display time as a millisecond string; the list is fetched when
        // nothing is stored or when daysBetween reports more than zero days since then.
        String lastShowTime = SharedPreferencesUtils.getInstance().getString("daily_show_winner", "");
        if (TextUtils.isEmpty(lastShowTime) || DateUtil.daysBetween(new Date(Long.parseLong(lastShowTime)), new Date(System.currentTimeMillis())) > 0) {
            new Geter(MainActivity.this, false, true) {
                @Override
                protected Map<String, String> fillParams() {

                    Map<String, String> params = new HashMap<>();
                    return params;
                }

                @Override
                protected void disposeSuccess(String data) {
                    super.disposeSuccess(data);
                    // The time is saved only after a successful response, so a failed request is
                    // tried again the next time this runs.
                    SharedPreferencesUtils.getInstance().saveString("daily_show_winner", System.currentTimeMillis() + "");
                    List<String> list = GsonUtil.jsonToList(data, String.class);
                    // An empty list still counts as today's showing, but no popup appears.
                    if (list.size() > 0) {
                        initPopWinner(list);
                    }
                }

                @Override
                protected String fillUrl() {
                    return "/api/rob-order/getTargetMan";
                }
            };
        }
    }

    private void initPopWinner(List<String> list) {
        CustomPopupWindow p = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_winner)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();

        TextView tvCancel = (TextView) p.getItemView(R.id.tv_cancel);
        LinearLayout llMain = (LinearLayout) p.getItemView(R.id.ll_main);
        for (int i = 0; i < list.size(); i++) {
            View itemView = View.inflate(this, R.layout.item_winner, null);
            LinearLayout llContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
            TextView tvSn = (TextView) itemView.findViewById(R.id.tv_sn);
            TextView tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            // Rows alternate their background: index 0 is gray and numbered 1, index 1 is white
            // and numbered 2.
            if (i % 2 == 0) {
                llContent.setBackgroundColor(getResources().getColor(R.color.bg_main_gray));
            } else {
                llContent.setBackgroundColor(getResources().getColor(R.color.white));
            }
            tvSn.setText((i + 1) + "");
            tvPhone.setText(list.get(i));
            llMain.addView(itemView);
        }

        tvCancel.setOnClickListener(v -> {
            p.dismiss();
        });

        // Anchored to the decor view so the popup is centred on the whole window.
        p.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void getDataFromClip() {
        try {
            // 获取系统剪贴板内容
            ClipboardManager clipboard = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clipboardData = clipboard.getPrimaryClip();
                if (clipboardData != null && clipboardData.getItemCount() > 0) {
                    ClipData.Item item = clipboardData.getItemAt(0);
                    if (item != null) {
                        CharSequence sb = item.coerceToText(this);
                        if (sb != null) {
                            String text = sb.toString();
                            // Only text containing the marker is handled; the id is the text
                            // between the first and last dash, so "a-123-b" yields "123". With
                            // fewer than two dashes the substring bounds are invalid, the
                            // exception is caught below and nothing is shown.
                            if (text.contains("jdjg")) {
                                String id = text.substring(text.indexOf("-") + 1, text.lastIndexOf("-"));
                                AlertUtils.dialog(this, "提示", "是否跳转商品详情?", () -> {
                                    // Both answers reset the clipboard text so the same code is
                                    // not offered again the next time the window gains focus.
                                    clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                                    clipboard.setText(null);
                                    // The longer marker opens the product page with type 2;
                                    // otherwise no type extra is passed.
                                    if (text.contains("jdjgrp")) {
                                        baseStartActivityWith("/mall/ProductDetailActivity").withString("id", id).withInt("level", 1).withInt("type",2).navigation();
                                    } else {
                                        baseStartActivityWith("/mall/ProductDetailActivity").withString("id", id).withInt("level", 1).navigation();
                                    }
                                }, (AlertUtils.OnCancelClick) () -> {
                                    clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                                    clipboard.setText(null);
                                });
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reading on focus gain matters because newer Android versions let only the focused app
        // read the clipboard.
        if (hasFocus) {
            getDataFromClip();
        }
    }

    private void openProductDetailFromBrowser() {
        Uri mUri = getIntent().getData();
        if (mUri != null) {
            // ft selects the mode: a non-empty value sends type 1 along with its id, and an absent
            // or empty one sends type 0; pid is passed as is, even when it is missing.
            String productId = mUri.getQueryParameter("pid");
            String ftId = mUri.getQueryParameter("ft");
            int type = 0;
            if (!TextUtils.isEmpty(ftId)) {
                type = 1;
            }
            baseStartActivityWith("/mall/ProductDetailActivity")
                    .withString("id", productId)
                    .withString("ftId", ftId)
                    .withInt("type", type)
                    .navigation();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isSetStatusBarColor() {
        return false;
    }

    @Override
    protected void initView() {
        // Order matters: initFragment must fill mFragmentList before VpAdapter is set, since the
        // adapter reads the list for its count and pages, and both red packet popups must exist
        // before a RedSuccessEvent arrives.
        initStatusBar();
        checkPermissions();
        checkVersion();
        initFragment();
        viewPager.setPagingEnabled(false);
        // A limit of 5 keeps every one of the five pages attached once created, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(5);
        vpAdapter = new VpAdapter(getSupportFragmentManager());
        viewPager.setAdapter(vpAdapter);
        initListener();
        initPopRedClose();
        initPopRedOpen();
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .navigationBarColor(android.R.color.white)
                .autoDarkModeEnable(false, 0.2f) //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
                .init();   //must be called
        // A second builder call sets dark status bar text for the home tab, which is shown first.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) //深色字体
                .init();   //必须调用方可应用以上所配置的参数
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowAdWithType(AdEvent msg) {
        int type = msg.getType();

        // Removing the sticky event stops it from being delivered again when a subscriber
        // registers later.
        EventBus.getDefault().removeStickyEvent(msg);
    }

    /**
     * 倒计时关闭活动图
     */
    private void countDownActivity() {
        // Runs on the thread that created the Handler; after 3 seconds the activity image is
        // hidden and the status bar mode is reset.
        Handler handler = new Handler();
        Runnable runnable = () -> {
            iv_activity.setVisibility(View.GONE);
            StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhiteMain);
        };
        handler.postDelayed(runnable, 3 * 1000);
    }

    /**
     * 判断服务是否停止
     */
    private void checkIsStopService() {
        // The timestamp parameter makes each request URL differ, so a cached copy of the config is
        // not reused; the subscription is dropped when the activity is destroyed.
        RequestUtils
                .get("http://config.example")
                .url("/app/upgrade.json")
                .addParams("t", DateUtil.getCurrentDateTime16Str())
                .build()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new StringCallBack<StopServiceBean>() {

                    @Override
                    public void onCallBackNext(StopServiceBean stopServiceBean) throws JSONException {
                        // Only an isUpgrade value of 1 shows the stop notice; the popup is rebuilt
                        // with the latest tip and anchored to the pager. Errors are ignored.
                        if (stopServiceBean.getAndroid().getIsUpgrade() == 1) {
                            initPopStopServer(stopServiceBean.getAndroid().getTip());
                            popupWindowStopServer.showAtLocation(viewPager, Gravity.CENTER, 0, 0);
                        }
                    }

                    @Override
                    public void onCallBackError(Throwable t) {
                    }
                });
    }

    /**
     * 检查版本号
     */
    public void checkVersion() {
        RequestUtils.post()
                .url("/api/params/version")
                .addParams("version", MobilePhoneDeviceInfo.getVersionName(this))
                .addParams("platform", "android")
                .build()
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new StringCallBack<VersionBean>() {
                    @Override
                    public void onCallBackNext(VersionBean data) {
                        // Status 0 does nothing, 1 shows a dismissible update dialog, and 2 shows
                        // a forced one that cannot be cancelled and closes the activity on back;
                        // strLink is kept for UpDateMsg.
                        int status = data.getData().getStatus();
                        strLink = data.getData().getLink();
                        switch (status) {
                            case 0:
                                break;
                            case 1:
                                //更新提示可以关闭
                                type = status;
                                mUpDateDialog = new UpDateDialog(MainActivity.this, R.style.Dialog, false, data.getData(), "mian");
                                mUpDateDialog.show();
                                break;
                            case 2:
                                //强制更新
                                type = status;
                                mUpDateDialog = new UpDateDialog(MainActivity.this, R.style.Dialog, true, data.getData(), "mian");
                                mUpDateDialog.setOnKeyListener(keylistener);
                                mUpDateDialog.setCancelable(false);
                                mUpDateDialog.show();
                                break;
                        }
                    }

                    @Override
                    public void onCallBackError(Throwable t) {
                        // Hides any loading dialog before reporting the error.
                        DialogUtils.dismissDialogLoading();
                        showMsg(t);
                    }
                });
    }

    /**
     * Used only by the forced update dialog: the first back press (repeat count 0) closes the
     * dialog and the whole activity and is consumed; held-key repeats and other keys pass through.
     */
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                if (mUpDateDialog.isShowing()) {
                    mUpDateDialog.dismiss();
                }
                finish();
                return true;
            } else {
                return false;
            }
        }

    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WebUpDateUrlBackMsg(WebUpDateUrlBackMsgBean msg) {
        // Only type 1 downloads in the background through DownloadFileService; any other value,
        // which is 2 after a forced check, shows a non-cancellable progress dialog with the URL.
        // This needs mUpDateDialog to have been created by checkVersion.
        if (msg.isUpdate()) {
            String strUrl = msg.getUrl();
            if (type == 1) {
                //下载
                showToast(getString(R.string.start_download_ing));
                Intent intent = new Intent(MainActivity.this, DownloadFileService.class);
                intent.putExtra("url", strUrl);
                startService(intent);
                mUpDateDialog.dismiss();
            } else {
                //更新进行中提示
                mUpDateDialog.dismiss();
                OngoingUpdateDialog mOngoingUpdateDialog = new OngoingUpdateDialog(MainActivity.this, R.style.Dialog, strUrl);
                mOngoingUpdateDialog.setCancelable(false);
                mOngoingUpdateDialog.show();

            }
        }
        EventBus.getDefault().removeStickyEvent(msg);
    }

    /**
     * 切换购物车Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchCar(SwitchCarEvent msg) {
        // Checking the cart button runs the tab listener, which moves the pager to page 3; index 3
        // of the list is the cart fragment, whose list is then refreshed.
        rg_main.check(R.id.rb_cart);
        ((CartFragment2) mFragmentList.get(3)).carList2.refresh(true);
        EventBus.getDefault().removeStickyEvent(msg);
    }

    /**
     * 切换主界面Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchTab(SwitchTabEvent msg) {
        // rb_home's click checks the home button, which moves the pager to page 0; both clicks
        // also reach onClick, whose switch ignores these ids.
        rb_home.performClick();
        rb_home2.performClick();
        EventBus.getDefault().removeStickyEvent(msg);
    }

    public void switchToRush() {
        // Same as tapping the live tab, which selects page 2.
        rb_live.performClick();
    }

    private void checkPermissions() {
        String[] permissions = {
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        };
        // A grant needs no action; a denial shows a tips dialog.
        MPermissionUtils.requestPermissionsResult(this, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied() {
                MPermissionUtils.showTipsDialog(MainActivity.this);
            }
        }, permissions);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpDateMsg(UpDateMsgBean msg) {
        boolean ismUpDateMsg = msg.ismUpDateMsg();
        boolean ismMianAndSet = msg.ismMianAndSet();
        // Only events marked for the main screen are handled. A confirm asks for storage access
        // and then opens the update page with strLink from the version check; a decline closes the
        // update dialog.
        if (ismMianAndSet) {
            if (ismUpDateMsg) {
                String[] permissions = {
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
                MPermissionUtils.requestPermissionsResult(this, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        baseStartActivityWith("/common/WebLoadingUpdateActivity")
                                .withString("mMianAndSet", "mian")
                                .withString("strUrl", strLink)
                                .withInt("type", 1)
                                .navigation();
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(MainActivity.this);
                    }
                }, permissions);
            } else {
                mUpDateDialog.dismiss();
            }
        }
        EventBus.getDefault().removeStickyEvent(msg);
    }

    private BaseFragment getFragment(int position) {
        // Returns null until initFragment has filled the list.
        if (mFragmentList != null && mFragmentList.size() > 0) {
            return mFragmentList.get(position);
        }
        return null;
    }

    class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages come straight from mFragmentList, so the list's order sets the tab order.
            return mFragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may hand back a fragment the FragmentManager already holds, for
            // example after the activity is recreated, instead of calling getItem. Storing it
            // keeps mFragmentList pointing at the attached instances that other methods cast and
            // use.
            BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    private void initListener() {
        // The home button is checked before the listener is attached, so this first check does not
        // trigger a page change.
        rg_main.check(R.id.rb_home);
        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both o2o and cart map to page 3; every tab except home calls hideRbHome2.
                switch (checkedId) {
                    case R.id.rb_home:
                        position = 0;
                        break;
                    case R.id.rb_sort:
                        position = 1;
                        hideRbHome2();
                        break;
                    case R.id.rb_live:
                        position = 2;
                        hideRbHome2();
                        break;
                    case R.id.rb_o2o:
                        position = 3;
                        hideRbHome2();
                        break;
                    case R.id.rb_cart:
                        position = 3;
                        hideRbHome2();
                        break;
                    case R.id.rb_personal:
                        position = 4;
                        hideRbHome2();
                        break;
                }

                // For example, tapping sort sets position 1 and shows page 1 without animation
                // steps in between.
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switches on the stored tab position, not the page argument; position 4 gets
                // light status bar text and the others dark.
                switch (MainActivity.this.position) {
                    case 0:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f) //深色字体
                                .init();   //必须调用方可应用以上所配置的参数
                        break;
                    case 1:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f) //深色字体
                                .init();   //必须调用方可应用以上所配置的参数
                        break;
                    case 2:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f) //深色字体
                                .init();   //必须调用方可应用以上所配置的参数
                        break;
                    case 3:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f) //深色字体
                                .init();   //必须调用方可应用以上所配置的参数
                        break;
                    case 4:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(false, 0.2f) //浅色字体
                                .init();   //必须调用方可应用以上所配置的参数
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragment() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new HomeFragmentNew2());
        mFragmentList.add(new SortFragment());
        mFragmentList.add(new LootFragment());
        mFragmentList.add(new CartFragment2());
        mFragmentList.add(new PersonalFragment());
    }


    @OnClick({R2.id.iv_activity, R2.id.rb_home, R2.id.rb_home2, R2.id.iv_center})
    public void onClick(View view) {
        // rb_home and rb_home2 fall through to default, because their selection is handled by the
        // radio group listener.
        switch (view.getId()) {
            case R.id.iv_activity:
                iv_activity.setVisibility(View.GONE);
                break;
            case R.id.iv_center:
                // The centre image works as a shortcut to the live tab, page 2.
                rb_live.performClick();
                break;
            default:
                break;
        }
    }

    private void hideRbHome2() {
        // Puts rb_home back as the visible home button, unchecked, in place of rb_home2.
        rb_home.setVisibility(View.VISIBLE);
        rb_home.setChecked(false);
        rb_home2.setVisibility(View.GONE);
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Each back press posts a reset for two seconds later: a press at 0 s warns, and a
            // second press at 1.5 s finishes the activity, while one at 2.5 s warns again because
            // the flag was already reset.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isKeycodeBack = true;
                }
            }, 2000);
            if (isKeycodeBack) {
                showToast(getString(R.string.main_keycode_back));
                isKeycodeBack = false;
            } else {
                finish();
            }
        }
        // Back is consumed here; every other key-down goes to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(Object msg) {
        // With an Object parameter, EventBus's default event inheritance delivers every posted
        // event here, so any sticky event is removed once it has been handled.
        EventBus.getDefault().removeStickyEvent(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showRedPacket() {
        // The 0.4 dimming is undone by the popups' close buttons, which call backgroundAlpha with
        // 1f.
        backgroundAlpha(0.4f);
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initPopRedClose() {
        popupWindow = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pt_red_close)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();

        ImageView ivCancel = (ImageView) popupWindow.getItemView(R.id.iv_cancel);
        TextView tvShare = (TextView) popupWindow.getItemView(R.id.tv_share);

        // Opening moves from the closed popup to the open one without restoring alpha, so the
        // dimming carries over. The amount goes through a string, so a double such as 0.1 becomes
        // BigDecimal 0.1 rather than its long binary expansion.
        tvShare.setOnClickListener(view -> {
            popupWindow.dismiss();

            TextView tvContent = (TextView) popupWindowOpen.getItemView(R.id.tv_content);
            tvContent.setText(MoneyUtils.format(new BigDecimal("" + red)));
            popupWindowOpen.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        });

        ivCancel.setOnClickListener(view -> {
            popupWindow.dismiss();
            backgroundAlpha(1f);
        });
    }

    private void initPopStopServer(String content) {
        // Built fresh on each call with the given tip; the caller shows it.
        popupWindowStopServer = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pop_stop_server)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();

        TextView tvContent = (TextView) popupWindowStopServer.getItemView(R.id.tv_content);
        tvContent.setText(content);
    }

    private void initPopRedOpen() {
        popupWindowOpen = new CustomPopupWindow.Builder()
                .setContext(this)
                .setContentView(R.layout.pt_red_open)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(false)
                .setOutSideCancel(false)
                .builder();

        ImageView ivCancel = (ImageView) popupWindowOpen.getItemView(R.id.iv_cancel);
        TextView tvShare = (TextView) popupWindowOpen.getItemView(R.id.tv_share);

        // Both buttons just close the popup and undo the dimming.
        tvShare.setOnClickListener(view -> {
            popupWindowOpen.dismiss();
            backgroundAlpha(1f);
        });

        ivCancel.setOnClickListener(view -> {
            popupWindowOpen.dismiss();
            backgroundAlpha(1f);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowAdRedForNew(RedSuccessEvent msg) {
        // The amount is stored before showing because the open popup reads red when the closed one
        // is tapped.
        red = msg.getRed();
        showRedPacket();
        EventBus.getDefault().removeStickyEvent(msg);
    }


    public boolean isShowAdEnable;
}
