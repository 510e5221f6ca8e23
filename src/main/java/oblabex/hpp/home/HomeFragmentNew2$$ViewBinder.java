/*
 * Wires the home fragment's views and click handling through ButterKnife's Finder. bind creates an
 * InnerUnbinder whose constructor looks up five required views and stores them straight into the
 * fragment's fields. It then finds five click-only views and gives each a debouncing listener that
 * forwards to onClickMy. The unbinder keeps its own references to those five views so unbind can
 * detach their listeners, and keeps the target so a second unbind can be detected. bind needs the
 * fragment's layout to exist already, and unbind undoes everything bind set.
 */
package oblabex.hpp.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;

public class HomeFragmentNew2$$ViewBinder<T extends HomeFragmentNew2> implements ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Each call builds a fresh unbinder, and all lookups and listener wiring happen inside its
        // constructor, so binding is complete when this returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    @SuppressWarnings("unchecked")
    protected static class InnerUnbinder<T extends HomeFragmentNew2> implements Unbinder {
        /**
         * Used by unbind to clear the fragment's fields; a null value marks bindings as already
         * cleared.
         */
        protected T target;

        /**
         * The fragment has no field for these five click-only views, so they are held here for
         * unbind to remove their listeners.
         */
        private View rlSearchView;

        private View ivMsgView;

        private View tvMsgView;

        private View llScanView;

        private View llCarView;

        protected InnerUnbinder(final T target, final Finder finder, Object source) {
            this.target = target;

            View view;
            // A required lookup fails with the quoted field name in its message when the id is not
            // found in source, so a layout without one of these views fails at bind time rather
            // than on first use.
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                    ViewPager.class);
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
                    XTabLayout.class);
            target.ll_head = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'",
                    LinearLayout.class);
            target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRrefresh'",
                    SwipeRefreshLayout.class);
            target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'",
                    AppBarLayout.class);
            // The one local view is reused for each click target; the quoted text names the
            // handler method for the failure message.
            view = finder.findRequiredView(source, R.id.rl_search, "method 'onClickMy'");
            rlSearchView = view;
            // A debouncing listener ignores repeat clicks until the re-enable it posts to the main
            // thread has run, so a quick double tap calls onClickMy once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.iv_msg, "method 'onClickMy'");
            ivMsgView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_msg, "method 'onClickMy'");
            tvMsgView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_scan, "method 'onClickMy'");
            llScanView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ll_car, "method 'onClickMy'");
            llCarView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickMy(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call throws, because the first call ends by nulling target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            // The fragment's view fields are cleared so they no longer point at these views;
            // fragment code that reads them after unbind sees null.
            target.viewPager = null;
            target.tabLayout = null;
            target.ll_head = null;
            target.swRrefresh = null;
            target.appBarLayout = null;

            // Listeners are removed before the references are dropped, so the views no longer
            // reach the fragment through the anonymous listeners.
            rlSearchView.setOnClickListener(null);
            rlSearchView = null;
            ivMsgView.setOnClickListener(null);
            ivMsgView = null;
            tvMsgView.setOnClickListener(null);
            tvMsgView = null;
            llScanView.setOnClickListener(null);
            llScanView = null;
            llCarView.setOnClickListener(null);
            llCarView = null;

            // This is the value the check at the top of unbind reads.
            this.target = null;
        }
    }
}
