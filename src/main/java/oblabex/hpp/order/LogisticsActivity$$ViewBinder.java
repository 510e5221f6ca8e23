/*
 * Binds five views of LogisticsActivity. bind creates an InnerUnbinder whose constructor finds
 * each view in source by id, checks its type and assigns it to the activity field. unbind nulls
 * those fields and drops the target, so only the first call succeeds and a second call throws
 * IllegalStateException.
 */
package oblabex.hpp.order;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class LogisticsActivity$$ViewBinder<T extends oblabex.hpp.order.LogisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends oblabex.hpp.order.LogisticsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field description appears in the error that findRequiredViewAsType raises when
      // the id is absent or the view has another class.
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.recycle = finder.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
      target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of unbind, this check turns a repeated unbind into an
      // exception instead of a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iv_pic = null;
      target.tv_name = null;
      target.tv_num = null;
      target.recycle = null;
      target.rl_top = null;

      this.target = null;
    }
  }
}
