/*
 * A lazily loaded fragment that hosts a ProductTabList2 product list inside ll_main and builds it
 * on loadData. newInstance stores the area param in the arguments. initList reads it back, creates
 * the list, attaches its root view to fill ll_main, starts the first load and routes item taps to
 * product details. JKActivity calls proxyPubList directly to refresh or search. fillPData and
 * fillCouponData instead build fixed product rows into a given layout.
 */
package oblabex.hpp.jianke;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.beauty.bean.BeautyProductBean;
import oblabex.hpp.common.adapter.CommonAdapter;
import oblabex.hpp.common.base.BaseAppCompatActivity;
import oblabex.hpp.common.base.BaseLazyFragment;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.util.List;

public class JKFragment extends BaseLazyFragment {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * Public so JKActivity can refresh it; it stays null until initList runs.
     */
    public ProductTabList2 proxyPubList;
    private CommonAdapter adapter;

    /**
     * Copy of the "param" argument, read in initList.
     */
    String param;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) { }

    /**
     * The param goes into the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static JKFragment newInstance(String param) {
        Bundle args = new Bundle();
        JKFragment fragment = new JKFragment();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        initList();
    }

    private void initList() {
        // Any failure here, such as null arguments or a context that is not a
        // BaseAppCompatActivity, is printed, and the list stays partly built.
        try {
            param = getArguments().getString("param");
            proxyPubList = new ProductTabList2((BaseAppCompatActivity) mContext,param);
            ll_main.addView(proxyPubList.getRootView(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            proxyPubList.refresh(true);
            adapter = proxyPubList.getAdapter();
            // Taps cast the row to RecordsBean and open its details with level 1 and type 0.
            proxyPubList.getAdapter().setOnItemClickListener((adapter, view, position) -> {
                ProductHomeBean.RecordsBean bean = (ProductHomeBean.RecordsBean) adapter.getData().get(position);
                baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", bean.getId())
                        .withInt("level", 1)
                        .withInt("type", 0).navigation();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears earlier rows first, so repeated calls do not stack them. A null or empty list sets
     * ll_no_product to GONE; otherwise it is made visible and filled.
     */
    private void fillPData(List<BeautyProductBean> list, LinearLayout ll_p, LinearLayout ll_no_product) {
        if (ll_p.getChildCount() > 0) {
            ll_p.removeAllViews();
        }
        if (null == list || list.size() == 0) {
            ll_no_product.setVisibility(View.GONE);
        } else {
            ll_no_product.setVisibility(View.VISIBLE);
            fillCouponData(list, ll_p);
        }
    }

    /**
     * Adds one row per bean with a 10 dip bottom margin. Taps open details with type 2, where list
     * taps use type 0.
     */
    private void fillCouponData(List<BeautyProductBean> couponList, LinearLayout layout) {
        for (BeautyProductBean pBean : couponList) {
            LinearLayout item_p = (LinearLayout) View.inflate(mContext, R.layout.item_beauty_product, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = DensityUtils.dip2px(mContext, 10);
            item_p.setOnClickListener(v -> {
                //去产品详情
                baseStartActivityWith("/mall/ProductDetailActivity")
                        .withString("id", pBean.getId())
                        .withInt("level", 1)
                        .withInt("type", 2).navigation();
            });

            // Binding errors are caught per row, so a row is still added at the end with whatever
            // fields were set.
            try {
                TextView tv_name = item_p.findViewById(R.id.tv_name);
                TextView tv_desc = item_p.findViewById(R.id.tv_contribution);
                tv_name.setText(pBean.getName());
                tv_desc.setText(pBean.getDescription());
                TextView tv_price = item_p.findViewById(R.id.tv_price);
                // Concatenating with "" turns the price into text whatever its type.
                tv_price.setText("" + pBean.getPrice());
                ImageView iv_photo = item_p.findViewById(R.id.iv_pic);
                // The cover URL is the image host prefix plus the relative cover path, drawn with
                // corner radius 10.
                String url = "https://images.example" + pBean.getCoverUrl();
                GlideUtils.getInstance().loadRoundImage(mContext, url, iv_photo,10);
            } catch (Exception e) {
                e.printStackTrace();
            }
            layout.addView(item_p, lp);
        }
    }
}
