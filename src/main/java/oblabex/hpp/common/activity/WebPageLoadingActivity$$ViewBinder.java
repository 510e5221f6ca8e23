/*
 * Binds WebPageLoadingActivity's progress bar and web view fields to the views with ids pb_loading
 * and wv_details found in source, and nulls them on unbind. bind creates an InnerUnbinder whose
 * constructor does the lookups. The caller must keep the returned Unbinder to clear the fields
 * later.
 */
package oblabex.hpp.common.activity;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class WebPageLoadingActivity$$ViewBinder<T extends oblabex.hpp.common.activity.WebPageLoadingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new oblabex.hpp.common.activity.WebPageLoadingActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends oblabex.hpp.common.activity.WebPageLoadingActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A missing id or a view of the wrong type makes findRequiredViewAsType fail, with the
            // quoted text naming the field in the error.
            target.pbLoading = finder.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
            target.wvDetails = finder.findRequiredViewAsType(source, R.id.wv_details, "field 'wvDetails'", WebView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // unbind sets target to null, so calling it twice throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.pbLoading = null;
            target.wvDetails = null;

            this.target = null;
        }
    }
}
