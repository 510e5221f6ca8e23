/*
 * Butter Knife binder for SortFragment: it stores the two category containers into the fragment's
 * fields and wires the search row's clicks to the fragment's onClick through a debouncing
 * listener. unbind reverses both steps, nulling the fields and detaching the listener, and throws
 * if called again after the target is cleared.
 */
package oblabex.hpp.sort;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class SortFragment$$ViewBinder<T extends SortFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SortFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View llSearchView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ll_category1 = finder.findRequiredViewAsType(source, R.id.ll_category1, "field 'll_category1'", LinearLayout.class);
      target.ll_category2 = finder.findRequiredViewAsType(source, R.id.ll_category2, "field 'll_category2'", LinearLayout.class);
      // The description names the method this view is needed for and appears in the error if
      // ll_search is missing from the layout.
      View view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
      llSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_category1 = null;
      target.ll_category2 = null;

      llSearchView.setOnClickListener(null);
      llSearchView = null;

      this.target = null;
    }
  }
}
