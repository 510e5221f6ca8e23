/*
 * Attaches the identity-verification screen to its layout. The two image views and two text views
 * become activity fields. The front-photo area, back-photo area and confirm button each get a
 * debounced listener that calls the activity's single onClick, which switches on the view id.
 * unbind clears the four fields and three listeners and refuses a second call.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class AuthActivity$$ViewBinder<T extends AuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AuthActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept so unbind can remove their listeners. The two photo areas
     * are not themselves assigned to activity fields.
     */
    private View viewLlFront;
    private View viewLlBackend;
    private View viewBtConfirm;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.iv_front = finder.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", ImageView.class);
      target.iv_backend = finder.findRequiredViewAsType(source, R.id.iv_backend, "field 'iv_backend'", ImageView.class);
      target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
      target.tv_user_id = finder.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
      // The string passed to each lookup names what the view is bound to and appears in the error
      // if the layout lacks that id.
      view = finder.findRequiredView(source, R.id.ll_front, "method 'onClick'");
      viewLlFront = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_backend, "method 'onClick'");
      viewLlBackend = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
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
      // target doubles as the bound flag; it is null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_front = null;
      target.iv_backend = null;
      target.tv_user_name = null;
      target.tv_user_id = null;

      viewLlFront.setOnClickListener(null);
      viewLlFront = null;
      viewLlBackend.setOnClickListener(null);
      viewLlBackend = null;
      viewBtConfirm.setOnClickListener(null);
      viewBtConfirm = null;

      this.target = null;
    }
  }
}
