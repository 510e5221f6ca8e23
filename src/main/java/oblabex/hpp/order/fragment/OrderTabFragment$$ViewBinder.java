/*
 * Binds and clears the fragment's ll_main view. bind returns an InnerUnbinder, whose constructor
 * finds the required LinearLayout with id ll_main in source and stores it on the target; unbind
 * sets that field and the held target back to null.
 */
package oblabex.hpp.order.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class OrderTabFragment$$ViewBinder<T extends OrderTabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderTabFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After the first unbind, target is null, so a second call throws rather than clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;

      this.target = null;
    }
  }
}
