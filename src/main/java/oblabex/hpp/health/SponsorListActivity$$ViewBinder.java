/*
 * Binds SponsorListActivity's ll_main container by id when bind is called and sets it back to null
 * on unbind. The InnerUnbinder holds the target between the two, and a second unbind throws
 * because the target is already cleared.
 */
package oblabex.hpp.health;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class SponsorListActivity$$ViewBinder<T extends SponsorListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SponsorListActivity> implements Unbinder {
        protected T target;


        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // A required lookup, so the layout must hold an ll_main LinearLayout.
            target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.ll_main = null;
            this.target = null;
        }
    }
}
