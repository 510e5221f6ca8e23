/*
 * Binds the three TextViews of an HppUserDetailActivity from source and clears them on unbind.
 * bind returns an InnerUnbinder that holds the activity until then.
 */
package oblabex.hpp.help_area;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class HppUserDetailActivity$$ViewBinder<T extends HppUserDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HppUserDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if its view is missing or is not a TextView, so the layout must supply
      // all three ids.
      target.tv_sn2 = finder.findRequiredViewAsType(source, R.id.tv_sn2, "field 'tv_sn2'", TextView.class);
      target.tv_time_create = finder.findRequiredViewAsType(source, R.id.tv_time_create, "field 'tv_time_create'", TextView.class);
      target.tv_time_update = finder.findRequiredViewAsType(source, R.id.tv_time_update, "field 'tv_time_update'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, because target is cleared below after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_sn2 = null;
      target.tv_time_create = null;
      target.tv_time_update = null;

      this.target = null;
    }
  }
}
