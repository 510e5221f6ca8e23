/*
 * Binds the delete icon, the tag flow layout and the no-data text of a SearchHistoryFragment, and
 * routes delete clicks to its onClick. The clicked view is kept in its own field, so unbind can
 * detach the listener after the fragment's fields are nulled.
 */
package oblabex.hpp.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zhy.view.flowlayout.TagFlowLayout;

import oblabex.hpp.R;

public class SearchHistoryFragment$$ViewBinder<T extends SearchHistoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchHistoryFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the delete view so its listener can still be removed after target.iv_delete is
     * cleared.
     */
    private View view2131296672;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
      target.iv_delete = finder.castView(view, R.id.iv_delete, "field 'iv_delete'");
      view2131296672 = view;
      // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a double tap
      // reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.flowLayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
      target.tv_search_no_data = finder.findRequiredViewAsType(source, R.id.tv_search_no_data, "field 'tv_search_no_data'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_delete = null;
      target.flowLayout = null;
      target.tv_search_no_data = null;

      // Detaching the listener stops later clicks from calling into an unbound fragment.
      view2131296672.setOnClickListener(null);
      view2131296672 = null;

      this.target = null;
    }
  }
}
