/*
 * Binds the RecyclerView with id ll_main_recommend_product into a CommonProductListFragment and
 * releases it on unbind. The lookup happens in the InnerUnbinder constructor, so the field is set
 * as soon as bind returns.
 */
package oblabex.hpp.home.fragment.tab;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class CommonProductListFragment$$ViewBinder<T extends CommonProductListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommonProductListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ll_main_recommend_product = finder.findRequiredViewAsType(source, R.id.ll_main_recommend_product, "field 'll_main_recommend_product'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The target is nulled after the first unbind, so calling unbind twice throws here instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main_recommend_product = null;

      this.target = null;
    }
  }
}
