// Stand-in for the unserved XTabLayout library: a horizontal tab strip bound to a ViewPager. It
// makes one tab per page from the adapter's page titles, switches the page when a tab is tapped,
// and marks (colour and underline) the tab of the page shown.
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads none of the tab styling attributes from its XML layout: the selected and normal text
 * colours and the underline colour are fixed constants, unlike the XTabLayout library, which takes
 * its tab text colours and indicator from xTab attributes set in the layout.
 */
public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final int SELECTED_COLOR = 0xFFE5332C, NORMAL_COLOR = 0xFF666666;

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private int mode = MODE_FIXED;
    private int selected = -1;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        for (Tab tab : tabs) tab.view.setLayoutParams(tabParams());
    }

    /** A 1px line of this colour between tabs. */
    public void setDividerColor(int color) {
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(color);
        divider.setSize(1, 1);
        strip.setDividerDrawable(divider);
        strip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        strip.setDividerPadding((int) dp(12));
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        viewPager = pager;
        adapter = pager == null ? null : pager.getAdapter();
        if (pager != null) pager.addOnPageChangeListener(pageListener);
        if (adapter != null) adapter.registerDataSetObserver(observer);
        populate();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    private void populate() {
        tabs.clear();
        strip.removeAllViews();
        selected = -1;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            Tab tab = new Tab(new TextView(getContext()));
            tab.view.setGravity(Gravity.CENTER);
            tab.view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.view.setPadding((int) dp(12), 0, (int) dp(12), 0);
            tab.setText(adapter.getPageTitle(i));
            tab.view.setOnClickListener(v -> {
                if (viewPager != null) viewPager.setCurrentItem(position);
                select(position);
            });
            tabs.add(tab);
            strip.addView(tab.view, tabParams());
        }
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private LinearLayout.LayoutParams tabParams() {
        return mode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void select(int position) {
        if (position < 0 || position >= tabs.size()) return;
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = tabs.get(i).view;
            view.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            view.setSelected(i == position);
        }
        final View tabView = tabs.get(position).view;
        post(() -> smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected < 0 || selected >= tabs.size()) return;
        View tab = tabs.get(selected).view;
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - dp(2), tab.getRight() - inset, getHeight(), indicatorPaint);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** One tab of the strip. */
    public static class Tab {
        final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }
}
