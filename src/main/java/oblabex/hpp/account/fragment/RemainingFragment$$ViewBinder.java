/*
 * Binds a RemainingFragment to its inflated layout. bind creates an InnerUnbinder whose
 * constructor looks up views by id, stores eight of them in the fragment's fields, and gives five
 * clickable views a debouncing listener that forwards to the fragment's onClick. The unbinder
 * keeps the target and those five views so that unbind can later null the fragment's fields and
 * detach every listener. unbind may run once per bind; a second call throws.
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

public class RemainingFragment$$ViewBinder<T extends RemainingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder owns every binding made here, so the caller must keep it until the
    // views are destroyed.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and each clicked view between the constructor and unbind.
   */
  protected static class InnerUnbinder<T extends RemainingFragment> implements Unbinder {
    protected T target;

    /**
     * Three of the five clicked views have no fragment field, so these private references are the
     * only way unbind can reach them.
     */
    private View llWithdrawView;

    private View tvWaitAwardView;

    private View llToPointsView;

    private View llTransferPointsView;

    private View ivSelectView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws if the id is missing or the view has the wrong type; the
      // quoted text names the field in that error.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // ll_withdraw and tv_wait_award are both a field and a click source, so the view is looked
      // up once and then cast for the field.
      View view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = (LinearLayout) finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      llWithdrawView = view;
      // The debouncing listener drops clicks that arrive in quick succession, so a double tap
      // reaches onClick once; all five listeners call the same method, which branches on the view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_wait_award, "field 'tv_wait_award' and method 'onClick'");
      target.tv_wait_award = (TextView) finder.castView(view, R.id.tv_wait_award, "field 'tv_wait_award'");
      tvWaitAwardView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_to_points, "method 'onClick'");
      llToPointsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_transfer_points, "method 'onClick'");
      llTransferPointsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_select, "method 'onClick'");
      ivSelectView = view;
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
      // target doubles as the bound flag: it is nulled at the end of unbind, so a repeated call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fragment's fields keeps it from holding destroyed views after its view is
      // torn down.
      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;
      target.tv_wait_award = null;

      // Detaching the listeners releases the anonymous classes, which capture target.
      llWithdrawView.setOnClickListener(null);
      llWithdrawView = null;
      tvWaitAwardView.setOnClickListener(null);
      tvWaitAwardView = null;
      llToPointsView.setOnClickListener(null);
      llToPointsView = null;
      llTransferPointsView.setOnClickListener(null);
      llTransferPointsView = null;
      ivSelectView.setOnClickListener(null);
      ivSelectView = null;

      // Cleared last, so the guard above trips only after every field has been released.
      this.target = null;
    }
  }
}
