/*
 * Butter Knife binder for SortActivity: the constructor looks up the two category containers in
 * the layout and stores them into the activity's fields. unbind clears those fields and its own
 * target reference, so a second unbind throws.
 */
package oblabex.hpp.sort;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class SortActivity$$ViewBinder<T extends SortActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SortActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails at bind time if either id is missing from the layout or is
      // not a LinearLayout.
      target.ll_category1 = finder.findRequiredViewAsType(source, R.id.ll_category1, "field 'll_category1'", LinearLayout.class);
      target.ll_category2 = finder.findRequiredViewAsType(source, R.id.ll_category2, "field 'll_category2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_category1 = null;
      target.ll_category2 = null;

      this.target = null;
    }
  }
}
