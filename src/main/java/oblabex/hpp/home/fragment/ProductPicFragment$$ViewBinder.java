/*
 * Binds the ll_root container of a ProductPicFragment on creation and clears it on unbind. The
 * lookup throws when ll_root is absent or is not a LinearLayout, and unbinding twice throws
 * IllegalStateException.
 */
package oblabex.hpp.home.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ProductPicFragment$$ViewBinder<T extends ProductPicFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProductPicFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_root = null;

      // Dropping the target is what marks these bindings as cleared for the check above.
      this.target = null;
    }
  }
}
