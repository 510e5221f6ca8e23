/*
 * Binds LootFragment's views: three fields found by id and one debounced click on the search label
 * that calls onClick. unbind clears them and throws if it is called a second time.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class LootFragment$$ViewBinder<T extends LootFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the search view so that unbind can remove the listener it added.
   */
  protected static class InnerUnbinder<T extends LootFragment> implements Unbinder {
    protected T target;

    private View tvSearchView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
      target.tv_title_sub = finder.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
      // ll_main is the container into which loadData later adds the product list's root view, so
      // it must exist at bind time.
      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
      tvSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target becomes null only at the end of the first unbind, so this check catches a repeated
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_time = null;
      target.tv_title_sub = null;
      target.ll_main = null;

      tvSearchView.setOnClickListener(null);
      tvSearchView = null;

      this.target = null;
    }
  }
}
