/*
 * Connects the order screen's views to FillLootOrderActivity fields by resource id and sends
 * clicks from three views to its onClick. bind only creates an InnerUnbinder, whose constructor
 * does every lookup at once. It keeps each clickable view so that unbind can detach its listener
 * later. The lookups are ButterKnife's required kind, so an id absent from the inflated layout
 * fails binding at once, with a message naming the field or method that needed it. Bindings must
 * be cleared once. A second unbind throws, because the target reference is dropped at the end of
 * the first.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class FillLootOrderActivity$$ViewBinder<T extends FillLootOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FillLootOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener set on the empty-address row.
     */
    private View view2131297246;

    /**
     * Held only so unbind can remove the click listener set on the filled-address row.
     */
    private View view2131297245;

    /**
     * Held only so unbind can remove the listener from the pay button, which has no field of its
     * own in the activity.
     */
    private View view2131297684;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Direct assignment works because the activity's fields are non-private and in the same
      // package. Making any of them private would break this binder.
      target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
      target.tv_total_contribute = finder.findRequiredViewAsType(source, R.id.tv_total_contribute, "field 'tv_total_contribute'", TextView.class);
      target.tv_ship_address = finder.findRequiredViewAsType(source, R.id.tv_ship_address, "field 'tv_ship_address'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_shop_name = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
      target.tv_ship_address_other = finder.findRequiredViewAsType(source, R.id.tv_ship_address_other, "field 'tv_ship_address_other'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
      target.tv_specification = finder.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_price_loot = finder.findRequiredViewAsType(source, R.id.tv_price_loot, "field 'tv_price_loot'", TextView.class);
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.tv_ship_money = finder.findRequiredViewAsType(source, R.id.tv_ship_money, "field 'tv_ship_money'", TextView.class);
      target.tv_pay_money_p = finder.findRequiredViewAsType(source, R.id.tv_pay_money_p, "field 'tv_pay_money_p'", TextView.class);
      // This view is both stored in rl_address_empty and given a listener, so the lookup message
      // names both the field and the method.
      view = finder.findRequiredView(source, R.id.rl_address_empty, "field 'rl_address_empty' and method 'onClick'");
      target.rl_address_empty = finder.castView(view, R.id.rl_address_empty, "field 'rl_address_empty'");
      view2131297246 = view;
      // The debouncing listener ignores a click that arrives before the main thread has run again
      // after a previous one, so a double tap opens the address picker only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClick'");
      target.rl_address = finder.castView(view, R.id.rl_address, "field 'rl_address'");
      view2131297245 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_p_info = finder.findRequiredViewAsType(source, R.id.ll_p_info, "field 'll_p_info'", LinearLayout.class);
      target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
      // The pay button is looked up only to attach a listener. The activity keeps no reference to
      // it, so only view2131297684 holds it.
      view = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      view2131297684 = view;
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
      // The target is nulled at the end of unbind, so a second call fails here instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // After this, any use of these fields in the activity throws a NullPointerException. Code
      // that runs after unbind must not touch them.
      target.tv_total = null;
      target.tv_total_contribute = null;
      target.tv_ship_address = null;
      target.tv_name = null;
      target.tv_shop_name = null;
      target.tv_ship_address_other = null;
      target.iv_pic = null;
      target.tv_content = null;
      target.tv_specification = null;
      target.tv_price = null;
      target.tv_price_loot = null;
      target.tv_num = null;
      target.tv_ship_money = null;
      target.tv_pay_money_p = null;
      target.rl_address_empty = null;
      target.rl_address = null;
      target.ll_p_info = null;
      target.ll_top = null;

      // Each listener is removed because it is an anonymous class that captures target and would
      // keep the activity reachable through its views.
      view2131297246.setOnClickListener(null);
      view2131297246 = null;
      view2131297245.setOnClickListener(null);
      view2131297245 = null;
      view2131297684.setOnClickListener(null);
      view2131297684 = null;

      this.target = null;
    }
  }
}
