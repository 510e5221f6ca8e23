/*
 * Binds and unbinds ProofListActivity's ll_main for ButterKnife. bind creates an InnerUnbinder,
 * which looks up the view at once and keeps the target. unbind clears both the field and the
 * stored target.
 */
package oblabex.hpp.home.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ProofListActivity$$ViewBinder<T extends oblabex.hpp.home.activity.ProofListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Binds only ll_main, which must exist in the layout or binding fails.
   */
  protected static class InnerUnbinder<T extends oblabex.hpp.home.activity.ProofListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The label string only names the field in the error raised when ll_main is missing or is
      // not a LinearLayout.
      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;

      // Nulling target releases the activity and is exactly what the check above detects on a
      // later call.
      this.target = null;
    }
  }
}
