/*
 * Adds spacing around RecyclerView items. The type code given to the constructor picks a layout
 * rule. getItemOffsets reads the view's adapter position, and the chosen case writes some sides of
 * outRect. It uses mSpacing, half of it, or mSpacing divided by mRowNumber. RecyclerView resets
 * the rect to zero before each call, so any side a case leaves alone stays 0, and a type code with
 * no case adds no spacing.
 */
package oblabex.hpp.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int type;//显示类型
    /**
     * Spacing in pixels, since item offsets are measured in pixels.
     */
    private int mSpacing; //间距值
    /**
     * Used as a modulus in type 57 and as a divisor in types 777 and 17476, so it must not be 0
     * for those types.
     */
    private int mRowNumber;//布局中一行个数

    public SpacesItemDecoration(int rowNumber, int spacing, int types) {
        mRowNumber = rowNumber;
        mSpacing = spacing;
        type = types;

    }

    //获取分割线的尺寸
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // This is -1 for a view with no adapter position, so none of the position checks for the
        // first items match it.
        int position = parent.getChildAdapterPosition(view);
        switch (type) {
            case 57:
                // Top spacing is added only for positions 0 to 2, which assumes three columns.
                // Trace with rowNumber 3 and spacing 20: position 3 gives left 20 and right 10,
                // position 4 gives 10 and 10, and position 5 gives 10 and 20. This keeps the outer
                // edges at 20 and the inner gaps at 20. The last item gets no side spacing.
                int itemCount = parent.getAdapter().getItemCount();
                if (position == 0 || position == 1 || position == 2) {
                    outRect.top = mSpacing;
                }
                int valueRow = position % mRowNumber;
                if (position < itemCount - 1) {
                    if (valueRow == 0) {
                        outRect.left = mSpacing;
                        outRect.right = mSpacing / 2;
                    } else if (valueRow == 1) {
                        outRect.left = mSpacing / 2;
                        outRect.right = mSpacing / 2;
                    } else {
                        outRect.left = mSpacing / 2;
                        outRect.right = mSpacing;
                    }
                }
                outRect.bottom = mSpacing;
                break;

            // A single-column list: every item gets the full spacing on its left, right and
            // bottom, and only the first item also gets it on top.
            case 776:
                if (position == 0) {
                    outRect.top = mSpacing;
                }
                outRect.right = mSpacing;
                outRect.left = mSpacing;
                outRect.bottom = mSpacing;
                break;

            // Two columns chosen by parity. With spacing 20 and rowNumber 2, even positions get
            // left 20 and right 10, and odd positions get left 10 and right 20, so the gap between
            // the columns matches the outer margins.
            case 777:
                if (position == 0 || position == 1) {
                    outRect.top = mSpacing;
                }
                if (position % 2 == 0) {
                    outRect.left = mSpacing;
                    outRect.right = mSpacing / mRowNumber;
                } else {
                    outRect.left = mSpacing / mRowNumber;
                    outRect.right = mSpacing;
                }
                outRect.bottom = mSpacing;
                break;

            // Each of the three column branches sets the full spacing on both sides, so the gap
            // between neighbours is twice the outer margin.
            case 784:
                if (position == 0 || position == 1 || position == 2) {
                    outRect.top = mSpacing;
                }
                int valueSpace = position % 3;
                if (valueSpace == 0) {
                    outRect.left = mSpacing;
                    outRect.right = mSpacing;
                } else if (valueSpace == 1) {
                    outRect.left = mSpacing;
                    outRect.right = mSpacing;
                } else {
                    outRect.left = mSpacing;
                    outRect.right = mSpacing;
                }
                outRect.bottom = mSpacing;
                break;

            case 785:
                outRect.top = mSpacing;
                break;

            case 786:
                // A chained assignment: both top and bottom get mSpacing.
                outRect.bottom = outRect.top = mSpacing;
                break;

            case 921:
                if (position == 0) {
                    outRect.top = mSpacing;
                }
                // Only the first item gets top spacing, and every item gets both side margins.
                outRect.left = outRect.right = mSpacing;
                break;

            case 4169:
                outRect.right = mSpacing;
                break;

            case 5461:
                if (position == 0) {
                    outRect.top = mSpacing;
                }
                break;

            case 5698:
                // A chained assignment sets top and right to the same value.
                outRect.top = outRect.right = mSpacing;
                break;

            case 5734:
                if (position == 0) {
                    // Only the first item gets top spacing as well as bottom, so the gaps between
                    // items are not doubled.
                    outRect.bottom = outRect.top = mSpacing;
                } else {
                    outRect.bottom = mSpacing;
                }
                break;

            case 5735:
                if (position == 0) {
                    outRect.bottom = outRect.top = mSpacing;
                } else {
                    outRect.bottom = mSpacing;
                }
                outRect.right = outRect.left = mSpacing;
                break;

            case 6007:
                if (position == 0) {
                    // Only the first item gets a left margin, and every item gets a right margin,
                    // which suits a horizontal row.
                    outRect.right = outRect.left = mSpacing;
                } else {
                    outRect.right = mSpacing;
                }
                break;

            case 6280:
                if (position == 0) {
                    // The explicit 0 keeps the first item flush with the top of the list.
                    outRect.top = 0;
                    outRect.bottom = mSpacing;
                } else {
                    outRect.bottom = mSpacing;
                }
                break;

            case 6281:
                outRect.top = mSpacing;
                break;

            case 6297:
                if (position == 0) {
                    // Only the first item gets top spacing, and that is half of mSpacing.
                    outRect.top = mSpacing / 2;
                } else {
                    outRect.top = 0;
                }
                outRect.bottom = mSpacing;
                outRect.left = mSpacing;
                outRect.right = mSpacing;
                break;

            case 6553:
                outRect.left = mSpacing;
                outRect.right = mSpacing;
                outRect.top = mSpacing;
                break;

            case 8192:

                if (position == 0) {
                    outRect.top = 0;
                    outRect.bottom = mSpacing;
                } else {
                    outRect.bottom = mSpacing;
                }
                // Checked after the first-item branch, so it wins: in a list with one item,
                // position 0 is also the last and ends with bottom 0.
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = 0;
                }


                break;

            // The same as type 6280, with full side margins added.
            case 10376:
                outRect.left = mSpacing;
                outRect.right = mSpacing;
                if (position == 0) {
                    outRect.top = 0;
                    outRect.bottom = mSpacing;
                } else {
                    outRect.bottom = mSpacing;
                }


                break;

            case 10649:
                outRect.bottom = mSpacing;
                break;

            case 14472:
                outRect.left = mSpacing;
                outRect.right = mSpacing;

                // Like type 5734, with full left and right margins on every item.
                if (position == 0) {
                    outRect.bottom = outRect.top = mSpacing;
                } else {
                    outRect.bottom = mSpacing;
                }
                break;

            // The same two-column split as type 777, but the first row gets no top spacing.
            case 17476:
                if (position == 0 || position == 1) {
                    outRect.top = 0;
                }
                if (position % 2 == 0) {
                    outRect.left = mSpacing;
                    outRect.right = mSpacing / mRowNumber;
                } else {
                    outRect.left = mSpacing / mRowNumber;
                    outRect.right = mSpacing;
                }
                outRect.bottom = mSpacing;

                break;
        }
    }
}
