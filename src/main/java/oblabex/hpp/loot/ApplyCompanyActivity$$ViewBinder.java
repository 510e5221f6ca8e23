/*
 * Binds the views of an ApplyCompanyActivity to its fields and sends clicks on four views to its
 * single onClick. bind creates an InnerUnbinder, and that constructor does every lookup against
 * the given source. The returned unbinder undoes the work later. The three selector views and the
 * confirm button are also kept in private fields so that unbind can detach their listeners. unbind
 * may be called only once per binding.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ApplyCompanyActivity$$ViewBinder<T extends ApplyCompanyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views. A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends ApplyCompanyActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove this view's click listener. The same view is also stored
     * in target.tv_select_p_c_d.
     */
    private View tvSelectPCDView;

    private View tvSelectCView;

    private View tvSelectC0View;

    private View btConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      View view;
      // The required lookup fails when the id is missing from the source layout, so every id used
      // here must exist in the activity's layout.
      view = finder.findRequiredView(source, R.id.tv_select_p_c_d, "field 'tv_select_p_c_d' and method 'onClick'");
      target.tv_select_p_c_d = finder.castView(view, R.id.tv_select_p_c_d, "field 'tv_select_p_c_d'");
      tvSelectPCDView = view;
      // The debouncing listener filters out rapid repeated clicks. All four listeners forward to
      // the same onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_select_c, "field 'tv_select_c' and method 'onClick'");
      target.tv_select_c = finder.castView(view, R.id.tv_select_c, "field 'tv_select_c'");
      tvSelectCView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_select_c0, "field 'tv_select_c0' and method 'onClick'");
      target.tv_select_c0 = finder.castView(view, R.id.tv_select_c0, "field 'tv_select_c0'");
      tvSelectC0View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_param = finder.findRequiredViewAsType(source, R.id.ll_param, "field 'll_param'", LinearLayout.class);
      target.ll_pay_param = finder.findRequiredViewAsType(source, R.id.ll_pay_param, "field 'll_pay_param'", LinearLayout.class);
      target.wvDetails = finder.findRequiredViewAsType(source, R.id.wv_details, "field 'wvDetails'", WebView.class);
      // The confirm button has no field in the activity, so btConfirmView is the only reference
      // kept for removing its listener.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      btConfirmView = view;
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
      // The constructor sets target and the end of this method clears it, so a second call finds
      // it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_name = null;
      target.et_phone = null;
      target.tv_select_p_c_d = null;
      target.tv_select_c = null;
      target.tv_select_c0 = null;
      target.ll_param = null;
      target.ll_pay_param = null;
      target.wvDetails = null;

      // Listeners are removed before the view references are dropped, so the views no longer reach
      // the activity through the anonymous listeners, which capture target.
      tvSelectPCDView.setOnClickListener(null);
      tvSelectPCDView = null;
      tvSelectCView.setOnClickListener(null);
      tvSelectCView = null;
      tvSelectC0View.setOnClickListener(null);
      tvSelectC0View = null;
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;

      this.target = null;
    }
  }
}
