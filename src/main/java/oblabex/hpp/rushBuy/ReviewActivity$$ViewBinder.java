/*
 * Binds ReviewActivity's layout views to its fields and clears them again. bind creates an
 * InnerUnbinder whose constructor looks up ll_main, tv1, tv2 and tv3 in the source, each required
 * and cast to its declared type. unbind nulls those fields and its own target, so it can succeed
 * only once.
 */
package oblabex.hpp.rushBuy;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ReviewActivity$$ViewBinder<T extends ReviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReviewActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
      target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
      target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
      target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is null only after an earlier unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;
      target.tv1 = null;
      target.tv2 = null;
      target.tv3 = null;

      this.target = null;
    }
  }
}
