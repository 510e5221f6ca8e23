/*
 * Binds MyFragment's view fields and click handlers for the ButterKnife library. bind creates an
 * InnerUnbinder. Its constructor looks up each required view in source through the Finder, assigns
 * eight view fields on the target, and attaches a debouncing click listener to twelve views, all
 * of which forward to target.onViewClicked. The unbinder keeps its own reference to each of those
 * twelve clickable views so that unbind can detach their listeners later. unbind clears the
 * target's view fields, removes every listener and then drops the target, so a second call on the
 * same binding throws.
 */
package oblabex.hpp.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Holds no state of its own and returns a new unbinder on every bind call, so each binding can be
 * cleared independently.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Every lookup happens inside the InnerUnbinder constructor, so a required view that is absent
    // from source makes the Finder throw during this call, before any Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
    /**
     * Non-null while the binding is live; unbind treats null here as the sign that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener from the login view; each of the other ...View
     * fields below does the same for its own view.
     */
    private View tvLoginView;

    private View tvInviteView;

    private View tvWithdrawView;

    private View tvRechargeView;

    private View rlOrderView;

    private View rlPayWayView;

    private View rlPassView;

    private View rlAuthView;

    private View ivExitView;

    private View rlLoginPassView;

    private View rlWalletView;

    private View rlSafeView;

    /**
     * The quoted strings passed to the Finder only describe each binding, for use in the error
     * raised when a view is missing or has the wrong type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
      target.tv_user_phone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
      target.ll_user_info = finder.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
      // Shared scratch variable: each clickable view is found, stored in its own field and then
      // given a listener, in that order.
      View view;
      // tv_login is both a field and a click target, so it is found untyped and cast separately,
      // and the same View instance then receives the listener.
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
      target.tv_login = (TextView) finder.castView(view, R.id.tv_login, "field 'tv_login'");
      tvLoginView = view;
      // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
      // fast double tap does not reach onViewClicked twice; the clicked View is passed on so the
      // fragment can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
      target.tv_usdt_price = finder.findRequiredViewAsType(source, R.id.tv_usdt_price, "field 'tv_usdt_price'", TextView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.tb_open = finder.findRequiredViewAsType(source, R.id.tb_open, "field 'tb_open'", ToggleButton.class);
      // tv_invite and the views after it are click targets only and have no field on the fragment,
      // so they are found without a cast.
      view = finder.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
      tvInviteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
      tvWithdrawView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
      tvRechargeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
      rlOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_pay_way, "method 'onViewClicked'");
      rlPayWayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_pass, "method 'onViewClicked'");
      rlPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_auth, "method 'onViewClicked'");
      rlAuthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
      ivExitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_login_pass, "method 'onViewClicked'");
      rlLoginPassView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
      rlWalletView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_safe, "method 'onViewClicked'");
      rlSafeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads target into a local before checking it, so a repeated unbind throws instead of
      // silently doing nothing.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
      // object itself lives on.
      target.tv_user_name = null;
      target.tv_user_phone = null;
      target.ll_user_info = null;
      target.tv_login = null;
      target.tv_total = null;
      target.tv_usdt_price = null;
      target.swipeRefresh = null;
      target.tb_open = null;

      // Each listener is removed before its reference is dropped, because the anonymous listeners
      // capture target and would otherwise keep the fragment reachable from the views.
      tvLoginView.setOnClickListener(null);
      tvLoginView = null;
      tvInviteView.setOnClickListener(null);
      tvInviteView = null;
      tvWithdrawView.setOnClickListener(null);
      tvWithdrawView = null;
      tvRechargeView.setOnClickListener(null);
      tvRechargeView = null;
      rlOrderView.setOnClickListener(null);
      rlOrderView = null;
      rlPayWayView.setOnClickListener(null);
      rlPayWayView = null;
      rlPassView.setOnClickListener(null);
      rlPassView = null;
      rlAuthView.setOnClickListener(null);
      rlAuthView = null;
      ivExitView.setOnClickListener(null);
      ivExitView = null;
      rlLoginPassView.setOnClickListener(null);
      rlLoginPassView = null;
      rlWalletView.setOnClickListener(null);
      rlWalletView = null;
      rlSafeView.setOnClickListener(null);
      rlSafeView = null;

      // Cleared last, so a second unbind hits the null check above.
      this.target = null;
    }
  }
}
