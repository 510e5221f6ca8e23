/*
 * Binds the transfer screen's views for ButterKnife. The constructor looks up eight required views
 * by id into the activity's fields and attaches debounced click listeners to the confirm button
 * and the tv_all view, both forwarding to the activity's onClick. The two clickable views are kept
 * so unbind can detach their listeners. Unbind then nulls every bound field and clears target, so
 * calling it a second time throws.
 */
package oblabex.hpp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TransferZhihPointActivity$$ViewBinder<T extends TransferZhihPointActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views between bind and unbind; a null target means the
   * bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends TransferZhihPointActivity> implements Unbinder {
    protected T target;

    private View view;

    private View view1;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mEtUserId = finder.findRequiredViewAsType(source, R.id.et_user_id, "field 'et_user_id'", EditText.class);
      target.mEtPoints = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
      target.mEtPass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.mTvUsable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      // The confirm view is found once and serves both as the mBtConfirm field and as a click
      // source, so the cast below reuses the same instance; a missing id makes the required lookup
      // throw.
      View clicked = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
      target.mBtConfirm = (TextView) finder.castView(clicked, R.id.bt_confirm, "field 'bt_confirm'");
      view = clicked;
      clicked.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvPointsReceive = finder.findRequiredViewAsType(source, R.id.tv_points_to, "field 'tv_points_to'", TextView.class);
      target.tv_fee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
      target.mTbPass2 = finder.findRequiredViewAsType(source, R.id.tb_pass2, "field 'tb_pass2'", ToggleButton.class);
      // tv_all is bound only for clicks and has no field in the activity, so it is kept in view1
      // so that unbind can detach it.
      view1 = finder.findRequiredView(source, R.id.tv_all, "method 'onClick'");
      view1.setOnClickListener(new DebouncingOnClickListener() {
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

      target.mEtUserId = null;
      target.mEtPoints = null;
      target.mEtPass = null;
      target.mTvUsable = null;
      target.mBtConfirm = null;
      target.mTvPointsReceive = null;
      target.tv_fee = null;
      target.mTbPass2 = null;

      // Detaching the listeners stops both views from keeping references to the target after
      // unbinding.
      view.setOnClickListener(null);
      view = null;
      view1.setOnClickListener(null);
      view1 = null;

      this.target = null;
    }
  }
}
