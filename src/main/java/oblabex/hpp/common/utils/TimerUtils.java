/*
 * Runs a one-second countdown on a single TextView through a shared singleton. A main-thread
 * Handler reposts one Runnable each second. startTimer seeds the count and makes the view
 * unclickable, each tick writes the remaining seconds, and reaching zero restores the label and
 * clickability. Because all the state lives on the one instance, starting a new countdown takes
 * over from any running one.
 */
package oblabex.hpp.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/***
 *
 * 验证码按钮倒计时 (秒)
 *
 */
public class TimerUtils {
    private static TimerUtils mTimerUtils;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WeakReference<TextView> tvTimer;
    private int mTotalTime;
    private String info;

    private TimerUtils() {
    }

    public static TimerUtils getInitialise() {
        if (mTimerUtils == null) {
            mTimerUtils = new TimerUtils();
        }
        return mTimerUtils;
    }

    /**
     * 计时中显示 "info(Ns)" 且不可点, 到0后显示 info 并恢复可点
     */
    public void startTimer(TextView pTvTimer, int seconds, String pStr) {
        // Removes a tick that is already queued, so two chains never decrement the same counter.
        resetTimer();
        tvTimer = new WeakReference<>(pTvTimer);
        info = pStr;
        mTotalTime = seconds;
        pTvTimer.setClickable(false);
        handler.post(tick);
    }

    /**
     * 停止计时, 不改动按钮文字
     */
    public void resetTimer() {
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The view is held weakly; once it is gone, the countdown stops without reposting.
            TextView tv = tvTimer == null ? null : tvTimer.get();
            if (tv == null) {
                return;
            }
            if (mTotalTime <= 0) {
                tv.setText(info);
                tv.setClickable(true);
                tvTimer = null;
                return;
            }
            tv.setText(info + "(" + mTotalTime + "s)");
            // Example: with seconds = 3 the view shows "(3s)", "(2s)" and "(1s)" a second apart,
            // then the bare label one second later.
            mTotalTime--;
            handler.postDelayed(this, 1000);
        }
    };
}
