/*
 * Binds seven views of HealthAreaActivity's layout into its fields by id, and clears them again.
 * bind hands the work to an InnerUnbinder, whose constructor looks up each view with
 * findRequiredViewAsType and assigns it to the matching field. unbind nulls those same seven
 * fields and drops its reference to the activity. bind must come before unbind, and each unbinder
 * can be unbound only once.
 */
package oblabex.hpp.health;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.widget.CustomViewPager;

// Generated code from Butter Knife. Do not modify!
public class HealthAreaActivity$$ViewBinder<T extends HealthAreaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen in the unbinder's constructor, so the returned object already holds a
    // fully bound target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HealthAreaActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the view to exist with the given id and class. The quoted string
      // names the field for the error raised when it does not.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
      target.tabLayout_2 = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout_2'", TabLayout.class);
      target.ll_head = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
      target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRrefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.rg_meeting = finder.findRequiredViewAsType(source, R.id.rg_meeting, "field 'rg_meeting'", RadioGroup.class);
      target.search_edit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard makes unbind single-use: a second call throws instead of silently nulling
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout_2 = null;
      target.ll_head = null;
      target.swRrefresh = null;
      target.appBarLayout = null;
      target.rg_meeting = null;
      target.search_edit = null;

      // Dropping the reference lets the activity be released after unbinding.
      this.target = null;
    }
  }
}
