/*
 * Binds a MeetingFragment's viewPager through Butter Knife and clears it again. The InnerUnbinder
 * constructor does the lookup and fails if the source lacks a CustomViewPager with that id. unbind
 * nulls the field and the held target, so a second unbind throws IllegalStateException.
 */
package oblabex.hpp.health.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;
import oblabex.hpp.common.widget.CustomViewPager;

public class MeetingFragment$$ViewBinder<T extends MeetingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MeetingFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;

      this.target = null;
    }
  }
}
