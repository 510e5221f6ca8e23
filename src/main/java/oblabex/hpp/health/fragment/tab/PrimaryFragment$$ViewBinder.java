/*
 * A Butter Knife binder that looks up PrimaryFragment's ll_main in the inflated source when bound
 * and sets it back to null on unbind. The InnerUnbinder keeps the target between these two steps.
 */
package oblabex.hpp.health.fragment.tab;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class PrimaryFragment$$ViewBinder<T extends oblabex.hpp.health.fragment.tab.PrimaryFragment>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new oblabex.hpp.health.fragment.tab.PrimaryFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends oblabex.hpp.health.fragment.tab.PrimaryFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when ll_main is missing from the source or is not a
      // LinearLayout.
      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind again after the target has been cleared throws, so each binding is released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;

      this.target = null;
    }
  }
}
