/*
 * Connects BindPublicCardActivity to its layout. bind returns an InnerUnbinder whose constructor
 * finds five EditText and two TextView views in the source, stores them in the activity's fields
 * and routes submit-button clicks to the activity's onClick. The returned Unbinder reverses all of
 * this, and may be used once; after unbind the activity's view fields are null.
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

public class BindPublicCardActivity$$ViewBinder<T extends BindPublicCardActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindPublicCardActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener from the submit button.
     */
    private View view2131296380;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup is required and typed, so a layout that lacks this id, or holds a view of
      // another class, fails here at bind time instead of leaving a null field.
      target.et_user_name = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
      target.et_bank_name = finder.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
      target.et_bank_branch = finder.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'et_bank_branch'", EditText.class);
      target.et_bank_num = finder.findRequiredViewAsType(source, R.id.et_bank_num, "field 'et_bank_num'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_bank_name = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
      view2131296380 = view;
      // Debouncing drops a tap that arrives right after another, so a quick double tap calls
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
      // A second unbind finds target already null and throws rather than touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.et_user_name = null;
      target.et_bank_name = null;
      target.et_bank_branch = null;
      target.et_bank_num = null;
      target.et_pass = null;
      target.tv_area = null;
      target.tv_bank_name = null;

      view2131296380.setOnClickListener(null);
      view2131296380 = null;

      this.target = null;
    }
  }
}
