/*
 * Binds the ll_main container of a SearchProductFragment when created and nulls it on unbind. The
 * lookup throws if ll_main is missing or is not a LinearLayout, and a second unbind throws
 * IllegalStateException.
 */
package oblabex.hpp.home.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class SearchProductFragment$$ViewBinder<T extends SearchProductFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchProductFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;

      // Clearing the target is what makes a repeated unbind fail.
      this.target = null;
    }
  }
}
