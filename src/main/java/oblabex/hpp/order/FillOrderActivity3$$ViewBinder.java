/*
 * Binds FillOrderActivity3's layout views into its fields and wires three clickable views to its
 * onClick, then undoes both on unbind. bind hands off to InnerUnbinder, whose constructor does
 * every lookup against the given source. The unbinder keeps the target and the three
 * listener-bearing views so that unbind can null the fields, detach the listeners and mark itself
 * spent. Every lookup is required, so the layout must already be inflated when bind runs.
 */
package oblabex.hpp.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Holds no state of its own; each bind call creates a fresh InnerUnbinder that both performs the
 * bindings and later clears them.
 */
public class FillOrderActivity3$$ViewBinder<T extends FillOrderActivity3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target reference doubles as the bound flag: non-null between construction and unbind, null
   * afterwards.
   */
  protected static class InnerUnbinder<T extends FillOrderActivity3> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the pay button's click listener, since the activity has no
     * field for this view.
     */
    private View tvGoToPayView;

    /**
     * Retained alongside the activity field so the listener can be cleared even after the activity
     * field has been nulled.
     */
    private View rlAddressEmptyView;

    private View rlAddressView;

    /**
     * Runs every lookup immediately, so it must be called after the activity's content view
     * exists; a missing id fails here rather than later.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with the given description when the id is absent or the view
      // has another type, so a layout change surfaces at bind time instead of as a later null.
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
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.tv_ship_money = finder.findRequiredViewAsType(source, R.id.tv_ship_money, "field 'tv_ship_money'", TextView.class);
      target.tv_pay_money_p = finder.findRequiredViewAsType(source, R.id.tv_pay_money_p, "field 'tv_pay_money_p'", TextView.class);
      target.tv_remain_money = finder.findRequiredViewAsType(source, R.id.tv_remain_money, "field 'tv_remain_money'", TextView.class);
      target.tv_remain_money_online = finder.findRequiredViewAsType(source, R.id.tv_remain_money_online, "field 'tv_remain_money_online'", TextView.class);
      target.tv_remain_money_offline = finder.findRequiredViewAsType(source, R.id.tv_remain_money_offline, "field 'tv_remain_money_offline'", TextView.class);
      // Views that are both a field and a click target are looked up once and then cast, so the
      // same instance gets the field and the listener.
      view = finder.findRequiredView(source, R.id.rl_address_empty, "field 'rl_address_empty' and method 'onClick'");
      target.rl_address_empty = (RelativeLayout) finder.castView(view, R.id.rl_address_empty, "field 'rl_address_empty'");
      rlAddressEmptyView = view;
      // The debouncing listener suppresses rapid repeat taps; all three listeners forward to
      // target.onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClick'");
      target.rl_address = (RelativeLayout) finder.castView(view, R.id.rl_address, "field 'rl_address'");
      rlAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.cb_ali = finder.findRequiredViewAsType(source, R.id.cb_ali, "field 'cb_ali'", CheckBox.class);
      target.cb_wechat = finder.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
      target.cb_points = finder.findRequiredViewAsType(source, R.id.cb_points, "field 'cb_points'", CheckBox.class);
      target.cb_points_offline = finder.findRequiredViewAsType(source, R.id.cb_points_offline, "field 'cb_points_offline'", CheckBox.class);
      target.cb_points_online = finder.findRequiredViewAsType(source, R.id.cb_points_online, "field 'cb_points_online'", CheckBox.class);
      target.ll_pay2 = finder.findRequiredViewAsType(source, R.id.ll_pay2, "field 'll_pay2'", LinearLayout.class);
      target.ll_pay1 = finder.findRequiredViewAsType(source, R.id.ll_pay1, "field 'll_pay1'", LinearLayout.class);
      target.ll_pay0 = finder.findRequiredViewAsType(source, R.id.ll_pay0, "field 'll_pay0'", LinearLayout.class);
      target.ll_pay3 = finder.findRequiredViewAsType(source, R.id.ll_pay3, "field 'll_pay3'", LinearLayout.class);
      target.ll_pay4 = finder.findRequiredViewAsType(source, R.id.ll_pay4, "field 'll_pay4'", LinearLayout.class);
      target.ll_p_info = finder.findRequiredViewAsType(source, R.id.ll_p_info, "field 'll_p_info'", LinearLayout.class);
      target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
      target.ll_info_tip = finder.findRequiredViewAsType(source, R.id.ll_info_tip, "field 'll_info_tip'", LinearLayout.class);
      // The pay button has no field on the activity, so it is only looked up to attach the
      // listener and is stored here for later cleanup.
      view = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      tvGoToPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Nulls every bound field and detaches the three listeners; the anonymous listeners capture
     * target, so detaching them drops those references to the activity.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
      target.tv_num = null;
      target.tv_ship_money = null;
      target.tv_pay_money_p = null;
      target.tv_remain_money = null;
      target.tv_remain_money_online = null;
      target.tv_remain_money_offline = null;
      target.rl_address_empty = null;
      target.rl_address = null;
      target.cb_ali = null;
      target.cb_wechat = null;
      target.cb_points = null;
      target.cb_points_offline = null;
      target.cb_points_online = null;
      target.ll_pay2 = null;
      target.ll_pay1 = null;
      target.ll_pay0 = null;
      target.ll_pay3 = null;
      target.ll_pay4 = null;
      target.ll_p_info = null;
      target.ll_top = null;
      target.ll_info_tip = null;

      // The listeners are cleared after the fields are nulled, which works because these three
      // views are held in the unbinder's own fields and not read from the activity.
      rlAddressEmptyView.setOnClickListener(null);
      rlAddressEmptyView = null;
      rlAddressView.setOnClickListener(null);
      rlAddressView = null;
      tvGoToPayView.setOnClickListener(null);
      tvGoToPayView = null;

      // Clearing target last is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
