/*
 * Attaches the layout's ll_main container to a PtIngActivity and detaches it again. bind builds an
 * InnerUnbinder, which does the lookup, and unbind reverses it.
 */
package oblabex.hpp.home.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class PtIngActivity$$ViewBinder<T extends PtIngActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All view lookup happens in the InnerUnbinder constructor, so the returned object already
    // holds the bound target.
    return new InnerUnbinder<>(target,finder,source);
  }

  protected static class InnerUnbinder<T extends PtIngActivity> implements Unbinder {
    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails with an exception if the layout has no ll_main view of type LinearLayout, so a
      // layout change breaks the activity at bind time.
      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;
      this.target = null;
    }
  }
}
