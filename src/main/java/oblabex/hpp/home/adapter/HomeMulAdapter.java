/*
 * Binds each product record to one list row. It shows or hides the iv_global badge from
 * isPointsCollectArea and loads the cover image through GlideUtils. It then fills the name, the
 * price and the contribution text. Relative cover paths are prefixed with the fixed image host
 * before loading.
 */
package oblabex.hpp.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.utils.GlideUtils;
import oblabex.hpp.common.utils.MoneyUtils;
import oblabex.hpp.home.bean.ProductHomeBean;

import java.math.BigDecimal;
import java.util.List;

public class HomeMulAdapter extends BaseQuickAdapter<ProductHomeBean.RecordsBean, BaseViewHolder> {

    public HomeMulAdapter(int layoutResId, @Nullable List<ProductHomeBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProductHomeBean.RecordsBean item) {
        //单个的图片
        ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);
        //全球购的
        ImageView iv_global = (ImageView) holder.getView(R.id.iv_global);
        // Rows are recycled, so the badge is set in both branches; without the GONE branch a
        // reused holder would keep the previous row's badge.
        if (item.isPointsCollectArea()) {
            iv_global.setVisibility(View.VISIBLE);
        } else {
            iv_global.setVisibility(View.GONE);
        }
        // A failed image load, such as a null cover URL, clears the picture, and name, price and
        // contribution still bind.
        try {
            // Any URL beginning with "http" (https included) is loaded as is; otherwise it is
            // treated as a path, so "/p/1.jpg" becomes host + "/p/1.jpg". Both calls request
            // 800x800.
            if (item.getCoverUrl().startsWith("http")) {
                GlideUtils.getInstance().displayCurrencyImage(mContext, item.getCoverUrl(), iv_pic, 800, 800);
            } else {
                GlideUtils.getInstance().displayCurrencyImage(mContext,
                        "https://img.shop.example" + item.getCoverUrl(), iv_pic, 800, 800);
            }
        } catch (Exception e) {
            // Clearing the drawable stops a recycled row from keeping the previous item's picture.
            iv_pic.setImageDrawable(null);
            e.printStackTrace();
        }
        // 商品名称
        holder.setText(R.id.tv_content, "" + item.getName());
        // 商品价格
        holder.setText(R.id.tv_money, "¥" + MoneyUtils.format(new BigDecimal(item.getPrice())));
        // 商品贡献值
        holder.setText(R.id.tv_contribution, "贡献值：" + MoneyUtils.format(new BigDecimal(item.getContribution())));
    }
}
