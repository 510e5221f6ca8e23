/*
 * Wires a help-area fragment to its layout. bind creates an InnerUnbinder, and its constructor
 * looks up six views into the fragment's fields. It also attaches debounced click listeners to
 * three more views, and all three call the fragment's single onClick. The unbinder keeps those
 * three clicked views so that unbind can detach their listeners and null every field. Unbind may
 * run only once per bind.
 */
package oblabex.hpp.help_area;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.widget.CustomViewPager;

/**
 * <p>
 * Help Area Fragment  视图绑定
 * <p>
 *
 */
public class HelpAreaFragment$$ViewBinder<T extends HelpAreaFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookups and listener registrations happen in the InnerUnbinder constructor, so
        // binding is complete when this returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends HelpAreaFragment> implements Unbinder {
        protected T target;

        /**
         * The clicked views are held here only so unbind can remove their listeners. Each field is
         * named after its view's resource id.
         */
        private View view2131297691;
        private View view2131297272;
        private View view2131296640;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails if the view is absent or has a different type. The
            // quoted text names the target field in that failure message.
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
            target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRrefresh'", SwipeRefreshLayout.class);
            target.et_amount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", TextView.class);
            target.et_fee = finder.findRequiredViewAsType(source, R.id.et_fee, "field 'et_fee'", TextView.class);
            target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
            View view;
            view = finder.findRequiredView(source, R.id.tv_help, "method 'onClick'");
            view2131297691 = view;
            // DebouncingOnClickListener collapses taps that come in quick succession, so a rapid
            // double tap reaches onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            view = finder.findRequiredView(source, R.id.rl_count, "method 'onClick'");
            view2131297272 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
            view2131296640 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each bind allows exactly
            // one unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.viewPager = null;
            target.tabLayout = null;
            target.swRrefresh = null;
            target.et_amount = null;
            target.et_fee = null;
            target.et_search = null;

            // Listeners are cleared before the references are dropped, so the views no longer hold
            // a callback into the fragment.
            view2131297691.setOnClickListener(null);
            view2131297691 = null;
            view2131297272.setOnClickListener(null);
            view2131297272 = null;
            view2131296640.setOnClickListener(null);
            view2131296640 = null;

            this.target = null;
        }
    }
}
