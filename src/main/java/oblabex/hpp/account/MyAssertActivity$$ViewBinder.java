/*
 * Binds MyAssertActivity's radio group and pager fields to views found in the given source, and
 * clears them on unbind. A second unbind throws because the stored target is already null.
 */
package oblabex.hpp.account;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;
import oblabex.hpp.common.widget.CustomViewPager;

public class MyAssertActivity$$ViewBinder<T extends MyAssertActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyAssertActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with an error quoting the field description when the view is
      // missing or has another type, so a broken layout shows up at bind time.
      target.rg_main = finder.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rg_main = null;
      target.viewPager = null;

      this.target = null;
    }
  }
}
