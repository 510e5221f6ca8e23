/*
 * Binds the single ll_main container of MyGoodsStoreActivity on construction and clears it on
 * unbind. A missing or wrongly typed view fails at bind time, and a second unbind throws because
 * the target has already been cleared.
 */
package oblabex.hpp.loot;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class MyGoodsStoreActivity$$ViewBinder<T extends MyGoodsStoreActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) { return new InnerUnbinder<>(target, finder, source); }

  protected static class InnerUnbinder<T extends MyGoodsStoreActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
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
