/*
 * Binds the order fragment's pager and tab strip to the layout on bind and nulls both on unbind. A
 * lookup throws if either view is missing or has a different type. A second unbind throws because
 * target has already been cleared.
 */
package oblabex.hpp.help_area;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;

/**
 * <p>
 * 订单 视图绑定
 * <p>
 *
 */
public class HelpOrderFragment$$ViewBinder<T extends HelpOrderFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends HelpOrderFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.viewPager = null;
            target.tabLayout = null;

            // Clearing target is what makes a repeated unbind fail at the null check above.
            this.target = null;
        }
    }
}
