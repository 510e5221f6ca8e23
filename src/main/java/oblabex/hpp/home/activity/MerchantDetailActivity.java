/*
 * Shows one seller's shop. The content view is replaced by a search bar, a header shows the
 * seller's avatar, names, description and product count, and four tabs each hold a ProductFragment
 * listing that seller's products. Header data come from the routed merchant object or, when it is
 * absent, from a request keyed by sellerId. The search button and an emptied search box both
 * refresh the fragment at currentPos, and reselecting a tab flips the price order of the fourth
 * fragment. EventBus subscribers close the screen on a cart click or refresh the current list on
 * type 1700, and both remove the sticky event afterwards.
 */
package oblabex.hpp.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.network.RequestUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.event.CartClickedEvent;
import oblabex.hpp.event.CommonSuccessEvent;
import oblabex.hpp.home.bean.MerchantBean;
import oblabex.hpp.home.fragment.ProductFragment;
import oblabex.hpp.tools.AbsViewPagerCustomTabActivity;
import oblabex.hpp.tools.Geter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mall/MerchantDetailActivity")
public class MerchantDetailActivity extends AbsViewPagerCustomTabActivity {


    EditText search_edit;
    TextView tv_search;
    ImageView iv_back;

    ImageView iv_small;
    TextView tv_name;
    TextView tv_company_name;
    TextView tv_desc;
    TextView tv_num;

    /**
     * Starts false, so the first reselection of the price tab switches the list to ascending.
     */
    boolean isAsc = false;//是否按照价格升序排列

    /**
     * Filled by the injector from the "sellerId" extra and used both for the header request and
     * for every ProductFragment created in fillFragment.
     */
    @Autowired
    int sellerId;
    /**
     * When non-null, the header is filled directly from it and no request is made.
     */
    @Autowired
    MerchantBean.RecordsBean merchant;

    @Override
    protected void initView() {
        super.initView();
        setTitle("商家");
    }

    @Override
    public boolean isShowCusToolBar() {
        return true;
    }

    /**
     * Clears everything under android.R.id.content and installs the inherited parentLinearLayout
     * as a vertical root whose first child is the search bar.
     */
    @Override
    public void initHeadView() {
        ViewGroup gp = findViewById(android.R.id.content);
        if (gp != null) {
            gp.removeAllViews();
        }
        parentLinearLayout = new LinearLayout(this);
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        gp.addView(parentLinearLayout);
        // With attachToRoot true the bar is added to parentLinearLayout and the returned view is
        // parentLinearLayout itself, so the lookups below search that root.
        View root = LayoutInflater.from(this).inflate(R.layout.search_bar, parentLinearLayout, true);
        iv_back = root.findViewById(R.id.iv_back);
        search_edit = root.findViewById(R.id.search_edit);
        tv_search = root.findViewById(R.id.tv_search);
        // Searches only in the visible tab's fragment. The cast holds because fillFragment adds
        // only ProductFragment instances, and an empty keyword shows a toast instead of searching.
        tv_search.setOnClickListener(v -> {
            String searchName = search_edit.getText().toString().trim();
            if (!TextUtils.isEmpty(searchName)) {
                ProductFragment pf = (ProductFragment) mFragmentList.get(currentPos);
                pf.refresh(searchName);
            } else {
                showToast("关键字为空");
            }
        });
        iv_back.setOnClickListener(v -> MerchantDetailActivity.this.finish());
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String des = s.toString().trim();
                // Only an emptied box triggers a refresh, with the empty keyword. Typing non-empty
                // text does nothing until the search button is pressed.
                if (TextUtils.isEmpty(des)) {
                    ProductFragment pf = (ProductFragment) mFragmentList.get(currentPos);
                    pf.refresh(des);
                }
            }
        });
    }

    /**
     * Binds the header views before either fill path runs, because fillData writes into them. The
     * header is filled from the routed merchant when present, otherwise through getData.
     */
    @Override
    protected View fillHeadView() {
        View head = View.inflate(this, R.layout.merchant_head_view, null);
        iv_small = head.findViewById(R.id.iv_small);
        tv_name = head.findViewById(R.id.tv_name);
        tv_company_name = head.findViewById(R.id.tv_company_name);
        tv_desc = head.findViewById(R.id.tv_desc);
        tv_num = head.findViewById(R.id.tv_num);
        if (merchant != null) {
            fillData(merchant);
        } else {
            getData();
        }
        return head;
    }

    private void getData() {
        // The Geter subclass supplies the endpoint path and the id parameter through fillUrl and
        // fillParams. disposeSuccess parses the response body as a single RecordsBean and fills
        // the header with it.
        new Geter(this, false) {
            @Override
            protected String fillUrl() {
                return "/api/seller/get";
            }

            @Override
            protected Map<String, String> fillParams() {
                HashMap pa = new HashMap<>();
                pa.put("id", sellerId);
                return pa;
            }

            @Override
            protected void disposeSuccess(String content) {
                super.disposeSuccess(content);
                MerchantBean.RecordsBean merchant = RequestUtils.getGson().fromJson(content, MerchantBean.RecordsBean.class);
                fillData(merchant);
            }
        };
    }

    /**
     * Shared by both header paths. The avatar URL is a fixed image host prefix followed by
     * headImg, and the count line appends a label to the number, so a count of 12 gives "12件商品在售".
     */
    private void fillData(MerchantBean.RecordsBean merchant) {
        GlideUtils.getInstance().displayCircleImage(this, "https://images.example" + merchant.getHeadImg(), iv_small);
        tv_name.setText(merchant.getName());
        tv_company_name.setText(merchant.getCorporateName());
        tv_desc.setText(merchant.getBrief());
        tv_num.setText(merchant.getProductNum() + "件商品在售");
    }

    /**
     * The order of these titles must match the order of fragments in fillFragment, because tab i
     * shows fragment i.
     */
    @Override
    protected String[] fillTabTitle() {
        return new String[]{"综合", "销量", "新品", "价格"};
    }

    @Override
    protected void fillFragment(ArrayList<BaseFragment> fragmentList) {
        // The first argument differs per tab (0, 2, 3, 1). Only the last, the price tab, uses the
        // three-argument overload with false.
        fragmentList.add(ProductFragment.newInstance(0, sellerId));
        fragmentList.add(ProductFragment.newInstance(2, sellerId));
        fragmentList.add(ProductFragment.newInstance(3, sellerId));
        fragmentList.add(ProductFragment.newInstance(1, sellerId, false));
    }


    /**
     * Draws the two arrows from the current isAsc. Ascending shows a white up arrow and a red down
     * arrow, and descending shows the reverse.
     */
    @Override
    protected void onTabSelectedMy(ImageView iv_up, ImageView iv_down) {
        iv_up.setImageResource(isAsc ? R.mipmap.icon_white_up : R.mipmap.icon_red_up);
        iv_down.setImageResource(isAsc ? R.mipmap.icon_red_down : R.mipmap.icon_white_down);
    }

    @Override
    protected void onTabReSelectedMy(TabLayout.Tab tab) {
        // Always re-sorts fragment index 3, the price tab. The arrows are read from the tab's
        // custom view, so that view must contain iv_up and iv_down.
        ProductFragment f = (ProductFragment) mFragmentList.get(3);
        isAsc = !isAsc;
        f.getProductList().sortByPrice(isAsc);
        View v = tab.getCustomView();
        ImageView iv_up = v.findViewById(R.id.iv_up);
        ImageView iv_down = v.findViewById(R.id.iv_down);
        iv_up.setImageResource(isAsc ? R.mipmap.icon_white_up : R.mipmap.icon_red_up);
        iv_down.setImageResource(isAsc ? R.mipmap.icon_red_down : R.mipmap.icon_white_down);
    }

    @Override
    protected void refreshFragmentOrHead() {

    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    /**
     * Closes this screen when the cart is clicked. Removing the sticky event stops it from being
     * delivered again to subscribers that register later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cartClickEvent(CartClickedEvent event) {
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Type 1700 refreshes the list of whichever fragment the pager adapter reports as current.
     * Other types only have their sticky copy removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(CommonSuccessEvent event) {
        switch (event.getType()) {
            case 1700:
                ProductFragment pf = (ProductFragment) pagerAdapter.getCurrentFragment();
                pf.getProductList().onRefresh();
                break;
        }
        EventBus.getDefault().removeStickyEvent(event);
    }
}
