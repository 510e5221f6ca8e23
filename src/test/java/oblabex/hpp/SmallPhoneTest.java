package oblabex.hpp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import oblabex.hpp.home.activity.ProductDetailActivity;
import oblabex.hpp.login.Steps;
import oblabex.hpp.login.verification.VerificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way in from the start, by touch, on a 360 x 740 dp phone: the tabs, sign-in, a list row and
 * a dialog. Each control that a screen's code listens to is scrolled into view and must be more
 * than 0 px, on the screen and the view that a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneTest {

    @Test
    public void everyControlOnTheWayInIsShownAndTakesATouch() {
        MainActivity main = Screen.launch(MainActivity.class);
        for (int tab : new int[]{R.id.rb_sort, R.id.rb_live, R.id.rb_o2o, R.id.rb_personal, R.id.rb_home}) {
            tap(main, main.findViewById(tab));
            checkControls(main, page(main));
        }
        tap(main, main.findViewById(R.id.rb_personal));
        tap(main, main.findViewById(R.id.tv_login));
        VerificationActivity login = Screen.next(VerificationActivity.class);
        checkControls(login, login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_pass)).setText("abc654321");
        tap(login, login.findViewById(R.id.bt_confirm));
        Steps.until(login::isFinishing);
        assertTrue(login.isFinishing());

        main = Screen.launch(MainActivity.class);
        tap(main, main.findViewById(R.id.rb_personal));
        checkControls(main, page(main));
        tap(main, main.findViewById(R.id.rb_home));
        tap(main, main.findViewById(R.id.ll_scan));
        Dialog scan = ShadowDialog.getLatestDialog();
        assertTrue(scan.isShowing());
        checkControls(scan.getWindow().getDecorView(), scan.getWindow().getDecorView());
        scan.dismiss();
        tap(main, main.findViewById(R.id.rb_live));
        ViewGroup list = page(main).findViewById(R.id.rv_public_recyclerview);
        tap(main, list.getChildAt(0));
        ProductDetailActivity detail = Screen.next(ProductDetailActivity.class);
        checkControls(detail, detail.getWindow().getDecorView());
    }

    /** The page of the main pager that is on the screen. */
    private static View page(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) return child;
        }
        throw new AssertionError("no page on the screen");
    }

    private static void checkControls(Activity a, View root) {
        checkControls(a.getWindow().getDecorView(), root);
    }

    private static void checkControls(View window, View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() != View.NO_ID && v.hasOnClickListeners()) reach(window, v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) checkControls(window, g.getChildAt(i));
        }
    }

    /** Scrolls v into view and touches its centre; the touch must reach v. Returns where v shows. */
    private static Rect reach(View window, View v) {
        String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int i = 0; i < 12 && !centreShown(v); i++) {
            int[] in = new int[2];
            v.getLocationInWindow(in);
            int h = window.getHeight();
            boolean below = in[1] + v.getHeight() / 2 > h / 2;
            swipe(window, window.getWidth() / 2f, below ? h * 0.7f : h * 0.3f, below ? h * 0.3f : h * 0.7f);
        }
        Rect shown = new Rect();
        assertTrue(name + " is off the screen", v.getGlobalVisibleRect(shown)
                && shown.intersect(0, 0, window.getWidth(), window.getHeight()));
        boolean[] reached = {false};
        Map<View, View.OnTouchListener> given = new HashMap<>();
        listen(v, reached, given);
        touch(window, shown, MotionEvent.ACTION_CANCEL);
        given.forEach(View::setOnTouchListener);
        assertTrue(name + " is covered where a touch lands", reached[0]);
        return shown;
    }

    /**
     * Puts a touch listener on v and the views inside it that notes a touch and hands it on to
     * the listener the code set, if any, which is kept in given to be put back.
     */
    private static void listen(View v, boolean[] reached, Map<View, View.OnTouchListener> given) {
        try {
            Method info = View.class.getDeclaredMethod("getListenerInfo");
            info.setAccessible(true);
            Object listeners = info.invoke(v);
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            View.OnTouchListener set = (View.OnTouchListener) touch.get(listeners);
            given.put(v, set);
            v.setOnTouchListener((view, e) -> {
                reached[0] = true;
                return set != null && set.onTouch(view, e);
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) listen(g.getChildAt(i), reached, given);
        }
    }

    private static boolean centreShown(View v) {
        Rect shown = new Rect();
        int[] in = new int[2];
        v.getLocationInWindow(in);
        return v.getGlobalVisibleRect(shown) && shown.contains(in[0] + v.getWidth() / 2, in[1] + v.getHeight() / 2);
    }

    /** A finger drawn up or down the screen, as a user scrolls. */
    private static void swipe(View window, float x, float fromY, float toY) {
        long start = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 400, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger put down at the centre of the rect, then lifted (up) or taken away (cancel). */
    private static void touch(View window, Rect shown, int end) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        window.dispatchTouchEvent(down);
        MotionEvent last = MotionEvent.obtain(down);
        last.setAction(end);
        window.dispatchTouchEvent(last);
    }

    /** A real tap at the centre of v: down and up through the window. */
    private static void tap(Activity a, View v) {
        touch(a.getWindow().getDecorView(), reach(a.getWindow().getDecorView(), v), MotionEvent.ACTION_UP);
        Screen.settle();
        frame(a.getWindow().getDecorView());
    }

    /**
     * Twice lets a second pass and then draws the window, as the screen does: a pager's page
     * change moves only while the pager is drawn.
     */
    private static void frame(View window) {
        for (int i = 0; i < 2; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        shadowOf(getMainLooper()).idle();
    }
}
