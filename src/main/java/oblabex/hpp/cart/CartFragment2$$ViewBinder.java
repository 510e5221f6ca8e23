/*
 * Connects CartFragment2 to its layout. bind returns an InnerUnbinder whose constructor looks up
 * each required view in source and stores it in the fragment's fields. It also attaches debounced
 * click listeners to tv_manage, tv_go_to_pay and iv_back, and all three forward to the fragment's
 * onClick. unbind reverses this by nulling the view fields and detaching the three listeners, and
 * it may run only once per bind.
 */
package oblabex.hpp.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class CartFragment2$$ViewBinder<T extends CartFragment2>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so the fragment's fields are already
    // set when bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can detach their listeners
   * later; a null target marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends CartFragment2> implements Unbinder {
    protected T target;

    private View tvManageView;

    private View tvGoToPayView;

    private View ivBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with the quoted description if the view is missing from source,
      // so the layout must contain every id used here.
      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
      target.rl_bottom = finder.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
      target.cb_all = finder.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
      target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
      target.tv_total_contribute = finder.findRequiredViewAsType(source, R.id.tv_total_contribute, "field 'tv_total_contribute'", TextView.class);
      target.tv_delete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
      // tv_manage is looked up once and used twice: it is cast into the fragment field and also
      // given a click listener.
      view = finder.findRequiredView(source, R.id.tv_manage, "field 'tv_manage' and method 'onClick'");
      target.tv_manage = (TextView) finder.castView(view, R.id.tv_manage, "field 'tv_manage'");
      tvManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.rl_pay_view = finder.findRequiredViewAsType(source, R.id.rl_pay_view, "field 'rl_pay_view'", RelativeLayout.class);
      // tv_go_to_pay and iv_back only get listeners; the fragment has no fields for them.
      view = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      tvGoToPayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      ivBackView = view;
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
      // A second unbind throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;
      target.rl_bottom = null;
      target.cb_all = null;
      target.tv_total = null;
      target.tv_total_contribute = null;
      target.tv_delete = null;
      target.tv_manage = null;
      target.tv_num = null;
      target.rl_pay_view = null;

      // Detaching each listener drops the reference to the fragment that its anonymous class
      // holds.
      tvManageView.setOnClickListener(null);
      tvManageView = null;

      tvGoToPayView.setOnClickListener(null);
      tvGoToPayView = null;

      ivBackView.setOnClickListener(null);
      ivBackView = null;

      this.target = null;
    }
  }
}
