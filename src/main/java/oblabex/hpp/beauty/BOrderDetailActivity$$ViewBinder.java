/*
 * Wires BOrderDetailActivity's view fields and click handlers to views found in a source, and
 * later releases them. bind does no lookup itself: it builds an InnerUnbinder, whose constructor
 * finds each required view, stores it in the matching target field, and attaches a listener where
 * a click handler is bound. Every listener forwards to the activity's single onClick, which
 * switches on the view id. The five clickable views are also kept in private fields so unbind can
 * detach their listeners. unbind may run only once, because its last step clears the target
 * reference.
 */
package oblabex.hpp.beauty;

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
 * The bound keeps T at BOrderDetailActivity or a subclass, so this class, in the same package, can
 * write the activity's package-private view fields and call its onClick.
 */
public class BOrderDetailActivity$$ViewBinder<T extends BOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run eagerly in the InnerUnbinder constructor, so a required view missing from
    // the layout fails at bind time, not at first use. The returned object is the only handle for
    // clearing these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BOrderDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled as the final step of unbind. A null value means the
     * bindings are already cleared.
     */
    protected T target;

    /**
     * Raw references to the clickable views. Two of them, ll_product_content and
     * tv_order_num_copy, have no field on the target, so these private copies are the only way
     * unbind can reach them to remove their listeners.
     */
    private View tv_title_seller_view;

    private View ll_logistic_go_view;

    private View rl_su_yuan_view;

    private View ll_product_content_view;

    private View tv_order_num_copy_view;

    /**
     * Each findRequiredViewAsType both finds a view and checks its class. The description string
     * is the text used in the error raised when the id is absent or the view has the wrong type.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      // A view that has both a field and a click handler is looked up once as a plain View. It is
      // then cast for the field and remembered for unbind, so one lookup serves all three uses.
      view = finder.findRequiredView(source, R.id.tv_title_seller, "field 'tv_title_seller' and method 'onClick'");
      target.tv_title_seller = finder.castView(view, R.id.tv_title_seller, "field 'tv_title_seller'");
      tv_title_seller_view = view;
      // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick. Every
      // doClick here simply delegates to the activity's onClick with the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target here is the captured constructor parameter, not the this.target field, so this
          // call does not read the field that unbind clears.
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
      target.ll_address = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_logistic_go, "field 'll_logistic_go' and method 'onClick'");
      target.ll_logistic_go = finder.castView(view, R.id.ll_logistic_go, "field 'll_logistic_go'");
      ll_logistic_go_view = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_buttons = finder.findRequiredViewAsType(source, R.id.ll_buttons, "field 'll_buttons'", LinearLayout.class);
      target.tv_status_info_merchant = finder.findRequiredViewAsType(source, R.id.tv_status_info_merchant, "field 'tv_status_info_merchant'", TextView.class);
      target.tv_time_down = finder.findRequiredViewAsType(source, R.id.tv_time_down, "field 'tv_time_down'", TextView.class);
      target.tv_notice_info = finder.findRequiredViewAsType(source, R.id.tv_notice_info, "field 'tv_notice_info'", TextView.class);
      target.ll_progress = finder.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
      target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
      target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
      target.iv3 = finder.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
      target.iv4 = finder.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
      target.tv_info_other = finder.findRequiredViewAsType(source, R.id.tv_info_other, "field 'tv_info_other'", TextView.class);
      target.tv_logistics_msg = finder.findRequiredViewAsType(source, R.id.tv_logistics_msg, "field 'tv_logistics_msg'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_su_yuan, "field 'rl_su_yuan' and method 'onClick'");
      target.rl_su_yuan = finder.castView(view, R.id.rl_su_yuan, "field 'rl_su_yuan'");
      rl_su_yuan_view = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rl_yun = finder.findRequiredViewAsType(source, R.id.rl_yun, "field 'rl_yun'", RelativeLayout.class);
      // ll_product_content and tv_order_num_copy are bound only for clicks: no target field is
      // assigned, just the listener and the stored reference.
      view = finder.findRequiredView(source, R.id.ll_product_content, "method 'onClick'");
      ll_product_content_view = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_order_num_copy, "method 'onClick'");
      tv_order_num_copy_view = view;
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
      // Stops a second unbind call, because the first call ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops every view reference the activity holds so that the views can be released. The views
      // themselves are not modified by these assignments.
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
      target.ll_address = null;
      target.ll_logistic_go = null;
      target.ll_buttons = null;
      target.tv_status_info_merchant = null;
      target.tv_time_down = null;
      target.tv_notice_info = null;
      target.ll_progress = null;
      target.iv1 = null;
      target.iv2 = null;
      target.iv3 = null;
      target.iv4 = null;
      target.tv_info_other = null;
      target.tv_logistics_msg = null;
      target.rl_su_yuan = null;
      target.rl_yun = null;

      // Listeners are removed through the stored references. Each listener holds the captured
      // target, so removing it also ends the views' link back to the activity.
      tv_title_seller_view.setOnClickListener(null);
      tv_title_seller_view = null;
      ll_logistic_go_view.setOnClickListener(null);
      ll_logistic_go_view = null;
      rl_su_yuan_view.setOnClickListener(null);
      rl_su_yuan_view = null;
      ll_product_content_view.setOnClickListener(null);
      ll_product_content_view = null;
      tv_order_num_copy_view.setOnClickListener(null);
      tv_order_num_copy_view = null;

      this.target = null;
    }
  }
}
