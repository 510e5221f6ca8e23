/*
 * Shows product categories as tabs with one list page each, and runs the purchase pop-ups.
 * loadData and swipe refresh call getTab, which fetches the categories and passes them to
 * getFreshman. getFreshman asks whether the user is new and maps the answer to an area code. On
 * the first response it builds the pager; on later ones it reloads the current page with that
 * area. A separate chain runs getFreshmanHelp, getHelpData, showPop and confirm: it picks an area,
 * fetches one matched record, shows it, then posts a purchase and opens the order detail.
 * currentPos is shared with the tab pages through getProductTypeId.
 */
package oblabex.hpp.help_area.range;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.help_area.bean.HppProductBean;
import oblabex.hpp.sort.bean.CategoryBean01;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the refresh listener so a swipe reloads the categories through onRefresh.
 */
public class HelpRangeAreaFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;

    /**
     * Stays null until the first category and new-user responses arrive; getFreshman uses that
     * null to decide between building the pager and refreshing it.
     */
    protected HppRangePagerAdapter pagerAdapter;
    protected ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index of the selected page, set by the page-change listener. It is read by getProductTypeId
     * and by the join button.
     */
    int currentPos=0;

    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_range_help_area;
    }

    @Override
    public void loadData() {
        // Lazy-load entry point: it starts the category request, and the new-user request follows
        // from it.
        getTab();
    }

    /**
     * The category list comes from getTab's response and is captured by the anonymous request
     * below.
     */
    private void getFreshman(List<CategoryBean01> hppCategoryBeans) {
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                // A body of exactly "false" means area "1". Any other body, including "true",
                // means area "0" and the new-user pop-up. Example: the first load gets "true", so
                // the pager is built with area "0" and then showFreshman runs.
                if ("false".equals(result)){
                    // Only a null adapter builds the pager. Later responses only reload the
                    // current page with the area, and the category list passed in is then not
                    // used.
                    if (pagerAdapter == null) {
                        initBottomViewPager(hppCategoryBeans,"1");
                    }else{
                        ((HppRangeTabFragment)pagerAdapter.getCurrentFragment()).carList.refreshWithArea("1");
                    }

                }else {
                    if (pagerAdapter == null) {
                        initBottomViewPager(hppCategoryBeans,"0");
                    }else{
                        ((HppRangeTabFragment)pagerAdapter.getCurrentFragment()).carList.refreshWithArea("0");
                    }

                    // Runs on every response that is not "false", so each swipe refresh can show
                    // the pop-up again.
                    showFreshman();

                }
            }

            @Override
            protected String fillUrl() {
                return "/api/hpp-order/isNewUser";
            }
        };
    }

    /**
     * The response is parsed as a JSON array of categories. getFreshman is called only after this,
     * because building the pager needs the categories.
     */
    private void getTab() {
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                List<CategoryBean01> hppCategoryBeans = GsonUtil.jsonToList(result, CategoryBean01.class);
                getFreshman(hppCategoryBeans);
            }

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected String fillUrl() {
                return "/api/hpp-order/getProductType";
            }
        };
    }

    /**
     * Pop-up with a close icon, a cancel text and a join button. Join finds the first record on
     * the current page whose time window contains now, and opens the product screen for it.
     */
    public void showFreshman() {

//新用户冲击
        CustomPopupWindow popupWindowOpen = new CustomPopupWindow.Builder().setContext(mContext)
                .setContentView(R.layout.pt_fresh_man)
                .setwidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setheight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = (ImageView) popupWindowOpen.getItemView(R.id.iv_cancel);
        TextView tv_cancel = (TextView) popupWindowOpen.getItemView(R.id.tv_cancel);
        TextView tv_join = (TextView) popupWindowOpen.getItemView(R.id.tv_join);
        iv_cancel.setOnClickListener(v -> {
            popupWindowOpen.dismiss();

            backgroundAlpha(1f);
        });
        tv_cancel.setOnClickListener(v -> {
            popupWindowOpen.dismiss();

            backgroundAlpha(1f);
        });
        tv_join.setOnClickListener(v -> {
            popupWindowOpen.dismiss();
            backgroundAlpha(1f);

            // Indexes the adapter's prebuilt pages with currentPos. In the shown code this pop-up
            // is only reached after getFreshman has set pagerAdapter.
            HppRangeTabFragment baseFragment = (HppRangeTabFragment) pagerAdapter.mFragmentList.get(currentPos);
            baseFragment.carList.refresh(true);
            List<HppProductBean.RecordsBean> records = (List<HppProductBean.RecordsBean>) baseFragment.adapter.getData();
            // Times are compared as strings with compareTo. This follows numeric order only when
            // both millisecond strings have the same number of digits, e.g. "1700000000000" is
            // after "1699999999999" because '7' > '6'.
            String tempTime = "" + System.currentTimeMillis();
            String timeRangeId = "";
            for (HppProductBean.RecordsBean pBean : records) {
                // Both bounds are strict, so a record whose begin or end equals now exactly is
                // skipped. The first match wins, and the loop stops there.
                if (tempTime.compareTo(pBean.getEndTimeStamp()) < 0) {
                    if (tempTime.compareTo(pBean.getBeginTimeStamp()) > 0) {//当前处于开放时间段内
                        timeRangeId = pBean.getId();
                        break;
                    }
                }
            }
            // An empty id means no record is open right now. The pop-up has already been
            // dismissed, so only a toast remains.
            if (TextUtils.isEmpty(timeRangeId)){
                showToast("当前没有开放的场次");
                return;
            }

            // Area is fixed to "0" here, while a tap in a tab page always sends "1".
            baseStartActivityWith("/mall/HppProductActivity")
                    .withString("timeRangeId", timeRangeId)
                    .withString("productType", baseFragment.id)
                    .withString("area","0")
                    .navigation();


        });
        // Centred over the activity's decor view, so the fragment must be attached for getActivity
        // to be non-null.
        popupWindowOpen.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the confirm pop-up with one matched record. The help button sends the record's
     * productNum and the typed password to confirm.
     */
    public void showPop(HppProductBean.RecordsBean bean) {

        CustomPopupWindow popupWindowOpen = new CustomPopupWindow.Builder().setContext(mContext)
                .setContentView(R.layout.pt_hpp_confirm)
                .setwidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setheight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(false)
                .builder();
        ImageView iv_cancel = (ImageView) popupWindowOpen.getItemView(R.id.iv_cancel);
        ImageView iv_pic = (ImageView) popupWindowOpen.getItemView(R.id.iv_pic);
        TextView tv_name = (TextView) popupWindowOpen.getItemView(R.id.tv_name);
        TextView tv_help_value = (TextView) popupWindowOpen.getItemView(R.id.tv_help_value);
        TextView tv_fees = (TextView) popupWindowOpen.getItemView(R.id.tv_fees);
        TextView tv_time = (TextView) popupWindowOpen.getItemView(R.id.tv_time);
        TextView tv_id = (TextView) popupWindowOpen.getItemView(R.id.tv_id);
        TextView tv_help = (TextView) popupWindowOpen.getItemView(R.id.tv_help);
        TextView et_pass = (TextView) popupWindowOpen.getItemView(R.id.et_pass);

        try {
            // A URL starting with "http" is used as is; any other value gets a fixed host prefix.
            // A null URL makes startsWith throw, and the catch leaves the image empty.
            if (bean.getMasterPicUrl().startsWith("http")) {
                GlideUtils.getInstance()
                        .loadRoundImage(mContext, bean.getMasterPicUrl(), iv_pic, 10);
            } else {
                GlideUtils.getInstance()
                        .loadRoundImage(mContext, "https://assets.example" + bean.getMasterPicUrl(), iv_pic, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        tv_name.setText(bean.getName() + "");
        tv_help_value.setText(bean.getPrice() + "");
        tv_fees.setText(bean.getFee() + "");
        tv_time.setText("出售时间段：" + bean.getBeginTime() + "-" + bean.getEndTime());
        tv_id.setText("出售人ID：" + bean.getSellerId());
        iv_cancel.setOnClickListener(v -> {
            popupWindowOpen.dismiss();

            backgroundAlpha(1f);
        });

        tv_help.setOnClickListener(v -> {
            // The pop-up is passed along so confirm can close it once the request answers. Empty
            // input only shows a toast and leaves the pop-up open.
            confirm(bean.getProductNum(), et_pass.getText().toString().trim(),popupWindowOpen);

                });
        popupWindowOpen.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Checks productId, then the password, and stops at the first empty one. Only when both are
     * present does it post the purchase.
     */
    private void confirm(String productId, String safeWord, CustomPopupWindow popupWindowOpen) {
        if (TextUtils.isEmpty(productId)) {
            showToast("产品ID不能为空");
            return;
        }
        if (TextUtils.isEmpty(safeWord)) {
            showToast("交易密码不能为空");
            return;
        }
        new Poster((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected void disposeError(String error) {
                // The pop-up is closed before the error is inspected. One error suffix leads to
                // the identity-verification prompt and another to the pay-password prompt. Any
                // other non-empty error, or an empty one, is shown as a toast.
                super.disposeError(error);
                popupWindowOpen.dismiss();
                backgroundAlpha(1f);
                if (!TextUtils.isEmpty(error)) {
                    if (error.endsWith("frgrhfahf")){
                        AlertUtils.dialog(getActivity(), "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {


                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });
                    }else if(error.endsWith("-2jfajf")){
                        AlertUtils.dialog(getActivity(), "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {


                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    }else{
                        showToast(error);
                    }
                    return;
                }else{
                    showToast(error);
                }
            }

            @Override
            protected void disposeSuccess(String result) {
                // The success body is used directly as the order id for the detail screen.
                super.disposeSuccess(result);
                popupWindowOpen.dismiss();
                backgroundAlpha(1f);

                baseStartActivityWith("/mall/QGOrderDetailActivity")
                        .withString("id", result)
                        .navigation();
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("productId", productId);
                map.put("safeWord", safeWord);
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/hpp-order/buy";
            }
        };
    }

    /**
     * Same new-user check as getFreshman. Here the answer only picks the area for the match
     * request: "false" gives "1", anything else gives "0".
     */
    private void getFreshmanHelp(String count, String fee) {
        new Geter((BaseAppCompatActivity) mContext, false, true) {

            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                if ("false".equals(result)){
                    getHelpData(count, fee,"1");
                }else {
                    getHelpData(count, fee,"0");
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/hpp-order/isNewUser";
            }
        };
    }

    /**
     * Example: count "2" with fee "" shows the fee toast, and no request is sent. A successful
     * match response is parsed as a single record and shown through showPop.
     */
    public void getHelpData(String count, String fee,String area) {
        if (TextUtils.isEmpty(count)) {
            showToast("数量不能为空");
            return;
        }
        if (TextUtils.isEmpty(fee)) {
            showToast("手续费不能为空");
            return;
        }
        new Geter((BaseAppCompatActivity) mContext, false, true) {
            @Override
            protected void disposeSuccess(String result) {
                super.disposeSuccess(result);
                HppProductBean.RecordsBean bean = GsonUtil.GsonToBean(result, HppProductBean.RecordsBean.class);
                showPop(bean);
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("count", count);
                map.put("fee", fee);
                map.put("area", area);
                return map;
            }

            @Override
            protected String fillUrl() {
                return "/api/hpp-order/match";
            }
        };
    }


    /**
     * 初始化viewPager
     */
    private void initBottomViewPager(List<CategoryBean01> hppCategoryBeans,String area) {
        // The adapter gets titles, categories and area, and builds one tab fragment per category
        // right away.
        pagerAdapter = new HppRangePagerAdapter(getChildFragmentManager(), fillTabTitle(hppCategoryBeans),hppCategoryBeans,area);
        viewPager.setAdapter(pagerAdapter);

        // Two or more categories use scrolling tabs; one or none use fixed tabs.
        if (hppCategoryBeans.size() >= 2) {
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);//设置tab模式
        } else {
            tabLayout.setTabMode(XTabLayout.MODE_FIXED);//设置tab模式
        }

        // Keeps up to three pages on each side of the current one alive, so their lists are not
        // rebuilt when swiping back.
        viewPager.setOffscreenPageLimit(3);
        //顶部TabLayout.
        tabLayout.setupWithViewPager(viewPager);

        // Moves the refresh spinner to run from -20 to 100 pixels, with scaling on.
        swRrefresh.setProgressViewOffset(true, -20, 100);
        swRrefresh.setOnRefreshListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPos is updated before the refresh so getProductTypeId matches the new
                // page. The catch covers a page whose carList is still null because its loadData
                // has not run yet.
                currentPos=position;
                try{
                    ((HppRangeTabFragment) pagerAdapter.mFragmentList.get(currentPos)).carList.refresh(true);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        swRrefresh.setEnabled(true);
    }

    /**
     * Throws if called before the pager is built, since pagerAdapter is null until then.
     */
    public String getProductTypeId() {
        return pagerAdapter.categoryBean01s.get(currentPos).getId();
    }

    /**
     * 初始化viewpager的tab指示器
     */
    private String[] fillTabTitle(List<CategoryBean01> hppCategoryBeans) {
        // Titles keep the category order, so tab i labels the page built for category i.
        String[] category = new String[hppCategoryBeans.size()];
        for (int i = 0; i < hppCategoryBeans.size(); i++) {
            CategoryBean01 hppCategoryBean = hppCategoryBeans.get(i);
            category[i] = hppCategoryBean.getName();
        }
        return category;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registered here so a swipe works before the first data arrives; initBottomViewPager sets
        // the same listener again.
        swRrefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped right after the request starts, not when the response arrives.
        getTab();
        swRrefresh.setRefreshing(false);
    }
}
