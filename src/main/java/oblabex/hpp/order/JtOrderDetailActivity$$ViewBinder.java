/*
 * Wires the order-detail activity to its layout. bind only creates an InnerUnbinder, and its
 * constructor does the work: it finds each required view in source by resource id and stores it in
 * the matching target field. It also attaches a debouncing click listener to five views, each of
 * which forwards to target.onClick. unbind reverses all of this by nulling each field, removing
 * the five listeners and dropping the target, so it can succeed only once per binding.
 */
package oblabex.hpp.order;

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

/**
 * Takes any subclass of JtOrderDetailActivity, so subclasses can reuse the same field and click
 * wiring.
 */
public class JtOrderDetailActivity$$ViewBinder<T extends JtOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the five clickable views so that unbind can detach exactly the listeners
   * the constructor attached.
   */
  protected static class InnerUnbinder<T extends JtOrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these five fields holds a view that has a click listener and is named by a numeric
     * resource id; the constructor sets it and unbind clears it.
     */
    private View view2131298071;

    private View view2131297330;

    private View view2131297838;

    private View view2131296943;

    private View view2131296895;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable, reused for each view that needs both a field and a listener or a
      // listener alone.
      View view;
      // findRequiredViewAsType reports an error instead of returning null when the id is missing
      // or the view has the wrong type, so each bound field is non-null after construction; the
      // quoted text only labels that error.
      target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
      target.tv_status_info = finder.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tv_status_info'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      // Views that need a field and a click handler are looked up once, cast for the field, and
      // then kept so their listener can be removed later.
      view = finder.findRequiredView(source, R.id.tv_title_seller, "field 'tv_title_seller' and method 'onClick'");
      target.tv_title_seller = finder.castView(view, R.id.tv_title_seller, "field 'tv_title_seller'");
      view2131298071 = view;
      // DebouncingOnClickListener ignores clicks that follow a handled click in quick succession,
      // so a rapid double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five listeners call the same onClick, which chooses an action from the clicked
          // view's id.
          target.onClick(p0);
        }
      });
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
      target.tv_specification = finder.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.tv_total_money_product = finder.findRequiredViewAsType(source, R.id.tv_total_money_product, "field 'tv_total_money_product'", TextView.class);
      target.tv_logistic = finder.findRequiredViewAsType(source, R.id.tv_logistic, "field 'tv_logistic'", TextView.class);
      target.tv_points = finder.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
      target.tv_total_money_actual = finder.findRequiredViewAsType(source, R.id.tv_total_money_actual, "field 'tv_total_money_actual'", TextView.class);
      target.tv_order_num = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
      target.tv_order_time = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
      target.tv_pay_time = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
      target.tv_deliver_time = finder.findRequiredViewAsType(source, R.id.tv_deliver_time, "field 'tv_deliver_time'", TextView.class);
      target.tv_cancel = finder.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
      target.tv_go_to_pay = finder.findRequiredViewAsType(source, R.id.tv_go_to_pay, "field 'tv_go_to_pay'", TextView.class);
      target.tv_status2 = finder.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
      target.tv_pay_way = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
      target.tv_refund_money = finder.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
      target.tv_take_goods_time = finder.findRequiredViewAsType(source, R.id.tv_take_goods_time, "field 'tv_take_goods_time'", TextView.class);
      target.tv_cancel_time = finder.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
      target.tv_user_id = finder.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
      target.tv_coupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
      target.ll_address = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
      // The logistics row is bound like the seller title: it gets a field and a click listener
      // forwarding to onClick.
      view = finder.findRequiredView(source, R.id.ll_logistic_go, "field 'll_logistic_go' and method 'onClick'");
      target.ll_logistic_go = finder.castView(view, R.id.ll_logistic_go, "field 'll_logistic_go'");
      view2131296895 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_buttons = finder.findRequiredViewAsType(source, R.id.ll_buttons, "field 'll_buttons'", LinearLayout.class);
      target.rl_coupon = finder.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_su_yuan, "field 'rl_su_yuan' and method 'onClick'");
      target.rl_su_yuan = finder.castView(view, R.id.rl_su_yuan, "field 'rl_su_yuan'");
      view2131297330 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_product_content and tv_order_num_copy have a handler but no target field, so they are
      // reachable only through the retained view fields.
      view = finder.findRequiredView(source, R.id.ll_product_content, "method 'onClick'");
      view2131296943 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The copy control sits outside the target's fields as well; onClick copies the order number
      // when it is tapped.
      view = finder.findRequiredView(source, R.id.tv_order_num_copy, "method 'onClick'");
      view2131297838 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Fails with IllegalStateException on a second call, because the target is cleared at the end
     * of the first call.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling the fields stops the activity from holding views after teardown; the list must
      // match the fields set in the constructor.
      target.tv_status = null;
      target.tv_status_info = null;
      target.tv_name = null;
      target.tv_phone = null;
      target.tv_address = null;
      target.tv_title_seller = null;
      target.iv_pic = null;
      target.tv_content = null;
      target.tv_specification = null;
      target.tv_money = null;
      target.tv_num = null;
      target.tv_total_money_product = null;
      target.tv_logistic = null;
      target.tv_points = null;
      target.tv_total_money_actual = null;
      target.tv_order_num = null;
      target.tv_order_time = null;
      target.tv_pay_time = null;
      target.tv_deliver_time = null;
      target.tv_cancel = null;
      target.tv_go_to_pay = null;
      target.tv_status2 = null;
      target.tv_pay_way = null;
      target.tv_refund_money = null;
      target.tv_take_goods_time = null;
      target.tv_cancel_time = null;
      target.tv_user_id = null;
      target.tv_coupon = null;
      target.ll_address = null;
      target.ll_logistic_go = null;
      target.ll_buttons = null;
      target.rl_coupon = null;
      target.rl_su_yuan = null;

      // Removing the listeners matters because each anonymous listener captures target and would
      // otherwise keep it reachable through the views.
      view2131298071.setOnClickListener(null);
      view2131298071 = null;
      view2131297330.setOnClickListener(null);
      view2131297330 = null;
      view2131297838.setOnClickListener(null);
      view2131297838 = null;
      view2131296943.setOnClickListener(null);
      view2131296943 = null;
      view2131296895.setOnClickListener(null);
      view2131296895 = null;

      // Cleared last so the guard at the top rejects any further unbind.
      this.target = null;
    }
  }
}
