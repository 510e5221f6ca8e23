// Stand-in for the unserved MarqueeView library: shows its messages one at a time, each sliding up
// in turn every few seconds, and reports a tap with the position of the message shown.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each message becomes a single-line TextView child of the ViewFlipper, and flipping starts only
 * when there are two or more messages.
 */
public class MarqueeView extends ViewFlipper {
    private List<?> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        // Layout attributes reach only ViewFlipper; the library's own mv* attributes are ignored
        // here.
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /** Shows these messages (CharSequences, IMarqueeItems or any object's toString()) in turn. */
    public void startWithList(List<?> messages) {
        stopFlipping();
        removeAllViews();
        this.messages = messages == null ? new ArrayList<>() : messages;
        for (int i = 0; i < this.messages.size(); i++) {
            Object message = this.messages.get(i);
            final int position = i;
            final TextView view = new TextView(getContext());
            view.setText(message instanceof CharSequence ? (CharSequence) message
                    : message instanceof IMarqueeItem ? ((IMarqueeItem) message).marqueeMessage() : String.valueOf(message));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(0xFF333333);
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, view);
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (this.messages.size() > 1) startFlipping();
    }

    public List<?> getMessages() {
        return messages;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
