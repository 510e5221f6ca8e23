/*
 * Wires a BuTieJInFragment to its layout. The InnerUnbinder constructor finds each required view
 * in source and stores eight of them on the target's fields. It routes clicks on six views to the
 * target's single onClick and keeps those six views so unbind can remove the listeners. unbind
 * then nulls the target's fields, detaches every listener and drops the target.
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

public class BuTieJInFragment$$ViewBinder<T extends BuTieJInFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BuTieJInFragment> implements Unbinder {
    protected T target;

    /**
     * Click views kept only so unbind can clear their listeners; two of them are also stored on
     * the target as ll_withdraw and tv_wait_award.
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
      // findRequiredViewAsType fails if the id is absent or the view has another type, and the
      // string names the field in that error.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // ll_withdraw is both a field and a click target, so it is found once as a plain View and
      // then cast, and the description names both uses.
      view = finder.findRequiredView(source, R.id.ll_withdraw, "field 'll_withdraw' and method 'onClick'");
      target.ll_withdraw = (LinearLayout) finder.castView(view, R.id.ll_withdraw, "field 'll_withdraw'");
      llWithdrawView = view;
      // DebouncingOnClickListener drops repeat clicks that arrive before the next frame and passes
      // the rest to doClick, which hands the clicked view to onClick, where its id picks the
      // action.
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
      // Views that only have a click handler get no target field; the reference is held here just
      // for unbind.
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
      // The first unbind nulls target, so calling it twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      target.viewPager = null;
      target.tabLayout = null;
      target.appBarLayout = null;
      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.ll_withdraw = null;
      target.tv_wait_award = null;

      // Each listener is removed so these views stop holding the anonymous listeners, which
      // reference the fragment.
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

      this.target = null;
    }
  }
}
