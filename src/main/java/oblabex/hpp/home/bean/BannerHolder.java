/*
 * Shows one banner record as a rounded card image: createView inflates the card, sets its corner
 * radius and keeps its ImageView, and onBind loads the record's picture into it through
 * GlideUtils.
 */
package oblabex.hpp.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.ms.banner.holder.BannerViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.common.utils.DensityUtils;
import oblabex.hpp.common.utils.GlideUtils;

public class BannerHolder implements BannerViewHolder<BannerBean.RecordsBean> {
    private ImageView iv_img;
    /**
     * Corner radius in dp, converted to pixels only inside createView, so changing it afterwards
     * has no effect on a card already built.
     */
    float radius = 10;

    public BannerHolder() {
    }

    public BannerHolder(float radius) {
        this.radius = radius;
    }

    @Override
    public View createView(Context context) {
        CardView view = (CardView) LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        view.setRadius(DensityUtils.dip2px(context, radius));
        iv_img = (ImageView) view.findViewById(R.id.iv_img);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerBean.RecordsBean data) {
        // The record's picUrl is appended to a fixed host string, so it must hold a path, for
        // example "/a.png" becomes the host followed by "/a.png".
        GlideUtils.getInstance().displayImage(context, "https://shop-media.example" + data.getPicUrl(), iv_img);
    }
}
