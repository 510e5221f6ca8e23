/*
 * Connects the four view fields of AbsViewPagerNoHeadActivity2 (the pager, the tab strip,
 * iv_select and rl_select) to the inflated layout and clears them again. bind returns an
 * InnerUnbinder that looks each one up by id and assigns it to the target. unbind nulls them all
 * and forgets the target, so each bind allows one unbind.
 */
package oblabex.hpp.tools;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;

public class AbsViewPagerNoHeadActivity2$$ViewBinder<T extends AbsViewPagerNoHeadActivity2> implements
        ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AbsViewPagerNoHeadActivity2>
            implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super();
            this.target = target;
            // The quoted text names the field in the error raised when a view with that id is
            // missing or of another type.
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                    ViewPager.class);
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
            target.iv_select = finder.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
            target.rl_select = finder.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'",
                    RelativeLayout.class);


        }

        @Override
        public void unbind() {
            T target = this.target;
            // A repeated unbind throws because the first one already cleared target.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.viewPager = null;
            target.tabLayout = null;
            target.iv_select = null;
            target.rl_select = null;


            this.target = null;
        }
    }
}
