/*
 * Binds WithdrawWlActivity's widget fields to views found by id in a source and routes taps on the
 * send and confirm buttons to the activity's onClick, then undoes all of it on unbind. bind
 * returns an InnerUnbinder whose constructor does every lookup and listener setup. The unbinder
 * keeps both clickable views so that their listeners can be cleared later. unbind may run once per
 * bind; a second call throws because target is already null.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class WithdrawWlActivity$$ViewBinder<T extends WithdrawWlActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawWlActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button view only so that unbind can clear its listener; the activity has
     * no field for it.
     */
    private View view2131296351;

    /**
     * Holds the send button view, the same object stored in target.bt_send.
     */
    private View view2131296356;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails if source lacks the id or the view is not of the given type;
      // the quoted text names the field in that failure message.
      target.et_amount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onClick'");
      target.bt_send = (Button) finder.castView(view, R.id.bt_send, "field 'bt_send'");
      view2131296356 = view;
      // The debouncing listener drops quick repeat taps, so one press reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_miner_money = finder.findRequiredViewAsType(source, R.id.tv_miner_money, "field 'tv_miner_money'", TextView.class);
      target.tv_min = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
      target.tv_max = finder.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
      target.tv_available = finder.findRequiredViewAsType(source, R.id.tv_available, "field 'tv_available'", TextView.class);
      target.tv_total_deduct = finder.findRequiredViewAsType(source, R.id.tv_total_deduct, "field 'tv_total_deduct'", TextView.class);
      target.tv_total_into_account = finder.findRequiredViewAsType(source, R.id.tv_total_into_account, "field 'tv_total_into_account'", TextView.class);
      // bt_confirm is looked up only to attach its click listener.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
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
      // Guards against a second unbind, which would otherwise dereference the views that were
      // cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_amount = null;
      target.et_pass = null;
      target.et_code = null;
      target.bt_send = null;
      target.tv_miner_money = null;
      target.tv_min = null;
      target.tv_max = null;
      target.tv_available = null;
      target.tv_total_deduct = null;
      target.tv_total_into_account = null;

      // The anonymous listeners capture target, so removing them stops the views from referencing
      // the activity.
      view2131296356.setOnClickListener(null);
      view2131296356 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;

      // Clearing target is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
