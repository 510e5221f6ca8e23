/*
 * Binds SpaceDataActivity's radio group and pager fields to views found in the given source, and
 * returns an unbinder that clears both fields and lets go of the activity.
 */
package oblabex.hpp.loot;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;
import oblabex.hpp.common.widget.CustomViewPager;

public class SpaceDataActivity$$ViewBinder<T extends SpaceDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SpaceDataActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      target.rg_main = finder.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding works once: after it, target is null and another call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rg_main = null;
      target.viewPager = null;

      this.target = null;
    }
  }
}
