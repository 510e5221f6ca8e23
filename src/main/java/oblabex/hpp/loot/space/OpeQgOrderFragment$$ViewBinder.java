/*
 * Binds the order fragment's view fields and its nine tile click handlers to views found in a
 * source, and undoes both on unbind. bind hands all the work to an InnerUnbinder, whose
 * constructor looks up each required view at once. Nine row views all forward clicks to one
 * target.onClick, and each is kept in a field. Those fields let unbind detach the listeners later.
 * unbind nulls every field it set and then clears its own target, so it can run only once per
 * binding.
 */
package oblabex.hpp.loot.space;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Only creates an InnerUnbinder; the bound type T may be the fragment or a subclass, since the
 * constructor touches only members the fragment declares.
 */
public class OpeQgOrderFragment$$ViewBinder<T extends  OpeQgOrderFragment> implements ViewBinder<T> {

      @Override
      public Unbinder bind(final Finder finder, final T target, Object source) {
        // The lookups and listener wiring happen in the constructor, so by the time this returns
        // the target is fully bound; the returned Unbinder is the only way to reverse it.
        return new InnerUnbinder<T>(target, finder, source);
      }

      /**
       * One instance per bind call; it keeps the target and each clickable view so unbind can
       * reverse exactly what the constructor did.
       */
      protected static class InnerUnbinder<T extends OpeQgOrderFragment> implements Unbinder {

        /**
         * Non-null from construction until unbind; null is the marker that the bindings were
         * already cleared.
         */
        protected T target;
        /**
         * Holds the rl_1 view solely so unbind can remove its listener; the next eight fields do
         * the same for rl_2 through rl_9 in order.
         */
        private View view2131297234;
        private View view2131297235;
        private View view2131297236;
        private View view2131297237;
        private View view2131297238;
        private View view2131297239;
        private View view2131297240;
        private View view2131297241;
        private View view2131297242;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
          this.target = target;

          // Scratch variable reused for each clickable view before it is copied into its own
          // field.
          View view;
          // findRequiredViewAsType fails at bind time if the id is absent or the view is not the
          // requested class; the quoted description names the field in that error.
          target.sw_refresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
          target.tv_wait_mg_product_num = finder.findRequiredViewAsType(source, R.id.tv_wait_mg_product_num, "field 'tv_wait_mg_product_num'", TextView.class);
          target.tv_wait_pay_buyer_money = finder.findRequiredViewAsType(source, R.id.tv_wait_pay_buyer_money, "field 'tv_wait_pay_buyer_money'", TextView.class);
          target.tv_pay_buyer_money = finder.findRequiredViewAsType(source, R.id.tv_pay_buyer_money, "field 'tv_pay_buyer_money'", TextView.class);
          target.tv_wait_pay_seller_money = finder.findRequiredViewAsType(source, R.id.tv_wait_pay_seller_money, "field 'tv_wait_pay_seller_money'", TextView.class);
          target.tv_buyer_wait_replace = finder.findRequiredViewAsType(source, R.id.tv_buyer_wait_replace, "field 'tv_buyer_wait_replace'", TextView.class);
          target.tv_sell_order_num = finder.findRequiredViewAsType(source, R.id.tv_sell_order_num, "field 'tv_sell_order_num'", TextView.class);
          target.tv_off_auction_num = finder.findRequiredViewAsType(source, R.id.tv_off_auction_num, "field 'tv_off_auction_num'", TextView.class);
          target.tv_take_goods_num = finder.findRequiredViewAsType(source, R.id.tv_take_goods_num, "field 'tv_take_goods_num'", TextView.class);
          target.tv_gouwujin = finder.findRequiredViewAsType(source, R.id.tv_gouwujin, "field 'tv_gouwujin'", TextView.class);
          // Each clickable view is stored in its field before the listener is set, so unbind can
          // always find it.
          view = finder.findRequiredView(source, R.id.rl_1, "method 'onClick'");
          view2131297234 = view;
          // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
          // until it re-enables itself on a later main-thread pass, so a rapid double tap reaches
          // onClick once.
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              // All nine listeners call the same method; the fragment tells the rows apart by
              // switching on the clicked view's id.
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.rl_2, "method 'onClick'");
          view2131297235 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.rl_3, "method 'onClick'");
          view2131297236 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.rl_4, "method 'onClick'");
          view2131297237 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.rl_5, "method 'onClick'");
          view2131297238 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.rl_6, "method 'onClick'");
          view2131297239 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.rl_7, "method 'onClick'");
          view2131297240 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.rl_8, "method 'onClick'");
          view2131297241 = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onClick(p0);
            }
          });
          view = finder.findRequiredView(source, R.id.rl_9, "method 'onClick'");
          view2131297242 = view;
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
          // Guard against a second unbind: this.target is nulled at the end, so a repeat call
          // throws instead of touching stale views.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          // Nulling the fields drops the fragment's references to views of a layout that is being
          // torn down.
          target.sw_refresh = null;
          target.tv_wait_mg_product_num = null;
          target.tv_wait_pay_buyer_money = null;
          target.tv_pay_buyer_money = null;
          target.tv_wait_pay_seller_money = null;
          target.tv_buyer_wait_replace = null;
          target.tv_sell_order_num = null;
          target.tv_off_auction_num = null;
          target.tv_take_goods_num = null;
          target.tv_gouwujin = null;

          // The anonymous listeners capture target, so each is removed from its view before the
          // field is cleared; otherwise a view could keep the fragment reachable.
          view2131297234.setOnClickListener(null);
          view2131297234 = null;
          view2131297235.setOnClickListener(null);
          view2131297235 = null;
          view2131297236.setOnClickListener(null);
          view2131297236 = null;
          view2131297237.setOnClickListener(null);
          view2131297237 = null;
          view2131297238.setOnClickListener(null);
          view2131297238 = null;
          view2131297239.setOnClickListener(null);
          view2131297239 = null;
          view2131297240.setOnClickListener(null);
          view2131297240 = null;
          view2131297241.setOnClickListener(null);
          view2131297241 = null;
          view2131297242.setOnClickListener(null);
          view2131297242 = null;

          // Done last so the guard above only trips after a complete unbind.
          this.target = null;
        }
      }
    }
