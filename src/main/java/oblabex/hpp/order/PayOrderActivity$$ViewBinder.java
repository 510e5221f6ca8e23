/*
 * Binds a PayOrderActivity's text, checkbox and row-layout fields to views found in the given
 * source, and routes clicks on the pay and face-to-face buttons to the activity's onClick. bind
 * creates an InnerUnbinder, and its constructor does every lookup. The unbinder keeps the target
 * and the two clickable views so that unbind can later null each field and detach both listeners.
 * Unbinding works once: a second call finds target null and throws.
 */
package oblabex.hpp.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class PayOrderActivity$$ViewBinder<T extends oblabex.hpp.order.PayOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the two clicked views so unbind can still reach them after binding
   * has finished.
   */
  protected static class InnerUnbinder<T extends oblabex.hpp.order.PayOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Reference to the go-to-pay view, kept so unbind can clear its click listener.
     */
    private View view2131297684;

    /**
     * Reference to the face-to-face view, kept for the same reason.
     */
    private View view2131297667;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup also checks the view's class. The description string names the field
      // in the error raised when the id is missing from the layout or the view has the wrong type.
      target.tv_remain_money = finder.findRequiredViewAsType(source, R.id.tv_remain_money, "field 'tv_remain_money'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_exchange_points = finder.findRequiredViewAsType(source, R.id.tv_exchange_points, "field 'tv_exchange_points'", TextView.class);
      target.tv_pay_money = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
      target.tv_pay_money2 = finder.findRequiredViewAsType(source, R.id.tv_pay_money2, "field 'tv_pay_money2'", TextView.class);
      target.tv_usable_coupon = finder.findRequiredViewAsType(source, R.id.tv_usable_coupon, "field 'tv_usable_coupon'", TextView.class);
      target.tv_info1 = finder.findRequiredViewAsType(source, R.id.tv_info1, "field 'tv_info1'", TextView.class);
      target.tv_info2 = finder.findRequiredViewAsType(source, R.id.tv_info2, "field 'tv_info2'", TextView.class);
      target.cb_points = finder.findRequiredViewAsType(source, R.id.cb_points, "field 'cb_points'", CheckBox.class);
      target.cb_ali = finder.findRequiredViewAsType(source, R.id.cb_ali, "field 'cb_ali'", CheckBox.class);
      target.cb_wechat = finder.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
      target.cb_points_cost = finder.findRequiredViewAsType(source, R.id.cb_points_cost, "field 'cb_points_cost'", CheckBox.class);
      target.cb_points_exchange = finder.findRequiredViewAsType(source, R.id.cb_points_exchange, "field 'cb_points_exchange'", CheckBox.class);
      target.cb_coupon = finder.findRequiredViewAsType(source, R.id.cb_coupon, "field 'cb_coupon'", CheckBox.class);
      target.ll_pay3 = finder.findRequiredViewAsType(source, R.id.ll_pay3, "field 'll_pay3'", LinearLayout.class);
      target.ll_pay4 = finder.findRequiredViewAsType(source, R.id.ll_pay4, "field 'll_pay4'", LinearLayout.class);
      target.ll_pay2 = finder.findRequiredViewAsType(source, R.id.ll_pay2, "field 'll_pay2'", LinearLayout.class);
      target.ll_pay1 = finder.findRequiredViewAsType(source, R.id.ll_pay1, "field 'll_pay1'", LinearLayout.class);
      target.ll_pay0 = finder.findRequiredViewAsType(source, R.id.ll_pay0, "field 'll_pay0'", LinearLayout.class);
      target.ll_pay9 = finder.findRequiredViewAsType(source, R.id.ll_pay9, "field 'll_pay9'", LinearLayout.class);
      // Looked up as a plain View because only a click listener is attached. The description names
      // onClick for the error message.
      view2131297684 = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      ((View) view2131297684).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // DebouncingOnClickListener ignores further clicks until its re-enable runnable, posted
          // to the main thread, has run, which blunts fast double taps on pay.
          target.onClick(view);
        }
      });
      // Both buttons share one onClick method, and the activity tells them apart by view id.
      view2131297667 = finder.findRequiredView(source, R.id.tv_face_to_face, "method 'onClick'");
      ((View) view2131297667).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // this.target is cleared at the end of unbind, so a second call fails here instead of
      // nulling the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to views, so the view tree is not kept
      // alive through them.
      target.tv_remain_money = null;
      target.tv_cost_points = null;
      target.tv_exchange_points = null;
      target.tv_pay_money = null;
      target.tv_pay_money2 = null;
      target.tv_usable_coupon = null;
      target.tv_info1 = null;
      target.tv_info2 = null;
      target.cb_points = null;
      target.cb_ali = null;
      target.cb_wechat = null;
      target.cb_points_cost = null;
      target.cb_points_exchange = null;
      target.cb_coupon = null;
      target.ll_pay3 = null;
      target.ll_pay4 = null;
      target.ll_pay2 = null;
      target.ll_pay1 = null;
      target.ll_pay0 = null;
      target.ll_pay9 = null;

      // Listeners are removed before the references are dropped. The anonymous listeners capture
      // target, so leaving them attached would keep the activity reachable from the views.
      view2131297684.setOnClickListener(null);
      view2131297684 = null;
      view2131297667.setOnClickListener(null);
      view2131297667 = null;

      this.target = null;
    }
  }
}
