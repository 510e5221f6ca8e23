/*
 * Binds product records to video-product rows. It sets the badge visibility, name, raw price,
 * cover image, sales volume and contribution. The whole binding sits in an outer try, so an
 * exception prints its stack trace instead of propagating. It also stops binding at that point,
 * leaving later views with whatever the recycled holder showed before. The image load has its own
 * inner try, so a failed load does not stop sales volume and contribution from binding.
 */
package oblabex.hpp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * 商品列表
 */
public class VideoProductAdapter extends BaseQuickAdapter<ProductHomeBean.RecordsBean, BaseViewHolder> {

    public VideoProductAdapter(int layoutResId, @Nullable List<ProductHomeBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductHomeBean.RecordsBean item) {
        try {
            // 商品图片
            ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
            // 全球购
            ImageView iv_global = (ImageView) helper.getView(R.id.iv_global);
            // Both branches are set because rows are recycled; a reused holder would otherwise
            // keep the last row's badge.
            if (item.isPointsCollectArea()) {
                iv_global.setVisibility(View.VISIBLE);
            } else {
                iv_global.setVisibility(View.GONE);
            }
            // 商品名称
            TextView tv_content = (TextView) helper.getView(R.id.tv_content);
            // 商品价格
            TextView tv_money = (TextView) helper.getView(R.id.tv_money);
            tv_content.setText(item.getName());
            // Unlike the contribution, the price is not passed through MoneyUtils; the "¥" sign is
            // simply joined to its string form.
            tv_money.setText("¥" + item.getPrice());
            try {
                // Values starting with "http" are loaded directly; any other value is treated as a
                // path appended to the fixed image host, at 800x800.
                if (item.getCoverUrl().startsWith("http")) {
                    GlideUtils.getInstance().displayCurrencyImage(mContext, item.getCoverUrl(), iv_img, 800, 800);
                } else {
                    GlideUtils.getInstance().displayCurrencyImage(mContext,
                            "https://img.shop.example" + item.getCoverUrl(), iv_img, 800, 800);
                }
            } catch (Exception e) {
                // Clearing the drawable keeps a recycled row from showing the previous item's
                // picture.
                iv_img.setImageDrawable(null);
                e.printStackTrace();
            }
            // 商品销量
            helper.setText(R.id.tv_sale_volume, "销量：" + item.getSalesVolume());
            // 商品的贡献值
            helper.setText(R.id.tv_contribution, "贡献值：" + MoneyUtils.format(new BigDecimal(item.getContribution())));
        } catch (Exception e) {
            // Catches anything thrown above, including a failed BigDecimal conversion, so that one
            // bad record does not propagate out of convert.
            e.printStackTrace();
        }
    }
}
