/*
 * Moves a view without end around a closed clockwise path, either an oval fitted to a rectangle or
 * a circle given by centre and radius. It animates a distance along the path and turns each
 * distance into an x/y point that becomes the view's translation. Both entry points start the
 * animator at once, then tie it to the view's window attachment through stopWhileDetached.
 */
package oblabex.hpp.tools;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.view.View;

public class MyAnimationUtil {


    /**
     * Shared by every animator started here; each update fills it through getPosTan and reads it
     * straight after.
     */
    private static float[] mCurrentPosition = new float[2];
    public static void circleAnimation(float x1, float y1, float x2, float y2, View imageView){
        Path path = new Path();
        RectF rectF = new RectF(x1,y1,x2,y2);
        path.addOval(rectF, Path.Direction.CW);
        final PathMeasure mPathMeasure = new PathMeasure(path, true);
        // Distance runs from 0 to the full path length, one lap per 5000 ms, repeated forever;
        // RectF(0, 0, 100, 100) gives a circle with a lap of about 314 units.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(5000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前点坐标封装到mCurrentPosition
                float value = (Float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的时候，图片的坐标定位于图片的左上角，如果需要中心点跟随，需要减去宽/高的一半
                imageView.setTranslationX(mCurrentPosition[0]);
                // Translation is an offset from the view's laid-out position, so growing path Y
                // moves the view down.
                imageView.setTranslationY(mCurrentPosition[1]);
            }
        });

        valueAnimator.start();
        // The listener is registered after start, so a view that is not yet attached keeps
        // animating until it first detaches.
        stopWhileDetached(valueAnimator, imageView);
    }


    /**
     * Same loop as above, but on the circle of radius r centred at (x3, y3); r = 50 gives a lap of
     * about 314 units.
     */
    public static void circleAnimation(float x1, float y1, float x2, float y2, float x3, float y3,float r,View imageView){
        Path path = new Path();
        RectF rectF = new RectF(x1,y1,x2,y2);
        path.addCircle(x3,y3,r,Path.Direction.CW);
        final PathMeasure mPathMeasure = new PathMeasure(path, true);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(5000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前点坐标封装到mCurrentPosition
                float value = (Float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的时候，图片的坐标定位于图片的左上角，如果需要中心点跟随，需要减去宽/高的一半
                imageView.setTranslationX(mCurrentPosition[0]);
                imageView.setTranslationY(mCurrentPosition[1]);
            }
        });


        valueAnimator.start();
        stopWhileDetached(valueAnimator, imageView);
    }

    /**
     * Cancels the endless animator while the view is out of the window and starts it again when
     * the view comes back.
     */
    private static void stopWhileDetached(ValueAnimator valueAnimator, View imageView) {
        imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // cancel() clears isStarted, so re-attaching after a detach restarts the lap from
                // distance 0, while an attach during a run changes nothing.
                if (!valueAnimator.isStarted()) {
                    valueAnimator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                valueAnimator.cancel();
            }
        });
    }
}
