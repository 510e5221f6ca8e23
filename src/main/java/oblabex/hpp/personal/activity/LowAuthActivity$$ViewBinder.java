/*
 * Binds the two EditText fields of LowAuthActivity and routes clicks on bt_confirm to its onClick.
 * unbind nulls both fields and detaches the listener, and a second unbind throws because target is
 * already null.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class LowAuthActivity$$ViewBinder<T extends LowAuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LowAuthActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the confirm button so that unbind can remove the click listener set on it.
     */
    private View view;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups throw if the id is missing or the view is not an EditText, so the layout must
      // contain both fields.
      target.et_user_name = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
      target.et_user_id = finder.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      // The debouncing listener drops repeated clicks that arrive in quick succession, which
      // limits double submission of the form.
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

      target.et_user_name = null;
      target.et_user_id = null;

      view.setOnClickListener(null);
      view = null;

      this.target = null;
    }
  }
}
