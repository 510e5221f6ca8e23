/*
 * Binds one cart group per row, each group being one seller's CartVosBean. The row shows the
 * seller name, entry count, shop money and a group total computed by calcTotal. For every cart
 * product, a child row is inflated into ll_children, showing the picture, name, spec, price,
 * quantity, and either a contribution value or a scaled points figure. When type is 2, the freight
 * label and amount are hidden.
 */
package oblabex.hpp.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.cart.bean.CarBean2;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;

import java.math.BigDecimal;
import java.util.List;

public class FillOrderAdapter2 extends BaseQuickAdapter<CarBean2.CartVosBean, BaseViewHolder> {

    /**
     * Set once by the constructor and read in convert to decide whether freight is shown.
     */
    int type;

    public FillOrderAdapter2(int layoutResId, @Nullable List<CarBean2.CartVosBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBean2.CartVosBean bean) {
        // Child rows are cleared and rebuilt in ll_children on every bind. This holder is
        // kept out of reuse so rows from another group don't stack up.
        helper.setIsRecyclable(false);
        TextView tvShop = helper.getView(R.id.tv_shop);
        TextView tvYun = helper.getView(R.id.tv_yun);
        TextView tvNumProduct = helper.getView(R.id.tv_num_product);
        // Counts cart product entries, not summed quantities; two entries of 3 units each show 2.
        tvNumProduct.setText("共" + bean.getCartProductVos().size() + "件");
        TextView tvShipMoney = helper.getView(R.id.tv_ship_money);
        // Shows the raw shop-money string as received. calcTotal parses the same string
        // separately.
        tvShipMoney.setText("¥ " + bean.getShopMoney());
        TextView tvMoney = helper.getView(R.id.tv_money);
        calcTotal(tvMoney, bean);
        tvShop.setText(bean.getSellerName());
        LinearLayout llChildren = helper.getView(R.id.ll_children);
        // Child rows are rebuilt from scratch on each bind.
        llChildren.removeAllViews();
        //type为2时不展示运费
        if (type == 2) {
            tvYun.setVisibility(View.GONE);
            tvShipMoney.setVisibility(View.GONE);
        } else {
            tvYun.setVisibility(View.VISIBLE);
            tvShipMoney.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < bean.getCartProductVos().size(); i++) {
            CarBean2.CartVosBean.CartProductVosBean cartProductVo = bean.getCartProductVos().get(i);
            LinearLayout childView = (LinearLayout) View.inflate(mContext, R.layout.item_fill_order_child, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtils.dip2px(mContext, 5);
            // The fixed 140dp height overrides the WRAP_CONTENT height passed to the constructor
            // above.
            params.height = DensityUtils.dip2px(mContext, 140);
            //初始化view
            ImageView ivPic = childView.findViewById(R.id.iv_pic);
            TextView tvContent = childView.findViewById(R.id.tv_content);
            TextView tvSpecification = childView.findViewById(R.id.tv_specification);
            TextView tvContribute = childView.findViewById(R.id.tv_contribute);
            TextView tvPrice = childView.findViewById(R.id.tv_price);
            TextView tvNum = childView.findViewById(R.id.tv_num);
            TextView tvPriceCourse = childView.findViewById(R.id.tv_price_course);
            LinearLayout llPriceCommon = childView.findViewById(R.id.ll_price_common);
            //解析数据来展示
            if (cartProductVo.getProduct().getProductType() == 0) {
                tvContribute.setText("贡献值：" + cartProductVo.getProduct().getTotalContribute());
            } else {
                tvContribute.setText("应用工分：" + MoneyUtils.format(new BigDecimal(cartProductVo.getProduct().getTotalContribute()).multiply(new BigDecimal("7"))));
            }
            try {
                // As in the single-product adapter, only the first comma-separated URL is used,
                // and relative paths get the image host prefixed. Failures are logged and leave
                // the image empty.
                String[] picUrlArr = cartProductVo.getProduct().getMasterPicUrl().split(",");
                String picUrl = picUrlArr[0];
                if (picUrl.startsWith("http")) {
                    GlideUtils.getInstance().displayCurrencyImage(mContext, picUrl, ivPic);
                } else {
                    GlideUtils.getInstance().displayCurrencyImage(mContext, "https://images.shop.example" + picUrl, ivPic);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvContent.setText(cartProductVo.getProduct().getName());
            tvNum.setText("X " + cartProductVo.getNum());
            // Underscores in the spec become semicolons, for example "red_XL" shows as "red;XL".
            tvSpecification.setText(cartProductVo.getSpecs().replaceAll("_", ";"));
            tvPrice.setText("¥" + MoneyUtils.format(new BigDecimal(cartProductVo.getProduct().getPrice())));
            llChildren.addView(childView, params);
        }
    }

    /**
     * Sums price times quantity over the group's products, then adds the shop money. For example,
     * prices "10"×2 and "5.5"×1 with shop money "8" give 33.5. An unparseable price throws out of
     * this method, because only the contribution parse is caught.
     */
    private void calcTotal(TextView tvMoney, CarBean2.CartVosBean bean) {
        double shipMoney = 0;
        double total = 0;
        for (CarBean2.CartVosBean.CartProductVosBean cartProductVo : bean.getCartProductVos()) {
            total += Double.parseDouble(cartProductVo.getProduct().getPrice()) * cartProductVo.getNum();
            try {
                double parseDouble = Double.parseDouble(cartProductVo.getProduct().getTotalContribute());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Null or empty shop money counts as 0. A non-numeric value is caught and also leaves
            // 0.
            if (!TextUtils.isEmpty(bean.getShopMoney())) {
                shipMoney = Double.parseDouble(bean.getShopMoney());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMoney.setText("¥ " + MoneyUtils.format(new BigDecimal(total).add(new BigDecimal(shipMoney))));
    }
}
