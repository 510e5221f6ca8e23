/*
 * Connects a ContributeFragment to its inflated views and later lets go of them. bind creates an
 * InnerUnbinder. Its constructor looks up each required view by id through the Finder, stores
 * eight of them in the fragment's fields and gives seven of them debounced click listeners that
 * all call the fragment's single onClick. The unbinder keeps its own references to the clickable
 * views, so unbind can null the fragment fields, detach every listener and drop the target. unbind
 * works only once per bind.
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

public class ContributeFragment$$ViewBinder<T extends ContributeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment plus one reference per clickable view, because the fields set on the
   * target cover only two of the seven clickable views.
   */
  protected static class InnerUnbinder<T extends ContributeFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener even after the target's own field has been cleared.
     */
    private View tvWaitAwardView;

    private View llWithdrawView;

    private View llToPointsView;

    private View llTransferPointsView;

    private View tvToTzView;

    private View tvToZyView;

    private View ivSelectView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with an exception naming the quoted field if the id is absent
      // from the layout or has the wrong type, so the layout must contain all of these ids.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // The description names both the field and the method, so a failure message points at
      // whichever use of the id needs it.
      view = finder.findRequiredView(source, R.id.tv_wait_award, "field 'tv_wait_award' and method 'onClick'");
      target.tv_wait_award = finder.castView(view, R.id.tv_wait_award, "field 'tv_wait_award'");
      tvWaitAwardView = view;
      // Debouncing drops further clicks that arrive before a previous one has been handled, so
      // fast double taps call onClick once; the fragment then tells the views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      llWithdrawView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This id is bound only for its click, so no fragment field is set and only the local
      // reference is kept.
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
      view = finder.findRequiredView(source, R.id.tv_to_tz, "method 'onClick'");
      tvToTzView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_to_zy, "method 'onClick'");
      tvToZyView = view;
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
      // A null target means unbind has already run, so a second call fails instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.tv_wait_award = null;
      target.ll_withdraw = null;

      // Clearing each listener breaks the link from the view back to the anonymous listener, which
      // captures the fragment.
      tvWaitAwardView.setOnClickListener(null);
      tvWaitAwardView = null;
      llWithdrawView.setOnClickListener(null);
      llWithdrawView = null;
      llToPointsView.setOnClickListener(null);
      llToPointsView = null;
      llTransferPointsView.setOnClickListener(null);
      llTransferPointsView = null;
      tvToTzView.setOnClickListener(null);
      tvToTzView = null;
      tvToZyView.setOnClickListener(null);
      tvToZyView = null;
      ivSelectView.setOnClickListener(null);
      ivSelectView = null;

      // Nulling target last marks this unbinder as spent for the check at the top.
      this.target = null;
    }
  }
}
