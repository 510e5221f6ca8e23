// Stand-in for the unserved BadgeView library: shows a number in a coloured circle on a corner of
// the target view. It is drawn in the target's overlay, so the target's layout is left unchanged.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float padding, offsetX, offsetY;
    private boolean exact;

    private final Drawable overlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds().width(), getBounds().height());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        super(context);
        background.setColor(0xFFE84E40);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(dp(10));
        padding = dp(5);
        offsetX = offsetY = dp(1);
    }

    /**
     * The library's bindTarget takes the target out of its parent and puts a new container holding
     * the target and the badge in its place. This stub leaves the view tree as it is and only
     * draws through the target's overlay, so the QBadgeView itself is never attached to a window.
     */
    public Badge bindTarget(View target) {
        if (this.target != null) this.target.getOverlay().remove(overlay);
        this.target = target;
        overlay.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(overlay);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> overlay.setBounds(0, 0, r - l, b - t));
        return this;
    }

    /** The text shown, or null when hidden. */
    private String getBadgeText() {
        if (number == 0) return null;
        if (number < 0) return "";
        return !exact && number > 99 ? "99+" : String.valueOf(number);
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        return refresh();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return refresh();
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        return refresh();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        return refresh();
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        exact = isExact;
        return refresh();
    }

    private Badge refresh() {
        overlay.invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }

    private void drawBadge(Canvas canvas, int width, int height) {
        String label = getBadgeText();
        if (label == null) return;
        Paint.FontMetrics fm = text.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float h = label.isEmpty() ? dp(8) : textHeight + 2 * padding;
        float w = label.isEmpty() ? h : Math.max(h, text.measureText(label) + 2 * padding);
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (width - w) / 2 : width - w - offsetX;
        float top = vertical == Gravity.TOP ? offsetY
                : vertical == Gravity.CENTER_VERTICAL ? (height - h) / 2 : height - h - offsetY;
        RectF box = new RectF(left, top, left + w, top + h);
        canvas.drawRoundRect(box, h / 2, h / 2, background);
        if (!label.isEmpty()) canvas.drawText(label, box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2, text);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
