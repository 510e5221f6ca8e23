// Stand-in for the unserved BadgeView library: a number badge drawn over a target view.
package q.rorbin.badgeview;

public interface Badge {
    /** 0 hides the badge; a negative number shows a plain dot. */
    Badge setBadgeNumber(int number);

    /** Corner of the target, as android.view.Gravity flags. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgePadding(float padding, boolean isDpValue);

    /** Distance from the target's edges. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    /** true shows large numbers in full; otherwise above 99 shows "99+". */
    Badge setExactMode(boolean isExact);
}
