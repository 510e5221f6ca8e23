/*
 * Binds the withdrawal screen's views into the activity's fields and sends taps on the submit
 * button and the tv_all view to onViewClicked; unbind undoes this. The constructor does every
 * lookup at bind time. The unbinder keeps the two clickable views so it can detach their listeners
 * later.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class WithdrawRemainingActivity$$ViewBinder<T extends WithdrawRemainingActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind returns a new unbinder that holds this target; the caller keeps it to undo the
    // binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawRemainingActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the submit button's listener.
     */
    private View view2131296380;

    private View view2131297522;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_amount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.tv_bank_info = finder.findRequiredViewAsType(source, R.id.tv_bank_info, "field 'tv_bank_info'", TextView.class);
      target.ll_bank = finder.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
      target.tv_available = finder.findRequiredViewAsType(source, R.id.tv_available, "field 'tv_available'", TextView.class);
      target.tv_miner_money = finder.findRequiredViewAsType(source, R.id.tv_miner_money, "field 'tv_miner_money'", TextView.class);
      target.tv_tips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
      // Submit is looked up once and used both as the target's field and as a click source; a
      // missing view fails with the description string.
      view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
      target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
      view2131296380 = view;
      // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tv_all gets only a click listener, not a field on the target.
      view = finder.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
      view2131297522 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, so each unbinder works only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_amount = null;
      target.et_pass = null;
      target.tv_bank_info = null;
      target.ll_bank = null;
      target.tv_available = null;
      target.tv_miner_money = null;
      target.tv_tips = null;
      target.btn_submit = null;

      // Listeners are cleared before the references are dropped, so these views stop calling into
      // the released activity.
      view2131296380.setOnClickListener(null);
      view2131296380 = null;
      view2131297522.setOnClickListener(null);
      view2131297522 = null;

      this.target = null;
    }
  }
}
