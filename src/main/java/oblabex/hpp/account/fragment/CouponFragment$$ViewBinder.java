/*
 * Binds CouponFragment's fields and click handler to its layout: bind creates an InnerUnbinder
 * whose constructor finds each view in source through the Finder, sets eight fields on the target
 * and attaches click listeners to five views that all forward to target.onClick. The unbinder
 * keeps the target and those five views so unbind can null the fields, detach the listeners and
 * drop its own references.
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

public class CouponFragment$$ViewBinder<T extends CouponFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CouponFragment> implements Unbinder {
    protected T target;
    /**
     * These five fields hold the views that got a click listener, so unbind can remove it; the
     * numbers in their names are used as they stand.
     */
    private View view2131297030;
    private View view2131298134;
    private View view2131297003;
    private View view2131297006;
    private View view2131296722;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // findRequiredViewAsType fails instead of returning null when the id is absent or the view
      // has another class; the quoted text only names the field in that failure message.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      View view;
      // ll_withdraw is both a bound field and a click source, so the view is found once, cast for
      // the field and also kept for listener cleanup.
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = (LinearLayout) finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      view2131297030 = view;
      // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
      // tells the five sources apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_wait_award, "field 'tv_wait_award' and method 'onClick'");
      target.tv_wait_award = (TextView) finder.castView(view, R.id.tv_wait_award, "field 'tv_wait_award'");
      view2131298134 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      // This view and the next two are only click sources, with no field on the fragment.
      view = finder.findRequiredView(source, R.id.ll_to_points, "method 'onClick'");
      view2131297003 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_transfer_points, "method 'onClick'");
      view2131297006 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_select, "method 'onClick'");
      view2131296722 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // target is nulled at the end, so a second unbind fails here instead of touching cleared
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;
      target.tv_wait_award = null;
      // Listeners are detached before references are dropped, otherwise the views keep the
      // anonymous listeners, and through them the fragment, reachable.
      view2131297030.setOnClickListener(null);
      view2131297030 = null;
      view2131298134.setOnClickListener(null);
      view2131298134 = null;
      view2131297003.setOnClickListener(null);
      view2131297003 = null;
      view2131297006.setOnClickListener(null);
      view2131297006 = null;
      view2131296722.setOnClickListener(null);
      view2131296722 = null;
      this.target = null;
    }
  }
}
