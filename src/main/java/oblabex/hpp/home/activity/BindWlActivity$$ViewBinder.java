/*
 * Connects the account-binding screen's layout to BindWlActivity. bind hands the finder, target
 * and source to InnerUnbinder. Its constructor looks up each required view, stores the three input
 * fields and the send button on the target, and sends clicks on the send button, confirm button
 * and help text to target.onViewClicked. The three clickable views are also kept in this object so
 * unbind can detach their listeners. unbind may run only once per binding; after it, the target's
 * fields and this object's references are all null.
 */
package oblabex.hpp.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class BindWlActivity$$ViewBinder<T extends oblabex.hpp.home.activity.BindWlActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends oblabex.hpp.home.activity.BindWlActivity> implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener, since the confirm button and the help
     * text have no field on the target.
     */
    private View view2131296351;

    private View view2131296356;

    private View view2131298159;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_account = finder.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
      target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
      // findRequiredView throws an error carrying this description when the layout lacks the id,
      // so a renamed or removed id fails at bind time rather than as a later null.
      view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onViewClicked'");
      target.bt_send = (Button) finder.castView(view, R.id.bt_send, "field 'bt_send'");
      view2131296356 = view;
      // The debouncing listener ignores a repeat click that arrives before the previous one has
      // been handled, which keeps a quick double tap from reaching onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
      view2131296351 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_wl_op_way, "method 'onViewClicked'");
      view2131298159 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call stops here instead of calling methods on the view fields already set
      // to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_name = null;
      target.et_account = null;
      target.et_code = null;
      target.bt_send = null;

      // Listeners are cleared before the references are dropped, so the views no longer hold
      // anonymous listeners that point back at the target.
      view2131296356.setOnClickListener(null);
      view2131296356 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131298159.setOnClickListener(null);
      view2131298159 = null;

      this.target = null;
    }
  }
}
