/*
 * Binds the views of the product info layout into a ProductInfoFragment's fields and wires its
 * click handler, and can undo that binding later. bind creates an InnerUnbinder, whose constructor
 * looks up each id in the given source through the Finder and assigns the result to the target.
 * Four of those views also get a listener that forwards clicks to the target's onClick. The
 * unbinder keeps the target and those four views, so unbind can null the fields, detach the
 * listeners and drop the target, after which a second unbind throws.
 */
package oblabex.hpp.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * The type parameter is bounded to ProductInfoFragment so this code can assign the fragment's
 * package-private view fields directly.
 */
public class ProductInfoFragment$$ViewBinder<T extends ProductInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring run in the unbinder's constructor; the returned Unbinder is
    // the only handle for releasing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Does the binding in its constructor and reverses it in unbind; each instance serves a single
   * bind.
   */
  protected static class InnerUnbinder<T extends ProductInfoFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to recognise a repeated call.
     */
    protected T target;

    /**
     * Keeps the tv_phone view so unbind can remove its click listener.
     */
    private View view2131297859;

    /**
     * Keeps the tv_see_all view; the fragment has no field for that view, so this is the only
     * reference held to it.
     */
    private View view2131297951;

    /**
     * Keeps the bt_confirm view so unbind can remove its click listener.
     */
    private View view2131296351;

    /**
     * Keeps the bt_confirm2 view so unbind can remove its click listener.
     */
    private View view2131296352;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is absent from source or the view is not of the
      // requested class, and the quoted description names the field in that error, so the layout
      // must contain every id used here.
      target.tv_product_name = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.tv_discount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
      target.tv_explain = finder.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
      target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
      target.tv_name_merchant = finder.findRequiredViewAsType(source, R.id.tv_name_merchant, "field 'tv_name_merchant'", TextView.class);
      target.tv_name_merchant_detail = finder.findRequiredViewAsType(source, R.id.tv_name_merchant_detail, "field 'tv_name_merchant_detail'", TextView.class);
      target.iv_pic_merchant = finder.findRequiredViewAsType(source, R.id.iv_pic_merchant, "field 'iv_pic_merchant'", ImageView.class);
      target.rg_group = finder.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
      target.rl_vp = finder.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
      target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
      target.tv_contribution = finder.findRequiredViewAsType(source, R.id.tv_contribution, "field 'tv_contribution'", TextView.class);
      target.rl_buy_explain = finder.findRequiredViewAsType(source, R.id.rl_buy_explain, "field 'rl_buy_explain'", RelativeLayout.class);
      // v_buy_explain is used only as a plain View, so it is fetched without a type check.
      target.v_buy_explain = finder.findRequiredView(source, R.id.v_buy_explain, "field 'v_buy_explain'");
      target.ll_pt_logs_parent = finder.findRequiredViewAsType(source, R.id.ll_pt_logs_parent, "field 'll_pt_logs_parent'", LinearLayout.class);
      target.ll_pt_logs = finder.findRequiredViewAsType(source, R.id.ll_pt_logs, "field 'll_pt_logs'", LinearLayout.class);
      target.ll_pt_detail = finder.findRequiredViewAsType(source, R.id.ll_pt_detail, "field 'll_pt_detail'", LinearLayout.class);
      target.tv_pt_specs = finder.findRequiredViewAsType(source, R.id.tv_pt_specs, "field 'tv_pt_specs'", TextView.class);
      target.tv_pt_prepay = finder.findRequiredViewAsType(source, R.id.tv_pt_prepay, "field 'tv_pt_prepay'", TextView.class);
      target.tv_pt_remain_success = finder.findRequiredViewAsType(source, R.id.tv_pt_remain_success, "field 'tv_pt_remain_success'", TextView.class);
      target.tv_pt_remain_time = finder.findRequiredViewAsType(source, R.id.tv_pt_remain_time, "field 'tv_pt_remain_time'", TextView.class);
      target.tv_pt_reward = finder.findRequiredViewAsType(source, R.id.tv_pt_reward, "field 'tv_pt_reward'", TextView.class);
      target.tv_pt_coupon = finder.findRequiredViewAsType(source, R.id.tv_pt_coupon, "field 'tv_pt_coupon'", TextView.class);
      target.tv_tickets = finder.findRequiredViewAsType(source, R.id.tv_tickets, "field 'tv_tickets'", TextView.class);
      target.tv_sale_volume = finder.findRequiredViewAsType(source, R.id.tv_sale_volume, "field 'tv_sale_volume'", TextView.class);
      target.tv_jt_info = finder.findRequiredViewAsType(source, R.id.tv_jt_info, "field 'tv_jt_info'", TextView.class);
      // A view that is both a field and a click target is looked up once as a View, then cast for
      // the field, stored for unbind, and given a listener.
      view = finder.findRequiredView(source, R.id.bt_confirm2, "field 'bt_confirm2' and method 'onClick'");
      target.bt_confirm2 = (TextView) finder.castView(view, R.id.bt_confirm2, "field 'bt_confirm2'");
      view2131296352 = view;
      // The debouncing listener drops a click that arrives while an earlier one is still pending,
      // so a quick double tap reaches onClick once. Every handler here calls the same
      // target.onClick, which dispatches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rl_merchant_info = finder.findRequiredViewAsType(source, R.id.rl_merchant_info, "field 'rl_merchant_info'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
      target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
      view2131297859 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_info_title = finder.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tv_info_title'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.bt_confirm = (TextView) finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
      view2131296351 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_explain2 = finder.findRequiredViewAsType(source, R.id.tv_explain2, "field 'tv_explain2'", TextView.class);
      target.ll_lottery = finder.findRequiredViewAsType(source, R.id.ll_lottery, "field 'll_lottery'", LinearLayout.class);
      target.ll_common = finder.findRequiredViewAsType(source, R.id.ll_common, "field 'll_common'", LinearLayout.class);
      target.tv_product_name2 = finder.findRequiredViewAsType(source, R.id.tv_product_name2, "field 'tv_product_name2'", TextView.class);
      target.tv_price_sk = finder.findRequiredViewAsType(source, R.id.tv_price_sk, "field 'tv_price_sk'", TextView.class);
      // tv_see_all is bound for its click only; no fragment field receives it.
      view = finder.findRequiredView(source, R.id.tv_see_all, "method 'onClick'");
      view2131297951 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reading the field into a local means the null check and every later write use the same
      // reference.
      T target = this.target;
      // A repeated unbind stops here with a clear error instead of failing later on the
      // already-nulled views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the view fields lets the old view hierarchy be released while the fragment object
      // itself stays alive.
      target.tv_product_name = null;
      target.tv_money = null;
      target.tv_discount = null;
      target.tv_explain = null;
      target.tv_desc = null;
      target.tv_name_merchant = null;
      target.tv_name_merchant_detail = null;
      target.iv_pic_merchant = null;
      target.rg_group = null;
      target.rl_vp = null;
      target.ll_root = null;
      target.tv_contribution = null;
      target.rl_buy_explain = null;
      target.v_buy_explain = null;
      target.ll_pt_logs_parent = null;
      target.ll_pt_logs = null;
      target.ll_pt_detail = null;
      target.tv_pt_specs = null;
      target.tv_pt_prepay = null;
      target.tv_pt_remain_success = null;
      target.tv_pt_remain_time = null;
      target.tv_pt_reward = null;
      target.tv_pt_coupon = null;
      target.tv_tickets = null;
      target.tv_sale_volume = null;
      target.tv_jt_info = null;
      target.bt_confirm2 = null;
      target.rl_merchant_info = null;
      target.tv_phone = null;
      target.tv_info_title = null;
      target.bt_confirm = null;
      target.tv_explain2 = null;
      target.ll_lottery = null;
      target.ll_common = null;
      target.tv_product_name2 = null;
      target.tv_price_sk = null;

      // Each listener is removed before its reference is dropped, because after that the view can
      // no longer be reached from here.
      view2131297951.setOnClickListener(null);
      view2131297951 = null;
      view2131297859.setOnClickListener(null);
      view2131297859 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131296352.setOnClickListener(null);
      view2131296352 = null;

      // Clearing the target last makes the check at the top reject any later call.
      this.target = null;
    }
  }
}
