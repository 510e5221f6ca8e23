/*
 * Binds the order detail layout's views to the activity's fields, and routes clicks on nine views
 * to target.onClick, one debounced listener per view. bind creates an InnerUnbinder, and that
 * constructor does every lookup. Each lookup is required, so a missing id or a wrong view class
 * fails during binding. The unbinder keeps the target and the nine clickable views. unbind uses
 * them to null every bound field, detach each listener and then drop the target. It can succeed
 * once, because a second call finds target null and throws.
 */
package oblabex.hpp.rushBuy.order;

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

import com.github.chrisbanes.photoview.PhotoView;

import oblabex.hpp.R;

/**
 * Typed on the activity or its subclasses so one binder serves them all. The Finder decides how
 * source is searched, whether it is an Activity, a View or a Dialog.
 */
public class QGOrderDetailActivity$$ViewBinder<T extends QGOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // source is passed through untouched. The returned Unbinder is the only handle that can later
    // clear these bindings.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds what unbind needs: the target whose fields it nulls, and the clickable views whose
   * listeners it detaches.
   */
  protected static class InnerUnbinder<T extends QGOrderDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared last in unbind. A null value marks the bindings as
     * already cleared.
     */
    protected T target;

    /**
     * Each of these view fields keeps one view that received a click listener, including views
     * with no matching activity field, so unbind can detach that listener later.
     */
    private View view2131298149;

    private View view2131297692;

    private View view2131296717;

    private View view2131297993;

    private View view2131296804;

    private View view2131297994;

    private View view2131297855;

    private View view2131297549;

    private View view2131297889;

    /**
     * Looks up every bound view in source and assigns it to the target in field order. A missing
     * id or mismatched class throws here, and fields assigned before the failure stay assigned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType finds and casts in one step. The quoted description is used only in
      // the error message when the view is missing or has another type.
      target.tv_status0 = finder.findRequiredViewAsType(source, R.id.tv_status0, "field 'tv_status0'", TextView.class);
      View view;
      // A view that needs both a field and a click handler is found once as a plain View, then
      // cast for the field, so the same instance gets the listener.
      view = finder.findRequiredView(source, R.id.tv_watch_buyer, "field 'tv_watch_buyer' and method 'onClick'");
      // castView infers the type from the field it is assigned to, so the layout must supply a
      // TextView for this id.
      target.tv_watch_buyer = finder.castView(view, R.id.tv_watch_buyer, "field 'tv_watch_buyer'");
      // Kept so that unbind can remove this view's listener.
      view2131298149 = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled on
      // the main thread, so a double tap reaches onClick once. Every wired view calls the same
      // target.onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_sn = finder.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_help_value, "field 'tv_help_value' and method 'onClick'");
      target.tv_help_value = finder.castView(view, R.id.tv_help_value, "field 'tv_help_value'");
      view2131297692 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_fees = finder.findRequiredViewAsType(source, R.id.tv_fees, "field 'tv_fees'", TextView.class);
      target.tv_sell_name = finder.findRequiredViewAsType(source, R.id.tv_sell_name, "field 'tv_sell_name'", TextView.class);
      target.tv_sell_bank_account = finder.findRequiredViewAsType(source, R.id.tv_sell_bank_account, "field 'tv_sell_bank_account'", TextView.class);
      target.tv_sell_open_bank = finder.findRequiredViewAsType(source, R.id.tv_sell_open_bank, "field 'tv_sell_open_bank'", TextView.class);
      target.tv_sell_phone = finder.findRequiredViewAsType(source, R.id.tv_sell_phone, "field 'tv_sell_phone'", TextView.class);
      target.tv_buy_name = finder.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tv_buy_name'", TextView.class);
      target.tv_buy_phone = finder.findRequiredViewAsType(source, R.id.tv_buy_phone, "field 'tv_buy_phone'", TextView.class);
      // The cast target is the field's PhotoView type, so the layout must provide a PhotoView
      // under this id.
      view = finder.findRequiredView(source, R.id.iv_proof, "field 'iv_proof' and method 'onClick'");
      target.iv_proof = finder.castView(view, R.id.iv_proof, "field 'iv_proof'");
      view2131296717 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_sn2, "field 'tv_sn2' and method 'onClick'");
      target.tv_sn2 = finder.castView(view, R.id.tv_sn2, "field 'tv_sn2'");
      view2131297993 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_time_create = finder.findRequiredViewAsType(source, R.id.tv_time_create, "field 'tv_time_create'", TextView.class);
      target.tv_time_update = finder.findRequiredViewAsType(source, R.id.tv_time_update, "field 'tv_time_update'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_title0 = finder.findRequiredViewAsType(source, R.id.tv_title0, "field 'tv_title0'", TextView.class);
      target.tv_status_info0 = finder.findRequiredViewAsType(source, R.id.tv_status_info0, "field 'tv_status_info0'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.ll_logistic_go = finder.findRequiredViewAsType(source, R.id.ll_logistic_go, "field 'll_logistic_go'", LinearLayout.class);
      target.ll_info_buy = finder.findRequiredViewAsType(source, R.id.ll_info_buy, "field 'll_info_buy'", LinearLayout.class);
      target.ll_info_order = finder.findRequiredViewAsType(source, R.id.ll_info_order, "field 'll_info_order'", LinearLayout.class);
      target.ll_info0 = finder.findRequiredViewAsType(source, R.id.ll_info0, "field 'll_info0'", LinearLayout.class);
      target.ll_info_sell = finder.findRequiredViewAsType(source, R.id.ll_info_sell, "field 'll_info_sell'", LinearLayout.class);
      target.ll_bottom_op = finder.findRequiredViewAsType(source, R.id.ll_bottom_op, "field 'll_bottom_op'", LinearLayout.class);
      // The confirm bar is a field, whose visibility fillData toggles, and also a click target
      // that leads to the confirm-receipt dialog.
      view = finder.findRequiredView(source, R.id.ll_bottom_op_confirm, "field 'll_bottom_op_confirm' and method 'onClick'");
      target.ll_bottom_op_confirm = finder.castView(view, R.id.ll_bottom_op_confirm, "field 'll_bottom_op_confirm'");
      view2131296804 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_address = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
      target.tv_name_ship = finder.findRequiredViewAsType(source, R.id.tv_name_ship, "field 'tv_name_ship'", TextView.class);
      target.tv_phone_ship = finder.findRequiredViewAsType(source, R.id.tv_phone_ship, "field 'tv_phone_ship'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.ll_ship = finder.findRequiredViewAsType(source, R.id.ll_ship, "field 'll_ship'", LinearLayout.class);
      target.tv_time_ship = finder.findRequiredViewAsType(source, R.id.tv_time_ship, "field 'tv_time_ship'", TextView.class);
      target.tv_ship_name = finder.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", TextView.class);
      target.tv_ship_sn = finder.findRequiredViewAsType(source, R.id.tv_ship_sn, "field 'tv_ship_sn'", TextView.class);
      target.tv_time_up = finder.findRequiredViewAsType(source, R.id.tv_time_up, "field 'tv_time_up'", TextView.class);
      target.tv_time_kill = finder.findRequiredViewAsType(source, R.id.tv_time_kill, "field 'tv_time_kill'", TextView.class);
      target.tv_price_total = finder.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
      target.tv_sell_open_bank_branch = finder.findRequiredViewAsType(source, R.id.tv_sell_open_bank_branch, "field 'tv_sell_open_bank_branch'", TextView.class);
      target.rl_pic = finder.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
      target.rl_branch = finder.findRequiredViewAsType(source, R.id.rl_branch, "field 'rl_branch'", RelativeLayout.class);
      target.tv_pay_channel = finder.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tv_pay_channel'", TextView.class);
      target.tv_pay_money = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
      target.tv_time_pay = finder.findRequiredViewAsType(source, R.id.tv_time_pay, "field 'tv_time_pay'", TextView.class);
      target.ll_info_freshman = finder.findRequiredViewAsType(source, R.id.ll_info_freshman, "field 'll_info_freshman'", LinearLayout.class);
      target.ll_bottom_op_confirm_freshman = finder.findRequiredViewAsType(source, R.id.ll_bottom_op_confirm_freshman, "field 'll_bottom_op_confirm_freshman'", LinearLayout.class);
      target.ll_split_info = finder.findRequiredViewAsType(source, R.id.ll_split_info, "field 'll_split_info'", LinearLayout.class);
      target.ll_info_order_split = finder.findRequiredViewAsType(source, R.id.ll_info_order_split, "field 'll_info_order_split'", LinearLayout.class);
      target.tv_area_sn = finder.findRequiredViewAsType(source, R.id.tv_area_sn, "field 'tv_area_sn'", TextView.class);
      // cb_agree gets no listener here; the activity only reads its checked state before paying or
      // going back.
      target.cb_agree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
      // The last four views carry only a click handler, so they are stored only in their view
      // fields and never written to the target.
      view = finder.findRequiredView(source, R.id.tv_sn2_copy, "method 'onClick'");
      view2131297994 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_payed, "method 'onClick'");
      view2131297855 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
      view2131297549 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
      view2131297889 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Reverses the constructor. It nulls the target's bound fields so the activity stops holding
     * the views, then detaches and forgets each listener view, and finally clears target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_status0 = null;
      target.tv_watch_buyer = null;
      target.tv_sn = null;
      target.tv_help_value = null;
      target.tv_fees = null;
      target.tv_sell_name = null;
      target.tv_sell_bank_account = null;
      target.tv_sell_open_bank = null;
      target.tv_sell_phone = null;
      target.tv_buy_name = null;
      target.tv_buy_phone = null;
      target.iv_proof = null;
      target.tv_sn2 = null;
      target.tv_time_create = null;
      target.tv_time_update = null;
      target.tv_name = null;
      target.tv_title0 = null;
      target.tv_status_info0 = null;
      target.iv_pic = null;
      target.ll_logistic_go = null;
      target.ll_info_buy = null;
      target.ll_info_order = null;
      target.ll_info0 = null;
      target.ll_info_sell = null;
      target.ll_bottom_op = null;
      target.ll_bottom_op_confirm = null;
      target.ll_address = null;
      target.tv_name_ship = null;
      target.tv_phone_ship = null;
      target.tv_address = null;
      target.ll_ship = null;
      target.tv_time_ship = null;
      target.tv_ship_name = null;
      target.tv_ship_sn = null;
      target.tv_time_up = null;
      target.tv_time_kill = null;
      target.tv_price_total = null;
      target.tv_sell_open_bank_branch = null;
      target.rl_pic = null;
      target.rl_branch = null;
      target.tv_pay_channel = null;
      target.tv_pay_money = null;
      target.tv_time_pay = null;
      target.ll_info_freshman = null;
      target.ll_bottom_op_confirm_freshman = null;
      target.ll_split_info = null;
      target.ll_info_order_split = null;
      target.tv_area_sn = null;
      target.cb_agree = null;

      // Setting the listener to null releases the anonymous listener, which holds a reference to
      // the target.
      view2131298149.setOnClickListener(null);
      view2131298149 = null;
      view2131297692.setOnClickListener(null);
      view2131297692 = null;
      view2131296717.setOnClickListener(null);
      view2131296717 = null;
      view2131297993.setOnClickListener(null);
      view2131297993 = null;
      view2131296804.setOnClickListener(null);
      view2131296804 = null;
      view2131297994.setOnClickListener(null);
      view2131297994 = null;
      view2131297855.setOnClickListener(null);
      view2131297855 = null;
      view2131297549.setOnClickListener(null);
      view2131297549 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;

      // Cleared last, so the guard above rejects any later call.
      this.target = null;
    }
  }
}
