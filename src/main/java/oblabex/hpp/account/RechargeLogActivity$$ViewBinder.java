/*
 * Binds the required ll_main LinearLayout from the given source into a RechargeLogActivity and
 * returns an Unbinder that later sets that field back to null. Because unbind also drops its
 * stored target, a second unbind call throws IllegalStateException.
 */
package oblabex.hpp.account;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class RechargeLogActivity$$ViewBinder<T extends RechargeLogActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeLogActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent or the view is not a LinearLayout, and
      // the quoted text names the field in that failure.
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
