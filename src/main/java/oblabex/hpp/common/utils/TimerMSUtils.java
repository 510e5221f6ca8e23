/*
 * A lazily created singleton that ticks once a second on a java.util.Timer and shows the count in
 * a TextView as prefix plus [hh:]mm:ss. startTimer cancels any earlier timer and makes the view
 * unclickable. It then counts mTotalTime down to zero, or up with no end when type is non-zero.
 * The timer thread only changes the count and posts message 203 or 204, and the handler formats
 * and writes the text on its own thread. At zero, message 204 shows the prefix plus "00:00", makes
 * the view clickable again and cancels the timer. isCanClick is false while a countdown runs and
 * true once it ends or is reset.
 */
package oblabex.hpp.common.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import oblabex.hpp.common.base.BaseAppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

/***
 *
 * 倒计时/计时工具（时:分:秒）
 *
 */
public class TimerMSUtils {
    /**
     * The one shared instance, created by whichever getInitialise call runs first.
     */
    private static TimerMSUtils mTimerUtils;
    private TextView tvTimer;
    /**
     * Counted in seconds: each 1000 ms tick changes it by one, and the handler formats it as
     * seconds.
     */
    private long mTotalTime;
    private Timer mTimer;
    private String info;
    private boolean isCanClick = true;
    private BaseAppCompatActivity appCompatActivity;

    public long getmTotalTime() {
        return mTotalTime;
    }

    public void setmTotalTime(long mTotalTime) {
        this.mTotalTime = mTotalTime;
    }

    /**
     * 0 means count down and any other value means count up; it is set only by a constructor.
     */
    private int type;
    /**
     * 单例
     */
    private TimerMSUtils() {

    }

    private TimerMSUtils(int type) {
        this.type = type;
    }

    public static TimerMSUtils getInitialise() {
        if (mTimerUtils == null) {
            mTimerUtils = new TimerMSUtils();
        }
        return mTimerUtils;
    }

    /**
     * The type argument is ignored if the instance already exists, so getInitialise() followed by
     * getInitialise(1) leaves type at 0.
     */
    public static TimerMSUtils getInitialise(int type) {
        if (mTimerUtils == null) {
            mTimerUtils = new TimerMSUtils(type);
        }
        return mTimerUtils;
    }


    public void setCanOnClick(boolean clickValue) {
        this.isCanClick = clickValue;
    }

    public boolean getCanOnClick() {
        return this.isCanClick;
    }

    //启动倒计时（type为0时倒计时，否则正计时）
    public void startTimer(final TextView pTvTimer, long pMSTime, final String pStr) {
        tvTimer = pTvTimer;
        this.info = pStr;
        // The old Timer must be cancelled first, because a cancelled Timer cannot be scheduled
        // again, so a new one is always created below.
        resetTimer();
        pTvTimer.setClickable(false);
        mTotalTime = pMSTime;
        isCanClick = false;
        mTimer = new Timer();
        if (type == 0) {
            // The first tick runs at once. Trace with 3: ticks show 00:02, 00:01 and 00:00, and
            // the fourth tick finds 0 and sends 204.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (mTotalTime <= 0) {
                        isCanClick = true;
                        handler.sendEmptyMessage(204);
                    } else {
                        isCanClick = false;
                        mTotalTime--;
                        handler.sendEmptyMessage(203);
                    }
                }
            }, 0, 1000);
        } else {
            // The count-up never ends by itself; only pauseTimer or resetTimer stops it.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isCanClick = false;
                    mTotalTime++;
                    handler.sendEmptyMessage(203);
                }
            }, 0, 1000);
        }


    }

    //启动倒计时
    public void startTimer(final TextView pTvTimer, long pMSTime, final String pStr, final BaseAppCompatActivity pAppActivity) {
        // Always counts down, whatever the type.
        tvTimer = pTvTimer;
        appCompatActivity = pAppActivity;
        this.info = pStr;
        resetTimer();
        pTvTimer.setClickable(false);
        mTotalTime = pMSTime;
        isCanClick = false;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mTotalTime <= 0) {
                    isCanClick = true;
                    handler.sendEmptyMessage(204);

                } else {
                    isCanClick = false;
                    mTotalTime--;
                    handler.sendEmptyMessage(203);
                }
            }
        }, 0, 1000);
    }

    /**
     * Cancels the ticks but keeps mTotalTime, so getmTotalTime still returns the count reached.
     */
    public void pauseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public void resetTimer() {
        pauseTimer();
        setCanOnClick(true);
    }

    /**
     * The no-argument Handler binds to the thread that creates the instance, so that thread must
     * have a Looper, and the text updates run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 203:
                    // Trace: 3725 gives hour 1, so "01:", and rest 125 gives "02:05", for
                    // "01:02:05". Under an hour, the hour part is left out, so 125 shows "02:05".
                    long hour = mTotalTime / 60 / 60;
                    String hour1 = "";
                    long rest = mTotalTime;
                    if (hour > 0) {
                        if (hour < 10) {
                            hour1 = "0" + hour + ":";
                        } else {
                            hour1 = hour + ":";
                        }

                        rest = mTotalTime - 60 * 60 * hour;
                    }

                    long min = rest / 60;
                    long second = rest % 60;
                    String minute = ((min < 10) ? ("0" + min) : min) + "";
                    String secondStr = ((second < 10) ? ("0" + second) : second) + "";
                    tvTimer.setText(info + hour1 + "" + minute + ":" + secondStr);
                    break;
                // Handles message 204, which means the countdown has finished.
                default:
                    tvTimer.setText(info + "00:00");
                    tvTimer.setClickable(true);

                    // Cancelling here stops the finished countdown from sending 204 again every
                    // second.
                    mTimer.cancel();
                    break;
            }
        }
    };


}
