/*
 * Runs the help-area screen: a pager of product tabs, a search box, and a matching form whose
 * result is offered for purchase in a confirmation popup. initView builds a one-tab category list
 * through getTab and sends each search edit to the current tab's refreshSelf. Pull-to-refresh runs
 * getTab again, which reloads the existing tab instead of rebuilding the pager. Tapping the help
 * button checks whether the user is new, requests a match using the entered fee and the host
 * activity's settings, and shows the parsed record in showPop. That popup's button posts a buy
 * request, and on success it opens the order detail screen.
 */
package oblabex.hpp.help_area;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.CustomPopupWindow;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.GsonUtil;
import oblabex.hpp.common.widget.CustomViewPager;
import oblabex.hpp.help_area.bean.HppProductBean;
import oblabex.hpp.sort.bean.CategoryBean01;
import oblabex.hpp.tools.AlertUtils;
import oblabex.hpp.tools.Geter;
import oblabex.hpp.tools.Poster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpAreaFragment extends BaseFragment  implements SwipeRefreshLayout.OnRefreshListener{

    protected ArrayList<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @BindView(R.id.tabLayout)
    protected XTabLayout tabLayout;

    @BindView(R.id.sw_refresh)
    public SwipeRefreshLayout swRrefresh;

    @BindView(R.id.et_amount)
    TextView et_amount;

    @BindView(R.id.et_fee)
    TextView et_fee;


    @BindView(R.id.et_search)
    TextView et_search;


    /**
     * Holds the tab categories. getHelpData reads entry 0's id as the product type, so getTab must
     * have run before any match request.
     */
    private List<CategoryBean01> hppCategoryBeans;
    protected HppMyPagerAdapter pagerAdapter;


    /**
     * Option list for showPickerViewC. The picked entry is written into et_amount.
     */
    List<String> counts = new ArrayList<>();


    /**
     * Index of the selected pager page, updated by the page-change listener in
     * initBottomViewPager.
     */
    int currentPos = 0;



    /**
     * Asks the server whether the current user is new. The newcomer popup is shown for any reply
     * other than exactly "false".
     */
    private void getFreshman() {
        new Geter(((BaseAppCompatActivity) mContext), false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
              if (!"false".equals(data)){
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
     * Rebuilds the category list with one entry titled "全部" (all), whose id is the host activity's
     * productType. On the first call pagerAdapter is null, so the pager is set up. Later calls,
     * such as from onRefresh, only ask the current tab fragment to reload.
     */
    private void getTab() {
        hppCategoryBeans = new ArrayList<>();
        CategoryBean01 categoryBean01 = new CategoryBean01();
        categoryBean01.setName("全部");
        categoryBean01.setId(((HppProductActivity) mContext).productType);
        hppCategoryBeans.add(0, categoryBean01);
        if (pagerAdapter==null){
            initBottomViewPager(hppCategoryBeans);
        }else {
           ((HppProductListTabFragment)pagerAdapter.getCurrentFragment()).refreshMy();
        }

    }

    /**
     * Shows the newcomer popup centred over the window. Both cancel controls only close it and
     * reset the background alpha to 1. The join button also jumps to the first page and reloads
     * that page's car list with area "0".
     */
    public void showFreshman (){
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(mContext).setContentView(R.layout.pt_fresh_man)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true).setOutSideCancel(false).builder();
        ImageView iv_cancel = (ImageView) popupWindow.getItemView(R.id.iv_cancel);
        TextView tv_cancel = (TextView) popupWindow.getItemView(R.id.tv_cancel);
        TextView tv_join = (TextView) popupWindow.getItemView(R.id.tv_join);

        iv_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
            backgroundAlpha(1f);
        });
        tv_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
            backgroundAlpha(1f);
        });
        tv_join.setOnClickListener(view -> {
            popupWindow.dismiss();
            backgroundAlpha(1f);
            viewPager.setCurrentItem(0);
            ((HppProductListTabFragment)pagerAdapter.getCurrentFragment()).carList.refreshWithArea("0");

        });
        // The popup is anchored to the activity's decor view, so getActivity() must be non-null
        // when this runs.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the purchase-confirmation popup from a matched record. The password field is read when
     * the help button is tapped, not when the popup opens, and is passed to confirm together with
     * the record's productNum. Besides the cancel icon, only confirm's callbacks close this popup.
     */
    public void showPop( HppProductBean.RecordsBean value ){
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
                .setContext(mContext).setContentView(R.layout.pt_hpp_confirm)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true).setOutSideCancel(false).builder();
        ImageView iv_cancel = (ImageView) popupWindow.getItemView(R.id.iv_cancel);
        ImageView iv_pic = (ImageView) popupWindow.getItemView(R.id.iv_pic);
        TextView tv_name = (TextView) popupWindow.getItemView(R.id.tv_name);
        TextView tv_help_value = (TextView) popupWindow.getItemView(R.id.tv_help_value);
        TextView tv_fees = (TextView) popupWindow.getItemView(R.id.tv_fees);
        TextView tv_time = (TextView) popupWindow.getItemView(R.id.tv_time);
        TextView tv_id = (TextView) popupWindow.getItemView(R.id.tv_id);
        TextView tv_help = (TextView) popupWindow.getItemView(R.id.tv_help);
        TextView et_pass = (TextView) popupWindow.getItemView(R.id.et_pass);
        try {
            // Values starting with "http" are loaded as they are. Any other value is treated as a
            // path and prefixed with a fixed host. A null picture URL throws here and is caught,
            // which leaves the image empty.
            if (value.getMasterPicUrl().startsWith("http")){
                GlideUtils.getInstance().loadRoundImage(mContext, value.getMasterPicUrl(), iv_pic,10);
            }else {
                GlideUtils.getInstance().loadRoundImage(mContext, "https://media-bucket.example"+value.getMasterPicUrl(), iv_pic,10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Concatenating with "" shows "null" for a null field instead of throwing.
        tv_name.setText(""+value.getName());
        tv_help_value.setText(""+value.getPrice());
        tv_fees.setText(""+value.getFee());
        tv_time.setText("出售时间段："+value.getBeginTime()+"-"+value.getEndTime());
        tv_id.setText("出售人ID："+value.getSellerId());

        iv_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
            backgroundAlpha(1f);
        });

        tv_help.setOnClickListener(view -> {
            confirm(value.getProductNum(),et_pass.getText().toString().trim(),popupWindow);
        });

        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Rejects an empty product id locally with a toast. Otherwise it posts productId and safeWord
     * to the buy endpoint. Both the success and error paths close the popup that started the
     * purchase and then ask the current tab to reload.
     */
    private void confirm(String productId, String password, CustomPopupWindow popupWindowOpen) {

        if (TextUtils.isEmpty(productId)) {
            showToast("产品ID不能为空");
            return;
        }

        new Poster(((BaseAppCompatActivity) mContext), false, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("productId", productId);
                map.put("safeWord", password);
                return map;
            }

            @Override
            protected void disposeError(String defineMsg) {
                super.disposeError(defineMsg);
                popupWindowOpen.dismiss();
                backgroundAlpha(1f);
                // An error ending in one of two marker suffixes leads to a dialog offering
                // identity verification or pay-password setup. Any other message is shown as a
                // toast.
                if (!TextUtils.isEmpty(defineMsg)) {
                    if (defineMsg.endsWith("frgrhfahf")) {
                        AlertUtils.dialog(getActivity(), "温馨提示", "您还未进行身份认证，是否现在去认证？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/safe/LowAuthActivity");
                            }
                        });

                    } else if (defineMsg.endsWith("-2jfajf")) {
                        AlertUtils.dialog(getActivity(), "温馨提示", "您未设置资金安全密码，是否现在去设置？", new AlertUtils.OnPositiveClick() {
                            @Override
                            public void onClick() {
                                baseStartActivity("/confirm/SetPayPwdActivity");
                            }
                        });
                    } else {
                        showToast(defineMsg);
                    }
                } else {
                    showToast(defineMsg);
                }
                // The reload is wrapped so that a missing or differently typed current fragment is
                // only logged and does not crash the callback.
                try {
                    ((HppProductListTabFragment)pagerAdapter.getCurrentFragment()).refreshMy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                popupWindowOpen.dismiss();
                backgroundAlpha(1f);
                // On success, the response body is used as the order id for the detail screen.
                baseStartActivityWith("/mall/QGOrderDetailActivity")
                        .withString("id",data)
                        .navigation();
                try {
                    ((HppProductListTabFragment)pagerAdapter.getCurrentFragment()).refreshMy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/hpp-order/buy";
            }
        };
    }



    /**
     * Handles the three views bound in the view binder. A tap on rl_count does nothing.
     */
    @OnClick({R.id.tv_help, R.id.rl_count,R.id.iv_back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.rl_count:
                break;
            case R.id.tv_help:
                // Passes the trimmed amount and fee text from the form.
                getFreshmanHelp(et_amount.getText().toString().trim(),et_fee.getText().toString().trim());
                break;
        }
    }

    /**
     * Repeats the new-user check before matching. A reply of exactly "false" gives firstType "1",
     * and any other reply gives "0".
     */
    private void getFreshmanHelp(String et_amount,String fee) {
        new Geter(((BaseAppCompatActivity) mContext), false, true) {
            @Override
            protected Map<String, String> fillParams() {
                return new HashMap<>();
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                if ("false".equals(data)) {
                    getHelpData(et_amount,fee,"1");
                }else {
                    getHelpData(et_amount,fee,"0");
                }
            }

            @Override
            protected String fillUrl() {
                return "/api/hpp-order/isNewUser";
            }
        };
    }


    /**
     * Builds an options picker over counts, with both buttons in the primary colour. Selecting row
     * options1 copies counts.get(options1) into et_amount.
     */
    private void showPickerViewC() {//条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String condition = counts.get(options1);
                et_amount.setText(condition);
            }
        })
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorPrimary))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(counts);
        pvOptions.show();


    }


    /**
     * Requires a non-empty fee and shows a toast otherwise. The request carries fee, the host
     * activity's area and timeRangeId, and the id of the first category. The reply is parsed as
     * one RecordsBean and shown through showPop.
     */
    public void getHelpData(String et_amount, String fee, String firstType) {

        if (TextUtils.isEmpty(fee)) {
            showToast("持仓积分不能为空");
            return;
        }
        new Geter(((BaseAppCompatActivity) mContext), false, true) {
            @Override
            protected Map<String, String> fillParams() {
                HashMap<String, String> map = new HashMap<>();
                map.put("fee", fee);
                map.put("area", ((HppProductActivity) mContext).area);
                // Prefixing "" turns timeRangeId into its string form whatever its type.
                map.put("timeRangeType", "" + ((HppProductActivity) mContext).timeRangeId);
                map.put("productType", hppCategoryBeans.get(0).getId());
                return map;
            }

            @Override
            protected void disposeSuccess(String data) {
                super.disposeSuccess(data);
                HppProductBean.RecordsBean bean = GsonUtil.GsonToBean(data, HppProductBean.RecordsBean.class);
                showPop(bean);
            }

            @Override
            protected String fillUrl() {
                return "/api/hpp-order/match";
            }
        };
    }

    /**
     * 初始化分类 ViewPager 与 TabLayout
     */
    private void initBottomViewPager(List<CategoryBean01> categoryBeans) {
        // The adapter gets one title per category from fillTabTitle, in list order.
        pagerAdapter = new HppMyPagerAdapter(getChildFragmentManager(), fillTabTitle(categoryBeans), categoryBeans);
        viewPager.setAdapter(pagerAdapter);
        // getTab is the only caller and always supplies one category, so size is 1 and the
        // scrollable mode is chosen.
        if (categoryBeans.size() >= 1) {
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        }
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setPagingEnabled(false);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the refresh indicator to scale in and to travel from -20 to 100 pixels.
        swRrefresh.setProgressViewOffset(true, -20, 100);
        // initView has already set this listener. Setting it again replaces it with the same
        // fragment.
        swRrefresh.setOnRefreshListener(this);
        swRrefresh.setEnabled(true);
    }

    /**
     * Returns the names in category order. For example, the single entry from getTab yields one
     * title, "全部".
     */
    private String[] fillTabTitle(List<CategoryBean01> categoryBeans) {
        String[] fruits = new String[categoryBeans.size()];
        for (int i = 0; i < categoryBeans.size(); i++) {
            fruits[i] = categoryBeans.get(i).getName();
        }
        return fruits;
    }



    @Override
    protected void initData() {

    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // getTab must run first, because the search watcher below casts the adapter's current
        // fragment and pagerAdapter is created only inside getTab.
        getTab();
        swRrefresh.setOnRefreshListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, refreshes the current tab with the
                // trimmed text.
                String key = editable.toString().trim();
                ((HppProductListTabFragment)pagerAdapter.getCurrentFragment()).refreshSelf(key);
            }
        });
    }



    @Override
    public void onRefresh() {
        // Running getTab again reloads the current tab. The spinner is stopped as soon as getTab
        // returns.
        getTab();
        swRrefresh.setRefreshing(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragmen_help_area;
    }


}
