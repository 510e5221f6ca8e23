/*
 * Connects the account-change screen to its layout. The constructor fills the activity's phone,
 * code, send-button and two label fields. Debounced clicks on both the send and confirm buttons go
 * to the same onViewClicked, which tells them apart by view id. unbind nulls those fields, removes
 * both listeners and can run only once.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class AlterPhoneActivity$$ViewBinder<T extends AlterPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlterPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * viewBtSend and viewBtConfirm hold the clickable views only so unbind can detach their
     * listeners.
     */
    private View viewBtSend;
    private View viewBtConfirm;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
      // bt_send is looked up once and used both as a field, after the cast to Button, and as a
      // click source.
      view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onViewClicked'");
      target.bt_send = (Button) finder.castView(view, R.id.bt_send, "field 'bt_send'");
      viewBtSend = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tv_account_info = finder.findRequiredViewAsType(source, R.id.tv_account_info, "field 'tv_account_info'", TextView.class);
      target.tv_account_hint = finder.findRequiredViewAsType(source, R.id.tv_account_hint, "field 'tv_account_hint'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
      viewBtConfirm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a repeated call, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_phone = null;
      target.et_code = null;
      target.bt_send = null;
      target.tv_account_info = null;
      target.tv_account_hint = null;

      // Listeners are cleared through the saved views, not the activity fields, which are already
      // null by this point.
      viewBtSend.setOnClickListener(null);
      viewBtSend = null;
      viewBtConfirm.setOnClickListener(null);
      viewBtConfirm = null;

      this.target = null;
    }
  }
}
