/*
 * Looks up the eight view fields of an AbsViewPagerActivity2 by id in a layout source when bound,
 * and nulls them again on unbind. bind hands all the work to a new InnerUnbinder, whose
 * constructor binds every field and whose unbind can run only once.
 */
package oblabex.hpp.tools;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;

public class AbsViewPagerActivity2$$ViewBinder<T extends AbsViewPagerActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target only until unbind; a null value afterwards shows that the bindings were
   * released.
   */
  protected static class InnerUnbinder<T extends AbsViewPagerActivity2> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      // Here the tl_2 id must resolve to an XTabLayout, while the other binders expect different
      // tab classes for the same id.
      target.tabLayout_2 = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout_2'", XTabLayout.class);
      target.ll_head = finder.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
      target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRrefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      // As with every lookup here, a missing ll_spanner, tv_spanner or iv_pull id makes binding
      // fail with the quoted field name.
      target.ll_spanner = finder.findRequiredViewAsType(source, R.id.ll_spanner, "field 'll_spanner'", LinearLayout.class);
      target.tv_spanner = finder.findRequiredViewAsType(source, R.id.tv_spanner, "field 'tv_spanner'", TextView.class);
      target.iv_pull = finder.findRequiredViewAsType(source, R.id.iv_pull, "field 'iv_pull'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout_2 = null;
      target.ll_head = null;
      target.swRrefresh = null;
      target.appBarLayout = null;
      target.ll_spanner = null;
      target.tv_spanner = null;
      target.iv_pull = null;

      // Clearing the reference is what arms the guard above.
      this.target = null;
    }
  }
}
