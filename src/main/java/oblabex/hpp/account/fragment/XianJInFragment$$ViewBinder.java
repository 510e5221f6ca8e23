/*
 * Connects a XianJInFragment to its views through ButterKnife. bind returns an InnerUnbinder whose
 * constructor looks up each required view in source and assigns the typed ones to the fragment's
 * fields. It also attaches debouncing click listeners that all forward to target.onClick. The
 * unbinder keeps every clickable view so unbind can detach their listeners, then null the
 * fragment's fields and finally its own target, which makes a second unbind throw.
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

public class XianJInFragment$$ViewBinder<T extends XianJInFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind call creates a fresh InnerUnbinder; the caller must keep it to release the views
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XianJInFragment> implements Unbinder {
    protected T target;

    /**
     * Clickable views are held here, not only on target, because ll_to_points, ll_transfer_points
     * and iv_select have no fragment field, yet unbind still has to remove their listeners.
     */
    private View llWithdrawView;

    private View tvWaitAwardView;

    private View llToPointsView;

    private View llTransferPointsView;

    private View ivSelectView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail when the id is missing or of the wrong type instead of leaving a
      // field null; the quoted text names the field in that failure.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // ll_withdraw is both a field and a click target, so one lookup serves both: castView types
      // it for the field, and the raw view gets the listener.
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = (LinearLayout) finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      llWithdrawView = view;
      // The debouncing listener ignores repeated taps in quick succession, so a double tap reaches
      // onClick once.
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
      // These three views have only a click binding, so nothing is assigned on the fragment.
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
      // A null target marks an earlier unbind, so a second call throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;
      target.tv_wait_award = null;

      // Listeners are cleared before the references are dropped, so the views no longer hold
      // callbacks that capture target.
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

      // Cleared last, so the check above rejects any later call.
      this.target = null;
    }
  }
}
