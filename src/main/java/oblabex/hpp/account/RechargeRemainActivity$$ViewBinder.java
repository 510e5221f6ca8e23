/*
 * Binds RechargeRemainActivity's view fields and its two click handlers to views found in a source
 * through a ButterKnife Finder. bind returns an InnerUnbinder whose constructor does every lookup
 * at once. Each id listed there must therefore exist in the source, or the required-view lookup
 * throws. The unbinder keeps the two clickable views so that unbind can detach their listeners,
 * then clears the activity's fields and its own target reference. Both buttons forward taps to the
 * activity's onClick through ButterKnife's debouncing listener, which drops rapid repeat taps.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class RechargeRemainActivity$$ViewBinder<T extends RechargeRemainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RechargeRemainActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the listener from the tv_go_to_pay view in the activity
     * layout.
     */
    private View view2131297684;

    /**
     * Kept only so that unbind can remove the listener from the tv_go_off_line view.
     */
    private View view2131297683;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_remain_money = finder.findRequiredViewAsType(source, R.id.tv_remain_money, "field 'tv_remain_money'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_exchange_points = finder.findRequiredViewAsType(source, R.id.tv_exchange_points, "field 'tv_exchange_points'", TextView.class);
      target.tv_usable_coupon = finder.findRequiredViewAsType(source, R.id.tv_usable_coupon, "field 'tv_usable_coupon'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_coupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
      target.rg_main = finder.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
      target.rb_miaogou = finder.findRequiredViewAsType(source, R.id.rb_miaogou, "field 'rb_miaogou'", RadioButton.class);
      target.ll_pay4 = finder.findRequiredViewAsType(source, R.id.ll_pay4, "field 'll_pay4'", LinearLayout.class);
      target.ll_pay0 = finder.findRequiredViewAsType(source, R.id.ll_pay0, "field 'll_pay0'", LinearLayout.class);
      target.ll_pay9 = finder.findRequiredViewAsType(source, R.id.ll_pay9, "field 'll_pay9'", LinearLayout.class);
      // The activity's onClick switch acts only on tv_go_off_line, so a tap routed here reaches
      // its default branch and does nothing.
      view2131297684 = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      view2131297684.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view2131297683 = finder.findRequiredView(source, R.id.tv_go_off_line, "method 'onClick'");
      view2131297683.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind sets target to null at its end, so a second call throws here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_remain_money = null;
      target.tv_cost_points = null;
      target.tv_exchange_points = null;
      target.tv_usable_coupon = null;
      target.tv_usable = null;
      target.tv_coupon = null;
      target.ll_main = null;
      target.rg_main = null;
      target.rb_miaogou = null;
      target.ll_pay4 = null;
      target.ll_pay0 = null;
      target.ll_pay9 = null;

      // Listeners are removed before the references are dropped, so the views stop holding the
      // anonymous listeners that capture the activity.
      view2131297684.setOnClickListener(null);
      view2131297684 = null;
      view2131297683.setOnClickListener(null);
      view2131297683 = null;

      this.target = null;
    }
  }
}
