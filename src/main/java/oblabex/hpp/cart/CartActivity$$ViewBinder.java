package oblabex.hpp.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;
import oblabex.hpp.common.widget.CustomViewPager;

// Generated code from Butter Knife. Do not modify!
public class CartActivity$$ViewBinder<T extends CartActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CartActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Simplifies the code required to bind and unbind the view in a {@link ViewBinder}.
   */
  protected static class InnerUnbinder<T extends CartActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws if the layout has no viewPager of this type, so binding fails early instead of
      // leaving a null field.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;

      this.target = null;
    }
  }
}
