/*
 * Binds the WithdrawCompanyActivity layout's views to the activity's fields and sends clicks on
 * three views to its onViewClicked method. bind creates an InnerUnbinder. Its constructor looks up
 * each view by id in source, which throws if a required view is missing, and attaches debouncing
 * click listeners. unbind reverses this: it nulls the fields, detaches the listeners and clears
 * the target, so it can run only once.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * The type bound keeps every field and onViewClicked reachable from subclasses of the activity
 * too.
 */
public class WithdrawCompanyActivity$$ViewBinder<T extends WithdrawCompanyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawCompanyActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the view that got a click listener so unbind can detach it; the other two view fields
     * below do the same for their views.
     */
    private View view2131296796;

    private View view2131296380;

    private View view2131297522;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_amount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.ll_bank_info = finder.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'll_bank_info'", LinearLayout.class);
      // ll_bank_add is both a bound field and a click target, so one lookup serves both the cast
      // and the listener.
      view = finder.findRequiredView(source, R.id.ll_bank_add, "field 'll_bank_add' and method 'onViewClicked'");
      target.ll_bank_add = finder.castView(view, R.id.ll_bank_add, "field 'll_bank_add'");
      view2131296796 = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.tv_available = finder.findRequiredViewAsType(source, R.id.tv_available, "field 'tv_available'", TextView.class);
      target.tv_miner_money = finder.findRequiredViewAsType(source, R.id.tv_miner_money, "field 'tv_miner_money'", TextView.class);
      target.tv_bank_name = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
      target.tv_bank_num = finder.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tv_bank_num'", TextView.class);
      target.tv_bank_branch = finder.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tv_bank_branch'", TextView.class);
      // btn_submit and tv_all are click targets only; no activity field keeps them.
      view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
      view2131296380 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
      view2131297522 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so each unbinder is released exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_amount = null;
      target.et_pass = null;
      target.ll_bank_info = null;
      target.ll_bank_add = null;
      target.tv_available = null;
      target.tv_miner_money = null;
      target.tv_bank_name = null;
      target.tv_bank_num = null;
      target.tv_bank_branch = null;

      // Removing the listeners stops the views from holding a reference back to the activity
      // through the anonymous listeners.
      view2131296796.setOnClickListener(null);
      view2131296796 = null;
      view2131296380.setOnClickListener(null);
      view2131296380 = null;
      view2131297522.setOnClickListener(null);
      view2131297522 = null;

      this.target = null;
    }
  }
}
