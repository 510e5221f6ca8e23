/*
 * A plain View subclass with only the two standard constructors, so it can be inflated from XML or
 * created in code.
 */
package oblabex.hpp.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/***
 * 为了让content和statusbar重合在一起，设计了这个继承于view的类
 */
public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
