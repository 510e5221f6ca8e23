package oblabex.hpp.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Binds TransferPointG2BActivity's fields and its confirm and "all" clicks. The returned Unbinder
 * undoes this.
 */
public class TransferPointG2BActivity$$ViewBinder<T extends TransferPointG2BActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferPointG2BActivity> implements Unbinder {
    protected T target;

    private View view2131296351;

    private View view2131297522;

    /**
     * All lookups are required, so a layout missing any of these ids fails at bind time rather
     * than leaving a null field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_user_id = finder.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
      target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
      view2131296351 = view;
      // The debounced listener stops rapid repeated taps on confirm from each posting an exchange.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_points_to = finder.findRequiredViewAsType(source, R.id.tv_points_to, "field 'tv_points_to'", TextView.class);
      target.tv_fee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
      target.tb_pass2 = finder.findRequiredViewAsType(source, R.id.tb_pass2, "field 'tb_pass2'", ToggleButton.class);
      // tv_all has no field, only the onClick binding.
      view = finder.findRequiredView(source, R.id.tv_all, "method 'onClick'");
      view2131297522 = view;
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
      // Unbinding twice throws, so each binding must be released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_user_id = null;
      target.et_points = null;
      target.et_pass = null;
      target.tv_usable = null;
      target.bt_confirm = null;
      target.tv_points_to = null;
      target.tv_fee = null;
      target.tb_pass2 = null;

      // Removing the listeners lets the views stop referencing the activity after unbind.
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131297522.setOnClickListener(null);
      view2131297522 = null;

      this.target = null;
    }
  }
}
