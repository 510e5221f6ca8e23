/*
 * Connects BeautyActivity's annotated view fields and its click handler to the inflated layout,
 * and later undoes that link. bind creates an InnerUnbinder, whose constructor looks up each view
 * by id in source, assigns it to the matching target field, and attaches debounced listeners that
 * all forward to target.onViewClicked. The views that got listeners are also kept in private
 * fields so unbind can detach them. unbind may run only once after binding: it nulls the target's
 * fields, clears the listeners and drops the target reference.
 */
package oblabex.hpp.beauty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;

/**
 * All binding happens in the InnerUnbinder constructor; the returned object is the handle the
 * activity later calls unbind on.
 */
public class BeautyActivity$$ViewBinder<T extends BeautyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BeautyActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these fields keeps one view that received a click listener, so unbind can clear it
     * without another lookup.
     */
    private View view2131297759;

    private View view2131296640;

    private View view2131296961;

    private View view2131297022;

    private View view2131297025;

    private View view2131297020;

    private View view2131297942;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw when the id is absent or the view has another type; the quoted text
      // names the field in that error.
      target.swRrefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swRrefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.ll_main_tc = finder.findRequiredViewAsType(source, R.id.ll_main_tc, "field 'll_main_tc'", LinearLayout.class);
      target.ll_coupon = finder.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
      target.ll_coupon_all = finder.findRequiredViewAsType(source, R.id.ll_coupon_all, "field 'll_coupon_all'", LinearLayout.class);
      target.ll_price_list_title = finder.findRequiredViewAsType(source, R.id.ll_price_list_title, "field 'll_price_list_title'", LinearLayout.class);
      target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
      // tv_money is both a field and a click source, so it is looked up once, cast for the field,
      // and kept for listener removal.
      view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onViewClicked'");
      target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
      view2131297759 = view;
      // The debouncing listener ignores a click that follows another too closely, so a quick
      // double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.iv_tx = finder.findRequiredViewAsType(source, R.id.iv_tx, "field 'iv_tx'", ImageView.class);
      target.iv_wait_pay = finder.findRequiredViewAsType(source, R.id.iv_wait_pay, "field 'iv_wait_pay'", ImageView.class);
      target.iv_wait_send = finder.findRequiredViewAsType(source, R.id.iv_wait_send, "field 'iv_wait_send'", ImageView.class);
      target.iv_wait_take = finder.findRequiredViewAsType(source, R.id.iv_wait_take, "field 'iv_wait_take'", ImageView.class);
      // The remaining six views only get a listener and are not stored on the target; each sends
      // its click to the same onViewClicked, which tells them apart by id.
      view = finder.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
      view2131297942 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
      view2131296640 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_pay, "method 'onViewClicked'");
      view2131297020 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_send, "method 'onViewClicked'");
      view2131297022 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_take, "method 'onViewClicked'");
      view2131297025 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_sale_after, "method 'onViewClicked'");
      view2131296961 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The field is read into a local first; after a completed unbind it is null, so a second
      // call fails here.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Code that runs on the activity after this point sees null in every bound view field.
      target.swRrefresh = null;
      target.appBarLayout = null;
      target.ll_main_tc = null;
      target.ll_coupon = null;
      target.ll_coupon_all = null;
      target.ll_price_list_title = null;
      target.tv_level = null;
      target.tv_money = null;
      target.iv_tx = null;
      target.iv_wait_pay = null;
      target.iv_wait_send = null;
      target.iv_wait_take = null;

      // Each listener is removed before its reference is dropped, so a view that outlives the
      // binding no longer calls into the activity.
      view2131297759.setOnClickListener(null);
      view2131297759 = null;
      view2131296640.setOnClickListener(null);
      view2131296640 = null;
      view2131296961.setOnClickListener(null);
      view2131296961 = null;
      view2131297022.setOnClickListener(null);
      view2131297022 = null;
      view2131297025.setOnClickListener(null);
      view2131297025 = null;
      view2131297020.setOnClickListener(null);
      view2131297020 = null;
      view2131297942.setOnClickListener(null);
      view2131297942 = null;

      // Clearing target last marks the unbinder as spent for the check above.
      this.target = null;
    }
  }
}
