/*
 * Fragment that fills a container with product detail images. initView only stores the id
 * argument. The images come from refresh, which a caller invokes with a loaded ProductDetailBean.
 */
package oblabex.hpp.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import oblabex.hpp.R;
import oblabex.hpp.common.base.BaseFragment;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.home.bean.ProductDetailBean;

/**
 * 商品详情页面的商品图片模块
 */
public class ProductPicFragment extends BaseFragment {
    public static ProductPicFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        ProductPicFragment productFragment = new ProductPicFragment();
        productFragment.setArguments(bundle);
        return productFragment;
    }

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_pic;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getInt("id");
        }
    }

    /**
     * Splits the comma-separated detail picture paths and adds one full-width image view per path.
     * Each image is loaded from a fixed host prefix followed by the path. For example,
     * "/a.jpg,/b.jpg" yields two views in that order. An empty or null value leaves the container
     * empty.
     */
    public void refresh(ProductDetailBean productDetailBean) {
        try {
            String detailPic = productDetailBean.getProduct().getDetailPicUrl();
            ll_root.removeAllViews();
            if (!TextUtils.isEmpty(detailPic)) {
                String[] urls = detailPic.split(",");
                for (int i = 0; i < urls.length; i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Earlier views are removed at the start of each call, so only the current
                    // images are shown.
                    ll_root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    GlideUtils.getInstance().displayImageFillWidth(mContext, "https://images.example" + urls[i], imageView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
