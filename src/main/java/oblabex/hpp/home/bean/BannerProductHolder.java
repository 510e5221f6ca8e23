/*
 * Shows one BannerProductBean as a banner page: createView inflates an image layout and keeps its
 * ImageView, and onBind has Glide load the bean's URL into that view.
 */
package oblabex.hpp.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;

import oblabex.hpp.R;

public class BannerProductHolder implements BannerViewHolder<BannerProductBean> {
    private ImageView iv_img;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_product, null);
        iv_img = (ImageView) view.findViewById(R.id.iv_img);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerProductBean data) {
        // The URL is loaded exactly as stored in the bean, with no host prefix added.
        Glide.with(context).load(data.getUrl()).into(iv_img);
    }
}
