/*
 * Binds four views of AbsHeadRecycleViewActivity by id (recycler, head container, refresh layout,
 * app bar) into the target's fields when the binder is created. unbind nulls those fields and
 * releases the target, and binding again requires a new binder.
 */
package oblabex.hpp.tools;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;

public class AbsHeadRecycleViewActivity$$ViewBinder<T extends AbsHeadRecycleViewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AbsHeadRecycleViewActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails when the id is absent or the view has another type, and
            // the quoted field name appears in that error.
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
            target.ll_head = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
            target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
            target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call on the same binder throws instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.recyclerView = null;
            target.ll_head = null;
            target.swipeRefresh = null;
            target.appBarLayout = null;

            // Clearing the reference is what lets a later call detect that the bindings are
            // already gone.
            this.target = null;
        }
    }
}
