/*
 * Binds ll_main of AssetDetailActivity and fails at bind time if the layout lacks it. unbind nulls
 * the field and then the target, so a second unbind throws.
 */
package oblabex.hpp.account;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class AssetDetailActivity$$ViewBinder<T extends AssetDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetDetailActivity> implements Unbinder {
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
