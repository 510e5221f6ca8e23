/*
 * Connects CouponToPoOrIntActivity to its layout. The InnerUnbinder constructor finds six text
 * views and inputs and three LinearLayouts in the source and assigns them to the activity. It also
 * attaches debouncing listeners to the confirm button and tv_all, and both call the activity's
 * onClick. unbind reverses every assignment, detaches the two listeners and leaves this Unbinder
 * unusable.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class CouponToPoOrIntActivity$$ViewBinder<T extends CouponToPoOrIntActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CouponToPoOrIntActivity> implements Unbinder {
    protected T target;

    /**
     * Stored confirm-button and tv_all views, held only so unbind can remove their listeners.
     */
    private View view2131296351;

    private View view2131297522;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required typed lookups fail at bind time when a view is missing or is of another class.
      target.tv_awl_about = finder.findRequiredViewAsType(source, R.id.tv_awl_about, "field 'tv_awl_about'", TextView.class);
      target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
      target.tv_awl_price = finder.findRequiredViewAsType(source, R.id.tv_awl_price, "field 'tv_awl_price'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_awl_total = finder.findRequiredViewAsType(source, R.id.tv_awl_total, "field 'tv_awl_total'", TextView.class);
      target.tv_unit_amount = finder.findRequiredViewAsType(source, R.id.tv_unit_amount, "field 'tv_unit_amount'", TextView.class);
      target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
      target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
      target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
      // Debouncing drops a tap that follows another too closely, so a fast double tap on confirm
      // produces one onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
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
      // Throws on a second call because the first call clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tv_awl_about = null;
      target.et_points = null;
      target.tv_awl_price = null;
      target.tv_usable = null;
      target.tv_awl_total = null;
      target.tv_unit_amount = null;
      target.ll1 = null;
      target.ll2 = null;
      target.ll3 = null;

      // Clearing each listener before dropping the view reference stops the view from keeping the
      // captured target reachable.
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131297522.setOnClickListener(null);
      view2131297522 = null;

      this.target = null;
    }
  }
}
