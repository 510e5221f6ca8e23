/*
 * Binds the confirm button, status text, info text and image of an ApplyCompanyStatusActivity to
 * its fields and forwards confirm clicks to onClick. bind hands everything to InnerUnbinder, whose
 * constructor looks up each required view in the source. Its unbind clears the fields and detaches
 * the button's listener, and may run only once.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ApplyCompanyStatusActivity$$ViewBinder<T extends ApplyCompanyStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyCompanyStatusActivity> implements Unbinder {
    protected T target;

    private View btConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The button view is kept in btConfirmView as well as in the target field, so unbind can
      // still remove the listener after the field is nulled.
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
      btConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
      target.tv_info = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bt_confirm = null;
      target.tv_status = null;
      target.tv_info = null;
      target.iv_pic = null;

      btConfirmView.setOnClickListener(null);
      btConfirmView = null;

      this.target = null;
    }
  }
}
