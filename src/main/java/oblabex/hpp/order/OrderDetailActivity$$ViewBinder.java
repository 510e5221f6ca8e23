/*
 * Binds OrderDetailActivity's view fields to the views of a layout and sends clicks on five of
 * those views to the activity's single onClick method. bind creates an InnerUnbinder, and its
 * constructor does all the work at once: it looks up each view through the Finder, casts it to its
 * field's type and attaches debounced click listeners. unbind reverses this by nulling each field,
 * removing the five listeners and dropping the target. Until unbind runs, the unbinder holds
 * references to the activity and to the clickable views, and a second unbind throws.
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

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Because every lookup runs inside the InnerUnbinder constructor, a missing or wrongly typed
    // view fails at bind time rather than when the field is first used.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderDetailActivity> implements Unbinder {
    /**
     * Set to null as the last step of unbind, and that null is what unbind checks to reject a
     * repeat call.
     */
    protected T target;

    /**
     * These five fields hold only the views that got click listeners, so that unbind can detach
     * those listeners later; the other bound views are not kept here.
     */
    private View view2131298071;

    private View view2131296895;

    private View view2131297330;

    private View view2131296943;

    private View view2131297838;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The description string is used only to build the message of the exception thrown when the
      // id is missing from source or the view has another type.
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      // Looked up as a plain View because it serves two bindings, the tv_title_seller field and
      // the onClick listener; castView then checks the type before the field is assigned.
      view2131298071 = finder.findRequiredView(source, R.id.tv_title_seller, "field 'tv_title_seller' and method 'onClick'");
      target.tv_title_seller = (TextView) finder.castView(view2131298071, R.id.tv_title_seller, "field 'tv_title_seller'");
      ((View) view2131298071).setOnClickListener(new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores a click that comes before the previous one has
        // finished being handled, so a quick double tap reaches onClick once.
        @Override
        public void doClick(View p0) {
          // All five listeners forward to the same target.onClick, which picks its action by
          // switching on the clicked view's id.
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
      // Same two-part binding as tv_title_seller: one lookup feeds both the ll_logistic_go field
      // and its click listener.
      view2131296895 = finder.findRequiredView(source, R.id.ll_logistic_go, "field 'll_logistic_go' and method 'onClick'");
      target.ll_logistic_go = (LinearLayout) finder.castView(view2131296895, R.id.ll_logistic_go, "field 'll_logistic_go'");
      ((View) view2131296895).setOnClickListener(new DebouncingOnClickListener() {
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
      // rl_su_yuan follows the same pattern, with both a field and a click listener built from one
      // lookup.
      view2131297330 = finder.findRequiredView(source, R.id.rl_su_yuan, "field 'rl_su_yuan' and method 'onClick'");
      target.rl_su_yuan = (RelativeLayout) finder.castView(view2131297330, R.id.rl_su_yuan, "field 'rl_su_yuan'");
      ((View) view2131297330).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Only a listener is bound for ll_product_content, because the activity has no field for it,
      // so no cast is needed.
      view2131296943 = finder.findRequiredView(source, R.id.ll_product_content, "method 'onClick'");
      ((View) view2131296943).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_order_num_copy is likewise bound for clicks only, and the view reference is kept just
      // so unbind can clear its listener.
      view2131297838 = finder.findRequiredView(source, R.id.tv_order_num_copy, "method 'onClick'");
      ((View) view2131297838).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The field is copied into a local so that the null check and all the clearing below act on
      // the same reference.
      T target = this.target;
      // A second unbind throws here instead of failing later with a NullPointerException on the
      // view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every bound field so the activity stops referencing views from the layout that is
      // being released.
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

      // The listeners are removed before the references are dropped, because each anonymous
      // listener captures target and would otherwise keep the activity reachable through the view.
      view2131298071.setOnClickListener(null);
      view2131298071 = null;
      view2131296895.setOnClickListener(null);
      view2131296895 = null;
      view2131297330.setOnClickListener(null);
      view2131297330 = null;
      view2131296943.setOnClickListener(null);
      view2131296943 = null;
      view2131297838.setOnClickListener(null);
      view2131297838 = null;

      // Cleared last, so a repeat unbind only fails after this one has fully finished.
      this.target = null;
    }
  }
}
