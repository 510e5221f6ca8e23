/*
 * Binds ProxyPublicityFragment's views from a source: it fills the target's ll_main field and
 * routes clicks on the confirm button to target.onClick. bind creates an InnerUnbinder whose
 * constructor does all lookups, so the returned object is the only handle for undoing them.
 */
package oblabex.hpp.personal.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ProxyPublicityFragment$$ViewBinder<T extends ProxyPublicityFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProxyPublicityFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener; the target has no field for this view.
     */
    private View btConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
      View btConfirmView = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      this.btConfirmView = btConfirmView;
      btConfirmView.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;
      this.btConfirmView.setOnClickListener(null);
      this.btConfirmView = null;

      this.target = null;
    }
  }
}
