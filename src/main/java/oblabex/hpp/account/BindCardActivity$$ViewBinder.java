/*
 * Connects BindCardActivity to its layout. bind creates an InnerUnbinder, whose constructor fills
 * the activity's nine text-field references and attaches click listeners to three views. Each
 * listener forwards the clicked view to the activity's single onClick method, which tells them
 * apart by id. The unbinder keeps the target and the three clickable views so that unbind can
 * clear the fields and detach the listeners. It must be called at most once per bind.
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

public class BindCardActivity$$ViewBinder<T extends BindCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clickable views from construction until unbind. target being
   * null marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends BindCardActivity> implements Unbinder {
    protected T target;

    private View llSelectView;

    private View btnSubmitView;

    private View llSelectBankView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails if the layout has no view with that id or the view is not of
      // the given class. The description string names the missing field in that error.
      target.et_user_name = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
      target.et_user_phone = finder.findRequiredViewAsType(source, R.id.et_user_phone, "field 'et_user_phone'", EditText.class);
      target.et_bank_name = finder.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
      target.et_bank_branch = finder.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'et_bank_branch'", EditText.class);
      target.et_bank_num = finder.findRequiredViewAsType(source, R.id.et_bank_num, "field 'et_bank_num'", EditText.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.et_user_id = finder.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_bank_name = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_select, "method 'onClick'");
      llSelectView = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks. Because of that, a double tap
      // on submit is not delivered to onClick twice in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
      btnSubmitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_select_bank, "method 'onClick'");
      llSelectBankView = view;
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
      // A second unbind call throws here instead of failing later on a null view, because the
      // first call nulls both this.target and the stored views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_user_name = null;
      target.et_user_phone = null;
      target.et_bank_name = null;
      target.et_bank_branch = null;
      target.et_bank_num = null;
      target.et_pass = null;
      target.et_user_id = null;
      target.tv_area = null;
      target.tv_bank_name = null;

      llSelectView.setOnClickListener(null);
      llSelectView = null;
      btnSubmitView.setOnClickListener(null);
      btnSubmitView = null;
      llSelectBankView.setOnClickListener(null);
      llSelectBankView = null;

      this.target = null;
    }
  }
}
