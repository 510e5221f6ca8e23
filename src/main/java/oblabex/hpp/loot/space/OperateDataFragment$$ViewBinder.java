/*
 * Binds the operate-data fragment's refresh layout and 23 text views to views found in a source,
 * and clears them on unbind. The InnerUnbinder constructor looks up each field at once by id and
 * required type. No click listeners are set, so unbind only nulls fields. A null target marks a
 * binding that is already cleared, and a second unbind throws.
 */
package oblabex.hpp.loot.space;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Only creates the unbinder; T may be the fragment or a subclass, since only fields it declares
 * are touched.
 */
public class OperateDataFragment$$ViewBinder<T extends OperateDataFragment> implements ViewBinder<T> {

      @Override
      public Unbinder bind(final Finder finder, final T target, Object source) {
        // Binding is complete when this returns; the Unbinder is the handle that reverses it.
        return new InnerUnbinder<T>(target, finder, source);
      }

      /**
       * Holds the target alone, since with no listeners there are no views to detach later.
       */
      protected static class InnerUnbinder<T extends OperateDataFragment> implements Unbinder {

        /**
         * Non-null between construction and unbind; null means cleared.
         */
        protected T target;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
          this.target = target;

          // Every lookup is required: a missing id or a view of another class fails here, and the
          // quoted text names the field in the error.
          target.sw_refresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
          target.tv_area_total_num = finder.findRequiredViewAsType(source, R.id.tv_area_total_num, "field 'tv_area_total_num'", TextView.class);
          target.tv_area_team_num = finder.findRequiredViewAsType(source, R.id.tv_area_team_num, "field 'tv_area_team_num'", TextView.class);
          target.tv_join_qg_fans = finder.findRequiredViewAsType(source, R.id.tv_join_qg_fans, "field 'tv_join_qg_fans'", TextView.class);
          target.tv_toady_total_money = finder.findRequiredViewAsType(source, R.id.tv_toady_total_money, "field 'tv_toady_total_money'", TextView.class);
          target.tv_yesterday_total_money = finder.findRequiredViewAsType(source, R.id.tv_yesterday_total_money, "field 'tv_yesterday_total_money'", TextView.class);
          target.tv_before_7_total_money = finder.findRequiredViewAsType(source, R.id.tv_before_7_total_money, "field 'tv_before_7_total_money'", TextView.class);
          target.tv_area_pay_order_num = finder.findRequiredViewAsType(source, R.id.tv_area_pay_order_num, "field 'tv_area_pay_order_num'", TextView.class);
          target.tv_area_wait_pay_order_num = finder.findRequiredViewAsType(source, R.id.tv_area_wait_pay_order_num, "field 'tv_area_wait_pay_order_num'", TextView.class);
          target.tv_today_intent_buy_num = finder.findRequiredViewAsType(source, R.id.tv_today_intent_buy_num, "field 'tv_today_intent_buy_num'", TextView.class);
          target.tv_today_success_buy_num = finder.findRequiredViewAsType(source, R.id.tv_today_success_buy_num, "field 'tv_today_success_buy_num'", TextView.class);
          target.tv_today_off_auction_order_num = finder.findRequiredViewAsType(source, R.id.tv_today_off_auction_order_num, "field 'tv_today_off_auction_order_num'", TextView.class);
          target.tv_today_lucky_order_num = finder.findRequiredViewAsType(source, R.id.tv_today_lucky_order_num, "field 'tv_today_lucky_order_num'", TextView.class);
          target.tv_today_recycle_order_num = finder.findRequiredViewAsType(source, R.id.tv_today_recycle_order_num, "field 'tv_today_recycle_order_num'", TextView.class);
          target.tv_today_sys_recycle_order_num = finder.findRequiredViewAsType(source, R.id.tv_today_sys_recycle_order_num, "field 'tv_today_sys_recycle_order_num'", TextView.class);
          target.tv_put_away_person_num = finder.findRequiredViewAsType(source, R.id.tv_put_away_person_num, "field 'tv_put_away_person_num'", TextView.class);
          target.tv_put_away_product_num = finder.findRequiredViewAsType(source, R.id.tv_put_away_product_num, "field 'tv_put_away_product_num'", TextView.class);
          target.tv_un_put_away_person_num = finder.findRequiredViewAsType(source, R.id.tv_un_put_away_person_num, "field 'tv_un_put_away_person_num'", TextView.class);
          target.tv_un_put_away_product_num = finder.findRequiredViewAsType(source, R.id.tv_un_put_away_product_num, "field 'tv_un_put_away_product_num'", TextView.class);
          // The five tv_ms fields are bound like the rest; the fragment fills them from shop1 to
          // shop5 in the same order.
          target.tv_ms1 = finder.findRequiredViewAsType(source, R.id.tv_ms1, "field 'tv_ms1'", TextView.class);
          target.tv_ms2 = finder.findRequiredViewAsType(source, R.id.tv_ms2, "field 'tv_ms2'", TextView.class);
          target.tv_ms3 = finder.findRequiredViewAsType(source, R.id.tv_ms3, "field 'tv_ms3'", TextView.class);
          target.tv_ms4 = finder.findRequiredViewAsType(source, R.id.tv_ms4, "field 'tv_ms4'", TextView.class);
          target.tv_ms5 = finder.findRequiredViewAsType(source, R.id.tv_ms5, "field 'tv_ms5'", TextView.class);
        }

        @Override
        public void unbind() {
          T target = this.target;
          // A second unbind throws, because this.target is cleared at the end of the first.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");

          // Nulling each field drops the fragment's references to views of a layout that is going
          // away.
          target.sw_refresh = null;
          target.tv_area_total_num = null;
          target.tv_area_team_num = null;
          target.tv_join_qg_fans = null;
          target.tv_toady_total_money = null;
          target.tv_yesterday_total_money = null;
          target.tv_before_7_total_money = null;
          target.tv_area_pay_order_num = null;
          target.tv_area_wait_pay_order_num = null;
          target.tv_today_intent_buy_num = null;
          target.tv_today_success_buy_num = null;
          target.tv_today_off_auction_order_num = null;
          target.tv_today_lucky_order_num = null;
          target.tv_today_recycle_order_num = null;
          target.tv_today_sys_recycle_order_num = null;
          target.tv_put_away_person_num = null;
          target.tv_put_away_product_num = null;
          target.tv_un_put_away_person_num = null;
          target.tv_un_put_away_product_num = null;
          target.tv_ms1 = null;
          target.tv_ms2 = null;
          target.tv_ms3 = null;
          target.tv_ms4 = null;
          target.tv_ms5 = null;

          // Cleared last so the guard only trips after a complete unbind.
          this.target = null;
        }
      }
    }
