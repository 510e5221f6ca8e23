/*
 * Connects a PointsFragment to its inflated views. bind creates an InnerUnbinder, and its
 * constructor stores thirteen views in the fragment's fields and attaches click listeners to ten
 * more, each forwarding to the fragment's single onClick. The unbinder keeps its own references to
 * the ten clickable views so unbind can detach their listeners. unbind then nulls the fragment's
 * fields and its own, so a second unbind throws.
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

/**
 * All binding work happens in the unbinder's constructor, so every lookup and listener is in place
 * by the time bind returns.
 */
public class PointsFragment$$ViewBinder<T extends PointsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound fragment until unbind; a null target means the bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends PointsFragment> implements Unbinder {
    protected T target;

    /**
     * These ten view fields exist only so unbind can remove the listeners. The fragment gets no
     * field for these views.
     */
    private View llToPointsView;

    private View llTransferPointsView;

    private View llWaitSpeedView;

    private View llWaitLockView;

    private View tvToTzView;

    private View tvToZyView;

    private View tvRechargeView;

    private View tvWithdrawView;

    private View tvPayView;

    private View ivSelectView;

    /**
     * Each required lookup throws if its id is not found in source, and the error names the field
     * or method from the description string. A layout missing any of these ids therefore fails
     * here, at bind time, rather than on first use.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_lock = finder.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
      target.tv_wait_speed = finder.findRequiredViewAsType(source, R.id.tv_wait_speed, "field 'tv_wait_speed'", TextView.class);
      target.tv_wait_lock = finder.findRequiredViewAsType(source, R.id.tv_wait_lock, "field 'tv_wait_lock'", TextView.class);
      target.tv_old_speed = finder.findRequiredViewAsType(source, R.id.tv_old_speed, "field 'tv_old_speed'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      target.ll_withdraw = finder.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
      // Views bound only for clicks are fetched untyped through the reused local. The copy into a
      // private field is what lets unbind reach the view later.
      view = finder.findRequiredView(source, R.id.ll_to_points, "method 'onClick'");
      llToPointsView = view;
      // The debouncing listener drops further clicks until the main thread re-enables it after the
      // current one, so a quick double tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All ten listeners call the same method; the fragment tells the views apart by their
          // id.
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
      view = finder.findRequiredView(source, R.id.ll_wait_speed, "method 'onClick'");
      llWaitSpeedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_lock, "method 'onClick'");
      llWaitLockView = view;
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
      view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
      tvRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
      tvWithdrawView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
      tvPayView = view;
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
      // Copied to a local so the null check and the field resets below read one value.
      T target = this.target;
      // Reached on a second unbind, because the last step below nulls this.target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these resets the fragment holds no bound views; fragment code that reads these
      // fields afterwards gets null.
      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_common_points = null;
      target.tv_cost_points = null;
      target.tv_lock = null;
      target.tv_wait_speed = null;
      target.tv_wait_lock = null;
      target.tv_old_speed = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;

      // Each listener is removed before its reference is dropped. The anonymous listener holds the
      // fragment, so a view that outlives the binding would otherwise keep the fragment reachable.
      llToPointsView.setOnClickListener(null);
      llToPointsView = null;
      llTransferPointsView.setOnClickListener(null);
      llTransferPointsView = null;
      llWaitSpeedView.setOnClickListener(null);
      llWaitSpeedView = null;
      llWaitLockView.setOnClickListener(null);
      llWaitLockView = null;
      tvToTzView.setOnClickListener(null);
      tvToTzView = null;
      tvToZyView.setOnClickListener(null);
      tvToZyView = null;
      tvRechargeView.setOnClickListener(null);
      tvRechargeView = null;
      tvWithdrawView.setOnClickListener(null);
      tvWithdrawView = null;
      tvPayView.setOnClickListener(null);
      tvPayView = null;
      ivSelectView.setOnClickListener(null);
      ivSelectView = null;

      this.target = null;
    }
  }
}
