// Stand-in for the unserved com.ms.banner library: a view that pages its items through a ViewPager.
// Each page is made and filled by the BannerViewHolder; optional auto play (paused while touched),
// looping, a dot or number indicator, page animation and a click listener.
package com.ms.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds every page view up front in start() and pages them with a plain ViewPager adapter whose
 * positions match the data one to one, so paging stops at the last page rather than wrapping. Auto
 * play is a delayed Runnable on the main thread: it is stopped on touch-down and detach, and
 * restarted on touch-up, attach, start() and setDelayTime().
 */
public class Banner extends FrameLayout {
    private static final int STYLE_NONE = 0, STYLE_DOTS = 1, STYLE_NUMBER = 2;
    private static final int GRAVITY_LEFT = 5, GRAVITY_RIGHT = 7;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView number;
    private final List<View> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> data = new ArrayList<>();
    private BannerViewHolder holder;
    private OnBannerClickListener clickListener;
    private ViewPager.OnPageChangeListener userPageListener;
    private boolean autoPlay = true, loop = true;
    private int delayTime = 3000, bannerStyle = STYLE_DOTS;
    private Drawable selectedDot, normalDot;

    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            int count = pages.size();
            if (!autoPlay || count < 2) return;
            int next = pager.getCurrentItem() + 1;
            if (next >= count) {
                if (!loop) return;
                next = 0;
            }
            pager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, delayTime);
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        number = new TextView(context);
        number.setTextColor(0xFFFFFFFF);
        number.setBackgroundColor(0x66000000);
        addView(number, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        int pad = dp(6);
        dots.setPadding(pad, pad, pad, pad);
        number.setPadding(pad, pad / 3, pad, pad / 3);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public <T> Banner setPages(List<? extends T> data, BannerViewHolder<T> holder) {
        this.data = data == null ? new ArrayList<>() : data;
        this.holder = holder;
        return this;
    }

    /** 0 no indicator, 1 dots, 2 "page/count" text. */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** Whether auto play goes back to the first page after the last. */
    public Banner setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /** Dot drawables of the page shown and of the other pages. */
    public Banner setIndicatorRes(Drawable selected, Drawable normal) {
        selectedDot = selected;
        normalDot = normal;
        return this;
    }

    /** 5 left, 6 centre, 7 right. */
    public Banner setIndicatorGravity(int gravity) {
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM
                | (gravity == GRAVITY_LEFT ? Gravity.START : gravity == GRAVITY_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        dots.requestLayout();
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
        bindClicks();
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (userPageListener != null) pager.removeOnPageChangeListener(userPageListener);
        userPageListener = listener;
        if (listener != null) pager.addOnPageChangeListener(listener);
    }

    /** Time in ms each page stays during auto play. */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        startAutoPlay();
    }

    /** Makes every page with the holder and shows the first. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        pages.clear();
        for (int i = 0; holder != null && i < data.size(); i++) {
            View page = holder.createView(getContext());
            holder.onBind(getContext(), i, data.get(i));
            pages.add(page);
        }
        bindClicks();
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        dots.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, lp);
        }
        showIndicator(0);
        startAutoPlay();
        return this;
    }

    private void bindClicks() {
        for (int i = 0; i < pages.size(); i++) {
            final int position = i;
            if (clickListener != null) pages.get(i).setOnClickListener(v -> clickListener.onBannerClick(data, position));
        }
    }

    private void showIndicator(int position) {
        boolean several = pages.size() > 1;
        dots.setVisibility(several && bannerStyle == STYLE_DOTS ? VISIBLE : GONE);
        number.setVisibility(several && bannerStyle == STYLE_NUMBER ? VISIBLE : GONE);
        number.setText((position + 1) + "/" + pages.size());
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageDrawable(i == position ? dot(selectedDot, 0xFFFFFFFF) : dot(normalDot, 0x88FFFFFF));
        }
    }

    private Drawable dot(Drawable custom, int color) {
        if (custom != null) return custom.getConstantState() != null ? custom.getConstantState().newDrawable() : custom;
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(dp(6), dp(6));
        return dot;
    }

    private void startAutoPlay() {
        handler.removeCallbacks(autoTask);
        if (autoPlay && pages.size() > 1 && isAttachedToWindow()) handler.postDelayed(autoTask, delayTime);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoTask);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
