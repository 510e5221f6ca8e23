/*
 * Binds the ll_main LinearLayout of a BOrderTabFragment when its view is bound and clears the
 * field again on unbind. findRequiredViewAsType fails with a message naming the field if
 * R.id.ll_main is missing. A second unbind call throws IllegalStateException, because target is
 * already null.
 */
package oblabex.hpp.beauty.order;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class BOrderTabFragment$$ViewBinder<T extends BOrderTabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BOrderTabFragment> implements Unbinder {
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

      this.target = null;
    }
  }
}
