/*
 * Wires a LockFragment to its layout: seven views are looked up into the fragment's fields, and
 * three views get a debounced click listener forwarding to onClick. Each clicked view is kept in a
 * field so unbind can detach its listener; unbind then nulls the fragment's view fields and throws
 * if called again.
 */
package oblabex.hpp.account.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;

public class LockFragment$$ViewBinder<T extends LockFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LockFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the ll_withdraw view for unbind; the next two fields keep ll_to_points and
     * ll_transfer_points.
     */
    private View view2131297030;

    private View view2131297003;

    private View view2131297006;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws, naming the quoted field, when the id is absent or the view
      // has another class, so binding fails early on a mismatched layout.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // ll_withdraw is found once, cast into the field and kept for unbind before its listener is
      // set.
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = (LinearLayout) finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      view2131297030 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_to_points and ll_transfer_points are only click targets, so no fragment field holds
      // them and unbind nulls nothing on the target for them.
      view = finder.findRequiredView(source, R.id.ll_to_points, "method 'onClick'");
      view2131297003 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_transfer_points, "method 'onClick'");
      view2131297006 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after a completed unbind, so a repeated call stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;

      // Listeners are removed before the references are dropped, so the views stop calling into
      // the fragment.
      view2131297030.setOnClickListener(null);
      view2131297030 = null;
      view2131297003.setOnClickListener(null);
      view2131297003 = null;
      view2131297006.setOnClickListener(null);
      view2131297006 = null;

      this.target = null;
    }
  }
}
