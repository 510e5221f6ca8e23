/*
 * Wires the eight view fields of an AbsViewPagerActivity to views found by id in a layout source,
 * and later clears them. bind hands all the work to a new InnerUnbinder, whose constructor does
 * every lookup at once. The returned Unbinder is the only handle for releasing those fields, and
 * its unbind may run only once.
 */
package oblabex.hpp.tools;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;

public class AbsViewPagerActivity$$ViewBinder<T extends AbsViewPagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target so unbind can reach the same activity; a null target marks the bindings as
   * already released.
   */
  protected static class InnerUnbinder<T extends AbsViewPagerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required, and the quoted field name is what Butter Knife reports if the id
      // is absent or the view has another type, so a layout lacking any of these ids fails here
      // rather than later in initView.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout_2 = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout_2'", SlidingTabLayout.class);
      target.ll_head = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
      target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRrefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.ll_jk_search = finder.findRequiredViewAsType(source, R.id.ll_jk_search, "field 'll_jk_search'", LinearLayout.class);
      target.search_edit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
      target.tv_search = finder.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout_2 = null;
      target.ll_head = null;
      target.swRrefresh = null;
      target.appBarLayout = null;
      target.ll_jk_search = null;
      target.search_edit = null;
      target.tv_search = null;

      // Dropping the target reference is what makes the check above fire on any later call.
      this.target = null;
    }
  }
}
