/*
 * Wires SearchActivity's edit box, its two pagers and the tab strip from the layout. It also
 * routes clicks on the tv_search and iv_back views to the activity's single onClick method. The
 * constructor looks up and assigns everything, and unbind nulls the activity fields and removes
 * both click listeners. The two View fields keep the clickable views so unbind can reach them
 * after lookup.
 */
package oblabex.hpp.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;

import oblabex.hpp.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target,finder,source);
  }

  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the tv_search view so its listener can be removed in unbind.
     */
    private View view2131297948;

    /**
     * Holds the iv_back view, kept for the same reason.
     */
    private View view2131296640;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.search_edit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.viewPagerHis = finder.findRequiredViewAsType(source, R.id.viewPagerHis, "field 'viewPagerHis'", ViewPager.class);
      // The tl_2 view is stored in the activity field tabLayout_2, so the id and field names
      // differ.
      target.tabLayout_2 = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout_2'", SlidingTabLayout.class);
      view2131297948 = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
      // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so a
      // double tap on search runs onClick once.
      view2131297948.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Both views share this one handler, which tells them apart by view id.
          target.onClick(p0);
        }
      });
      view2131296640 = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      view2131296640.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice is treated as an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.search_edit = null;
      target.viewPager = null;
      target.viewPagerHis = null;
      target.tabLayout_2 = null;

      // Listeners are removed before the references are dropped. Without this, the views would
      // keep holding anonymous listeners that capture target.
      view2131297948.setOnClickListener(null);
      view2131297948 = null;
      view2131296640.setOnClickListener(null);
      view2131296640 = null;

      this.target = null;
    }
  }
}
