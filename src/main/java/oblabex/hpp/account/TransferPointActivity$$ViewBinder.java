/*
 * Connects a TransferPointActivity to its layout. Each view the activity declares with @BindView
 * is looked up in the source and stored in the matching field. Clicks on bt_confirm and tv_all are
 * routed to the activity's onClick. InnerUnbinder keeps the target and both clicked views so that
 * unbind can later clear the fields and detach the listeners. bind must run after the layout is
 * inflated, because a required view that is absent makes the lookup throw.
 */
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

public class TransferPointActivity$$ViewBinder<T extends TransferPointActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Owns the binding between one activity instance and its views. A null target marks the binding
   * as already released.
   */
  protected static class InnerUnbinder<T extends TransferPointActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the bt_confirm view so that unbind can remove its click listener.
     */
    private View view2131296351;

    /**
     * Holds the tv_all view, which has a click listener but no field on the activity.
     */
    private View view2131297522;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_user_id = finder.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
      target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      // bt_confirm needs both a field and a click handler, so it is looked up once as a plain View
      // and then cast into the field.
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
      view2131296351 = view;
      // The debouncing listener ignores a click that arrives right after another one, which limits
      // duplicate submissions from a double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_points_to = finder.findRequiredViewAsType(source, R.id.tv_points_to, "field 'tv_points_to'", TextView.class);
      target.tv_fee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
      target.tb_pass2 = finder.findRequiredViewAsType(source, R.id.tb_pass2, "field 'tb_pass2'", ToggleButton.class);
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
      // A second unbind call fails here instead of dereferencing views that have already been
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_user_id = null;
      target.et_points = null;
      target.et_pass = null;
      target.tv_usable = null;
      target.bt_confirm = null;
      target.tv_points_to = null;
      target.tv_fee = null;
      target.tb_pass2 = null;

      // Listeners are removed so the views no longer hold a reference back to the activity through
      // the anonymous classes.
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131297522.setOnClickListener(null);
      view2131297522 = null;

      this.target = null;
    }
  }
}
