/*
 * Wraps a PopupWindow whose content is inflated from a layout id. The Builder collects the
 * context, layout, size and two flags, and builder() constructs the window once, so the view and
 * its options stay fixed. After building, getItemView reaches child views for binding, the show
 * methods place the window, and dismiss closes it if it is showing.
 */
package oblabex.hpp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通过 Builder 创建的 PopupWindow 封装
 */
public class CustomPopupWindow {
    private final PopupWindow mPopupWindow;
    private final View contentView;
    private final Context mContext;

    /**
     * context and a valid contentViewId must be set before builder(). width and height pass
     * straight to PopupWindow, so any left unset are 0.
     */
    private CustomPopupWindow(Builder builder) {
        mContext = builder.context;
        contentView = LayoutInflater.from(mContext).inflate(builder.contentViewId, null);
        // fouse is passed as the PopupWindow focusable argument.
        mPopupWindow = new PopupWindow(contentView, builder.width, builder.height, builder.fouse);
        // 需要背景才能响应外部点击
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With outsideCancel true, a touch outside the window dismisses it.
        mPopupWindow.setOutsideTouchable(builder.outsideCancel);
    }

    public View getItemView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * 以页面布局为父视图显示; 在 Activity 中使用其窗口
     */
    public void showAtLocation(int layoutResId, int gravity, int x, int y) {
        View parent = mContext instanceof Activity ? ((Activity) mContext).getWindow().getDecorView()
                : LayoutInflater.from(mContext).inflate(layoutResId, null);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int gravity, int x, int y) {
        // The arguments are reordered here, because PopupWindow takes the x and y offsets before
        // gravity.
        mPopupWindow.showAsDropDown(anchor, x, y, gravity);
    }

    public void dismiss() {
        // Dismissing only while showing lets dismiss be called repeatedly without effect.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Each setter returns the same Builder for chaining; booleans left unset default to false.
     */
    public static class Builder {
        private Context context;
        private int contentViewId;
        private int width;
        private int height;
        private boolean fouse;
        private boolean outsideCancel;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFouse(boolean fouse) {
            this.fouse = fouse;
            return this;
        }

        public Builder setOutSideCancel(boolean outsideCancel) {
            this.outsideCancel = outsideCancel;
            return this;
        }

        public CustomPopupWindow builder() {
            return new CustomPopupWindow(this);
        }
    }
}
