/*
 * Fills the bank activity's four layout fields from the source view tree and sends clicks on the
 * add-bank text and the confirm button to its onViewClicked. InnerUnbinder keeps the target and
 * both clickable views so that unbind can null the fields, detach the listeners and drop its own
 * references. Unbind may run only once, because it clears the target it checks.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class BankManageActivity$$ViewBinder<T extends BankManageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BankManageActivity> implements Unbinder {
    protected T target;

    private View view2131297516;

    private View view2131296351;

    /**
     * Each findRequired call fails with the given description string when the id is absent from
     * the source, so layout and field names must stay in step.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.ll_add = finder.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
      target.ll_bank_info = finder.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'll_bank_info'", LinearLayout.class);
      target.tv_bank_name = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
      target.tv_tail = finder.findRequiredViewAsType(source, R.id.tv_tail, "field 'tv_tail'", TextView.class);
      // The clickable views are kept in fields only so unbind can remove their listeners later.
      view2131297516 = finder.findRequiredView(source, R.id.tv_add_bank, "method 'onViewClicked'");
      // DebouncingOnClickListener drops a click that comes right after another, so a double tap
      // calls onViewClicked once.
      view2131297516.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view2131296351 = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
      view2131296351.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The end of the first unbind sets target to null, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_add = null;
      target.ll_bank_info = null;
      target.tv_bank_name = null;
      target.tv_tail = null;

      // Listeners are cleared before the view references are dropped, so the views no longer hold
      // the activity through the anonymous listeners.
      view2131297516.setOnClickListener(null);
      view2131297516 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;

      this.target = null;
    }
  }
}
