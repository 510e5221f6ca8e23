/*
 * Wires TransferComPointActivity's views for this screen. bind creates an InnerUnbinder, and its
 * constructor fetches every required view from source into the activity's fields. It also routes
 * clicks on bt_confirm and tv_all to the activity's onClick. The two clickable views are kept in
 * the unbinder so that unbind can detach their listeners before it nulls the fields. An unbinder
 * supports a single unbind.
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

public class TransferComPointActivity$$ViewBinder<T extends TransferComPointActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferComPointActivity> implements Unbinder {
    protected T target;

    /**
     * The bt_confirm view, kept only so unbind can take its listener off.
     */
    private View view2131296351;

    /**
     * The tv_all view, kept for listener removal; the activity has no field for it.
     */
    private View view2131297522;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup throws, naming the quoted field, when the id is missing or the view is of
      // another class, so a layout change shows up at bind time.
      target.et_user_id = finder.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
      target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      // A single lookup supplies both the bt_confirm field and the view that gets the listener.
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
      view2131296351 = view;
      // The debouncing listener ignores clicks until its posted reset runs, so a rapid double tap
      // calls onClick once.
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
      // Because unbind ends by nulling target, calling it again throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_user_id = null;
      target.et_points = null;
      target.et_pass = null;
      target.tv_usable = null;
      target.bt_confirm = null;
      target.tv_points_to = null;
      target.tv_fee = null;
      target.tb_pass2 = null;

      // The listeners hold the captured target, so detaching them breaks the path from the kept
      // views back to the activity.
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131297522.setOnClickListener(null);
      view2131297522 = null;

      this.target = null;
    }
  }
}
