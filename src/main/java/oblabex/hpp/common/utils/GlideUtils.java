/*
 * Wraps Glide calls that load a URL, a resource id or another model into an ImageView with a
 * chosen crop: plain, center-cropped, circular, rounded or width-filling. The instance holds no
 * state, so getInstance only shares one object, and loadGifImage is static. The four width-filling
 * variants all run fillWidth, which resizes the view's height to the image's aspect ratio once the
 * drawable is ready.
 */
package oblabex.hpp.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * 图片加载 (Glide)
 */
public class GlideUtils {
    private static GlideUtils instance;

    public static GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void displayCurrencyImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public void displayCurrencyImage(Context context, String url, ImageView imageView, int width, int height) {
        // The image is decoded and center-cropped to width by height pixels rather than to the
        // view's size.
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform().override(width, height)).into(imageView);
    }

    public void displayCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆形图, model 可为网址或本地资源 id
     */
    public void displayCircleImage2(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadCircleImageLocal(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆角图, radius 单位 dp
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image;
        // radius is converted from dp to pixels first.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, radius)))
                .into(imageView);
    }

    public void loadRoundImageCard(Context context, String url, ImageView imageView, int radius) {
        loadRoundImage(context, url, imageView, radius);
    }

    public void loadMask(Context context, String url, ImageView imageView, int placeholder) {
        // The same drawable is shown while loading and also when loading fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadGifImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    /**
     * 宽度撑满, 高度按图片比例
     */
    public void displayImageWidth(Context context, String url, ImageView imageView) {
        fillWidth(context, url, imageView, 0);
    }

    public void displayImageWidth(Context context, String url, ImageView imageView, int radius) {
        fillWidth(context, url, imageView, radius);
    }

    public void displayImageFillWidth(Context context, String url, ImageView imageView) {
        fillWidth(context, url, imageView, 0);
    }

    public void displayImageWidthRandomHeight(Context context, String url, ImageView imageView) {
        fillWidth(context, url, imageView, 0);
    }

    private void fillWidth(Context context, String url, ImageView imageView, int radius) {
        // With a radius of 0 or less, no transformation is applied.
        RequestOptions options = radius > 0
                ? RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, radius)))
                : new RequestOptions();
        Glide.with(context).load(url).apply(options).into(new DrawableImageViewTarget(imageView) {
            @Override
            protected void setResource(Drawable resource) {
                // Width is read when the drawable arrives. If the view has not been laid out, or
                // the drawable has no intrinsic width, the height stays as it was.
                int width = view.getWidth();
                if (resource != null && width > 0 && resource.getIntrinsicWidth() > 0) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // Example: a view 1080 pixels wide and a 400 by 300 image give a height of
                    // 1080 * 300 / 400 = 810.
                    params.height = width * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                    view.setLayoutParams(params);
                }
                // FIT_XY stretches the drawable to the view's bounds, which match its ratio once
                // the height has been set.
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                // super.setResource puts the drawable into the view after the size has been
                // adjusted.
                super.setResource(resource);
            }
        });
    }
}
