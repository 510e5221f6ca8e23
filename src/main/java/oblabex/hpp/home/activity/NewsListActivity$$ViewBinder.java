/*
 * Binds the ll_main view of a NewsListActivity and releases it again. bind creates an
 * InnerUnbinder whose constructor looks up the required view and keeps the target, and unbind
 * nulls the field and the stored target.
 */
package oblabex.hpp.home.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends NewsListActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.ll_main = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds the target already null and throws, so each binding can be
            // released only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.ll_main = null;
            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }
}
