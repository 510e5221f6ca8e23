/*
 * Binds UploadTransferProofActivity's tv_confirm and iv_pic by id through the Finder, failing on a
 * missing or wrongly typed view, and sets both to null on unbind.
 */
package oblabex.hpp.loot;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class UploadTransferProofActivity$$ViewBinder<T extends UploadTransferProofActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UploadTransferProofActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call cleared target, and the fields are nulled so
      // the activity keeps no view references afterwards.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_confirm = null;
      target.iv_pic = null;

      this.target = null;
    }
  }
}
