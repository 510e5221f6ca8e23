/*
 * Connects an AssertDetailFragment to its layout: bind creates an InnerUnbinder, whose constructor
 * finds the required ll_main view in source and stores it on the target, and whose unbind clears
 * that field and then drops the target.
 */
package oblabex.hpp.account.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class AssertDetailFragment$$ViewBinder<T extends AssertDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssertDetailFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so a second call throws and each binding can be released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.ll_main = null;

      this.target = null;
    }
  }
}
