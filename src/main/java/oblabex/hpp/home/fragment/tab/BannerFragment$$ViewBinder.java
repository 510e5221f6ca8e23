/*
 * Wires the Banner view into a BannerFragment and clears it again on unbind. bind creates an
 * InnerUnbinder whose constructor does the lookup at once, so the field is filled before bind
 * returns.
 */
package oblabex.hpp.home.fragment.tab;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ms.banner.Banner;

import oblabex.hpp.R;

public class BannerFragment$$ViewBinder<T extends BannerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BannerFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Unbind works only once: the target reference is nulled at the end, so a second call finds
      // null and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.banner = null;

      this.target = null;
    }
  }
}
