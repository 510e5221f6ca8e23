/*
 * Connects the three view fields of AbsViewPagerNoHeadActivity to the inflated layout and clears
 * them again. bind returns an InnerUnbinder whose constructor looks up the pager, the rl_select
 * layout and the tab strip by resource id and assigns them to the target. Its unbind sets the same
 * fields to null and forgets the target, so each bind allows one unbind.
 */
package oblabex.hpp.tools;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;

public class AbsViewPagerNoHeadActivity$$ViewBinder<T extends AbsViewPagerNoHeadActivity> implements
        ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AbsViewPagerNoHeadActivity>
            implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super();
            this.target = target;
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                    ViewPager.class);
            target.rl_select = finder.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'",
                    RelativeLayout.class);
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);


        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds the target already cleared and throws instead of passing
            // silently.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.viewPager = null;
            target.rl_select = null;
            target.tabLayout = null;


            this.target = null;
        }
    }
}
