/*
 * Connects SelectProductActivity to its layout: bind looks up the ll_main view in the given source
 * and stores it in the activity's field, and the returned unbinder later clears that field.
 * Unbinding works only once.
 */
package oblabex.hpp.loot;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class SelectProductActivity$$ViewBinder<T extends SelectProductActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectProductActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // Fails with an exception naming the field when the view is absent or is not a LinearLayout.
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
