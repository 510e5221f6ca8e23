/*
 * Binds the withdrawal screen's views to the activity's fields and sends clicks on the send-code
 * and confirm buttons to its onClick. bind creates an InnerUnbinder, and its constructor does all
 * the lookups. Every lookup is required, so a layout that lacks one of these ids fails when
 * binding, not on first use. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind may be called only once: a second call throws because target is null by then.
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

public class WithdrawWlActivity2$$ViewBinder<T extends WithdrawWlActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawWlActivity2> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button. It is kept only so unbind can remove its listener, because the
     * activity has no field for this view.
     */
    private View view2131296351;

    /**
     * Holds the send-code button, so unbind can remove the listener that was attached in the
     * constructor.
     */
    private View view2131296356;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_amount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onClick'");
      target.bt_send = (Button) finder.castView(view, R.id.bt_send, "field 'bt_send'");
      view2131296356 = view;
      // The debouncing listener stops rapid repeated taps from each reaching onClick, so one press
      // normally sends a single code request.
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
      target.tv_title1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
      target.tv_heb_price = finder.findRequiredViewAsType(source, R.id.tv_heb_price, "field 'tv_heb_price'", TextView.class);
      target.tv_title2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
      target.tv_dh_num = finder.findRequiredViewAsType(source, R.id.tv_dh_num, "field 'tv_dh_num'", TextView.class);
      // Confirm is looked up only to attach its click handler, so the message names the method and
      // not a field.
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
      // A second unbind fails here because the first unbind sets target to null at its end.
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
      target.tv_title1 = null;
      target.tv_heb_price = null;
      target.tv_title2 = null;
      target.tv_dh_num = null;

      // The listeners are removed so the views no longer call into the activity after it is
      // unbound.
      view2131296356.setOnClickListener(null);
      view2131296356 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;

      this.target = null;
    }
  }
}
