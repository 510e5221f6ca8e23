/*
 * Binds the transfer screen's views into the activity's fields and routes confirm-button clicks to
 * its onClick. unbind nulls the same ten fields and detaches the listener. Every lookup is
 * required, so the layout must contain all of these ids even where the activity later hides some
 * of them for a given transfer type.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class TransferActivity$$ViewBinder<T extends TransferActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TransferActivity> implements Unbinder {
    protected T target;

    private View btConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_min = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
      target.et_user_id = finder.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
      target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      // The button is both stored on the activity and given the click listener, so one lookup
      // serves both. castView converts it to the field's declared type.
      view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.bt_confirm = finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
      btConfirmView = view;
      // The debouncing listener ignores rapid repeat clicks, so a double tap sends one transfer
      // request.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll5 = finder.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
      target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
      target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
      target.tv_remain = finder.findRequiredViewAsType(source, R.id.tv_remain, "field 'tv_remain'", TextView.class);
      target.tv_info_title1 = finder.findRequiredViewAsType(source, R.id.tv_info_title1, "field 'tv_info_title1'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target cleared and throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_min = null;
      target.et_user_id = null;
      target.et_points = null;
      target.tv_usable = null;
      target.bt_confirm = null;
      target.ll5 = null;
      target.ll1 = null;
      target.ll2 = null;
      target.tv_remain = null;
      target.tv_info_title1 = null;

      // Removing the listener releases the inner class's reference to the activity once its fields
      // are cleared.
      btConfirmView.setOnClickListener(null);
      btConfirmView = null;


      this.target = null;
    }
  }
}
