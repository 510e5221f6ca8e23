/*
 * Keeps a surrounding SwipeRefreshLayout from starting a refresh while the user drags this banner.
 * dispatchTouchEvent disables the refresh layout from the first touch and re-enables it when the
 * gesture ends or is cancelled. It always passes the event on to the banner. setSwipeRefreshLayout
 * must be called before the first touch arrives, because every handled action uses that field.
 */
package oblabex.hpp.home.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.banner.Banner;

/**
 * 解决ViewPager和SwipeRefreshLayout冲突
 */
public class MyBanner extends Banner {
    /**
     * True from a touch down until the matching up or cancel; read through isSlip().
     */
    boolean isSlip;
    /**
     * Raw screen X of the last touch down, used to measure horizontal movement during the gesture.
     */
    private int lastX;
    SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isSlip() {
        return isSlip;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        int x = (int) ev.getRawX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                isSlip = true;
                swipeRefreshLayout.setEnabled(false);
                break;

            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the down position, since lastX is not updated on
                // move; any non-zero offset, e.g. from 100 to 101, counts as a slide.
                int dx = x - lastX;
                if (Math.abs(dx) > 0) {
                    isSlip = true;
                    swipeRefreshLayout.setEnabled(false);
                }
                break;

            // Cancel and up both end the gesture and give pulls back to the refresh layout.
            case MotionEvent.ACTION_CANCEL:
                isSlip = false;
                swipeRefreshLayout.setEnabled(true);
                break;
            case MotionEvent.ACTION_UP:
                isSlip = false;
                swipeRefreshLayout.setEnabled(true);
                break;
        }
        // The event is always forwarded, so the banner still scrolls, and the return value is
        // whatever Banner reports.
        return super.dispatchTouchEvent(ev);
    }
}
