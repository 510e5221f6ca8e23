/*
 * Binds the review-result screen. The constructor stores the reason text view in the activity and
 * sends debounced confirm-button clicks to onClick. unbind clears the field and the listener, and
 * throws if called again.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class AuthFailureActivity$$ViewBinder<T extends AuthFailureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AuthFailureActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the confirm listener after the activity field is nulled.
     */
    private View viewBtConfirm;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_reason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      viewBtConfirm = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run once for this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_reason = null;

      viewBtConfirm.setOnClickListener(null);
      viewBtConfirm = null;

      this.target = null;
    }
  }
}
