/*
 * Generated Butter Knife binder that fills CartFragment's five view fields from the layout and
 * routes clicks on tv_go_to_pay to the fragment's onClick. The constructor does every lookup at
 * bind time. unbind reverses this by nulling those fields and detaching the click listener, and a
 * second unbind throws.
 */
package oblabex.hpp.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

// Generated code from Butter Knife. Do not modify!
public class CartFragment$$ViewBinder<T extends CartFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CartFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Simplifies the code required to bind and unbind the view in a {@link ViewBinder}.
   */
  protected static class InnerUnbinder<T extends CartFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener it set here.
     */
    private View goToPayView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
      target.rl_bottom = finder.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
      target.cb_all = finder.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
      target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
      target.tv_total_contribute = finder.findRequiredViewAsType(source, R.id.tv_total_contribute, "field 'tv_total_contribute'", TextView.class);
      // Required lookup, so a layout without tv_go_to_pay fails at bind time instead of leaving a
      // null view.
      view = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      goToPayView = view;
      // The debouncing listener drops a click that follows another too closely, so a quick double
      // tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;
      target.rl_bottom = null;
      target.cb_all = null;
      target.tv_total = null;
      target.tv_total_contribute = null;

      goToPayView.setOnClickListener(null);
      goToPayView = null;

      this.target = null;
    }
  }
}
