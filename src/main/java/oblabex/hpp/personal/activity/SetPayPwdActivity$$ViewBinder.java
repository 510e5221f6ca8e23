/*
 * Binds the views and click handlers that SetPayPwdActivity declares, and releases them again.
 * bind creates an InnerUnbinder, whose constructor looks up each required view in source, stores
 * it in the activity's fields and sends both button clicks to onViewClicked. The two clickable
 * views are also kept here so that unbind can detach their listeners. unbind must run once, after
 * bind: it nulls the activity fields, removes the listeners and drops the target.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class SetPayPwdActivity$$ViewBinder<T extends SetPayPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetPayPwdActivity> implements Unbinder {
    protected T target;

    /**
     * The send-button view, kept only so that unbind can remove its listener.
     */
    private View view2131296356;

    /**
     * The confirm-button view, which has no field in the activity and is kept here only for
     * unbind.
     */
    private View view2131296351;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.et_pay_pass = finder.findRequiredViewAsType(source, R.id.et_pay_pass, "field 'et_pay_pass'", EditText.class);
      target.et_pay_pass_again = finder.findRequiredViewAsType(source, R.id.et_pay_pass_again, "field 'et_pay_pass_again'", EditText.class);
      target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
      target.rl_send = finder.findRequiredViewAsType(source, R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
      // bt_send is looked up once as a plain View and kept for unbind, then cast to Button for the
      // activity field; the description names both the field and the method, so an error for a
      // missing view mentions both.
      view2131296356 = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onViewClicked'");
      target.bt_send = (Button) finder.castView(view2131296356, R.id.bt_send, "field 'bt_send'");
      ((View)view2131296356).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ll_warn = finder.findRequiredViewAsType(source, R.id.ll_warn, "field 'll_warn'", LinearLayout.class);
      // Both buttons call the same onViewClicked, which tells them apart by the id of the view it
      // receives.
      view2131296351 = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
      ((View)view2131296351).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of the first unbind, so a second call throws here instead of
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_pay_pass = null;
      target.et_pay_pass_again = null;
      target.et_code = null;
      target.rl_send = null;
      target.bt_send = null;
      target.ll_warn = null;

      ((View)view2131296356).setOnClickListener(null);
      view2131296356 = null;
      ((View)view2131296351).setOnClickListener(null);
      view2131296351 = null;

      this.target = null;
    }
  }
}
