/*
 * Binds the five view fields of an AbsViewPagerCustomTabActivity by id from a layout source and
 * clears them on unbind. bind creates an InnerUnbinder that does every lookup in its constructor;
 * its unbind can be called once.
 */
package oblabex.hpp.tools;

import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import oblabex.hpp.R;

public class AbsViewPagerCustomTabActivity$$ViewBinder<T extends AbsViewPagerCustomTabActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AbsViewPagerCustomTabActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      // The tl_2 id is bound to the tabLayout field and must be a Material TabLayout here.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout'", TabLayout.class);
      target.ll_head = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
      target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRrefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind throws rather than passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.ll_head = null;
      target.swRrefresh = null;
      target.appBarLayout = null;

      // The null set here is what the check above detects on a later call.
      this.target = null;
    }
  }
}
