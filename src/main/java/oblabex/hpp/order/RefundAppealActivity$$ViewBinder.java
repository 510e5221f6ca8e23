/*
 * Binds views from the refund appeal layout to a RefundAppealActivity's fields and routes clicks
 * on four views to its single onClick method. bind does no lookups itself; it builds an
 * InnerUnbinder whose constructor finds every view at once. The returned Unbinder holds the four
 * clickable views so that unbind can detach their listeners and clear every bound field. unbind
 * may run only once, after which the target reference is released.
 */
package oblabex.hpp.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class RefundAppealActivity$$ViewBinder<T extends RefundAppealActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RefundAppealActivity> implements Unbinder {
    protected T target;

    /**
     * These references to the clickable views exist only so unbind can remove their listeners.
     * Views without listeners are not kept here.
     */
    private View view7f090717;

    private View view7f09005f;

    private View view7f0902ce;

    private View view7f0902cd;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is what the lookup reports if the layout lacks this required id.
      // tv_title_seller is both stored in a field and made clickable.
      view = finder.findRequiredView(source, R.id.tv_title_seller, "field 'tv_title_seller' and method 'onClick'");
      target.tv_title_seller = (TextView) finder.castView(view, R.id.tv_title_seller, "field 'tv_title_seller'");
      view7f090717 = view;
      // A debouncing listener ignores clicks that come too soon after an accepted one, so quick
      // repeated taps reach the activity's onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Each view is looked up and cast to the declared widget type in one step. A missing id or a
      // mismatched type fails here, during binding.
      target.tv_status2 = finder.findRequiredViewAsType(source, R.id.tv_status2, "field 'tv_status2'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
      target.tv_specification = finder.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.et_remark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
      target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
      target.tv_reason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
      target.tv_pay_money = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
      // bt_confirm and the two selection rows are bound for clicks only; no activity field
      // receives them.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view7f09005f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_type, "method 'onClick'");
      view7f0902ce = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_reason, "method 'onClick'");
      view7f0902cd = view;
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
      // A second unbind throws, because the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields means the activity no longer reaches its views after unbinding.
      target.tv_title_seller = null;
      target.tv_status2 = null;
      target.iv_pic = null;
      target.tv_content = null;
      target.tv_specification = null;
      target.tv_money = null;
      target.tv_num = null;
      target.et_remark = null;
      target.tv_type = null;
      target.tv_reason = null;
      target.tv_pay_money = null;

      // Each listener is removed before its reference is dropped, so the views stop calling back
      // into the activity.
      view7f090717.setOnClickListener(null);
      view7f090717 = null;
      view7f09005f.setOnClickListener(null);
      view7f09005f = null;
      view7f0902ce.setOnClickListener(null);
      view7f0902ce = null;
      view7f0902cd.setOnClickListener(null);
      view7f0902cd = null;

      this.target = null;
    }
  }
}
