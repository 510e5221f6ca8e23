/*
 * Binds the scan-pay screen's views. The constructor looks up each required view in the source by
 * resource id, stores it in the activity's package-visible fields, and wires the confirm button to
 * the activity's onClick. unbind reverses all of it. bind returns the InnerUnbinder, which the
 * caller must keep so the views can be released later.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ScanCodePayActivity$$ViewBinder<T extends ScanCodePayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the button so that unbind can detach them. A second unbind call finds
   * target null and throws.
   */
  protected static class InnerUnbinder<T extends ScanCodePayActivity> implements Unbinder {
    protected T target;

    private View btConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.et_amount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.tv_predict_amount = finder.findRequiredViewAsType(source, R.id.tv_predict_amount, "field 'tv_predict_amount'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_rate = finder.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
      target.tv_rate2 = finder.findRequiredViewAsType(source, R.id.tv_rate2, "field 'tv_rate2'", TextView.class);
      // The button is looked up untyped because it is kept only for its listener and is never
      // stored on the activity.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      btConfirmView = view;
      // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap calls
      // onClick once.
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_amount = null;
      target.et_pass = null;
      target.tv_predict_amount = null;
      target.tv_usable = null;
      target.tv_rate = null;
      target.tv_rate2 = null;

      // Clearing the listener drops the anonymous class's hold on the target activity, after every
      // bound field has been nulled.
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;


      this.target = null;
    }
  }
}
