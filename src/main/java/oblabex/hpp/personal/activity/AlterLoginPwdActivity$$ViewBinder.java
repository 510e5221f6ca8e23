/*
 * Wires the password-change screen to its layout. bind builds an InnerUnbinder whose constructor
 * looks up the three password inputs into the activity's fields and routes debounced clicks on the
 * confirm button to onViewClicked. unbind reverses this once by clearing those fields and
 * detaching the listener.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class AlterLoginPwdActivity$$ViewBinder<T extends AlterLoginPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlterLoginPwdActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener from the confirm button after the activity
     * fields are cleared.
     */
    private View viewBtConfirm;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_old_pass = finder.findRequiredViewAsType(source, R.id.et_old_pass, "field 'et_old_pass'", EditText.class);
      target.et_new_pass = finder.findRequiredViewAsType(source, R.id.et_new_pass, "field 'et_new_pass'", EditText.class);
      target.et_new_pwd_again = finder.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'et_new_pwd_again'", EditText.class);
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
      // target doubles as the bound flag, so a second unbind fails here instead of touching views
      // that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_old_pass = null;
      target.et_new_pass = null;
      target.et_new_pwd_again = null;

      viewBtConfirm.setOnClickListener(null);
      viewBtConfirm = null;

      this.target = null;
    }
  }
}
