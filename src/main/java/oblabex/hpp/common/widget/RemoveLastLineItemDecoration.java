/*
 * Divider decoration that reserves space for a divider after each item except the adapter's last
 * and draws one there. It keeps its own reference to the divider drawable so that sizing and
 * drawing use the same one. getItemOffsets sizes the gap below or to the right of each child, and
 * onDraw paints the drawable into that same gap.
 */
package oblabex.hpp.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线, 最后一项下面不画
 */
public class RemoveLastLineItemDecoration extends DividerItemDecoration {
    private final int orientation;
    private Drawable mDivider;

    public RemoveLastLineItemDecoration(Context context, int orientation) {
        super(context, orientation);
        this.orientation = orientation;
        // The theme may supply no divider, in which case the reference is null and neither offsets
        // nor drawing happen.
        mDivider = getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        super.setDrawable(drawable);
        // Keeps the local reference in step with the parent's drawable, so offsets and drawing use
        // the new one.
        mDivider = drawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: in a vertical list of 5 items, position 4 gets a zero rect, while positions 0
        // to 3 each get the drawable's intrinsic height below them.
        if (mDivider == null || parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Only attached children are visited, so the last item is skipped only when it is on
        // screen.
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == last) {
                continue;
            }
            if (orientation == VERTICAL) {
                // Adding the translation makes the divider follow a child while it animates. The
                // divider spans the parent's width inside its left and right padding.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
