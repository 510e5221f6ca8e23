/*
 * Binds MgPointsFragment's view fields and click handling to views found by id in the given
 * source. bind creates an InnerUnbinder whose constructor looks up each required view and assigns
 * eight typed fields on the target. It wraps six views in debouncing click listeners that all
 * forward to target.onClick. unbind reverses this: it nulls those target fields, detaches every
 * listener and drops the kept view references. It works once per bind.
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

public class MgPointsFragment$$ViewBinder<T extends MgPointsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder holds the only references needed to undo this binding, so the caller
    // must keep it and call unbind when the fragment's views go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MgPointsFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * These six fields keep each view that got a click listener so unbind can detach it. This
     * includes ll_to_points, ll_transfer_points, iv_select and ll_withdraw_wlt, which have no
     * field on the target.
     */
    private View llWithdrawView;

    private View tvWaitAwardView;

    private View llToPointsView;

    private View llTransferPointsView;

    private View ivSelectView;

    private View llWithdrawWltView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks the id up in source and casts the result. The description
      // string identifies the field in the exception raised when the view is missing or has the
      // wrong type.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // A view that is both a field and a click source is looked up once, cast into the target
      // field, and also kept locally for listener cleanup in unbind.
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = (LinearLayout) finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      llWithdrawView = view;
      // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener calls the same target.onClick, which tells the views apart by id.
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
      // This view is bound only for its click, so nothing is assigned on the target.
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
      view = finder.findRequiredView(source, R.id.ll_withdraw_wlt, "method 'onClick'");
      llWithdrawWltView = view;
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
      // Because target is nulled at the end of the first unbind, any later call fails here instead
      // of touching cleared references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;
      target.tv_wait_award = null;

      // Listeners are removed before the references are dropped, because the anonymous listeners
      // capture target and would keep it reachable through the views.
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
      llWithdrawWltView.setOnClickListener(null);
      llWithdrawWltView = null;

      // Nulled last so the check above sees the bindings as cleared only after all cleanup has
      // run.
      this.target = null;
    }
  }
}
