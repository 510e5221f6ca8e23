/*
 * Binds StatisticsFragment's view fields to views found in a layout source, and sends clicks on
 * seven views to the fragment's single onClick. bind creates an InnerUnbinder whose constructor
 * does every lookup and listener setup at once. Each lookup passes a description naming the field
 * or method, which the finder uses when it reports a missing view. The unbinder keeps the target
 * and the clickable views so that unbind can null the fields and remove the listeners. unbind
 * works once; a second call throws.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Each call builds a fresh InnerUnbinder, so the bindings made by every call must be released
 * through the unbinder that call returned.
 */
public class StatisticsFragment$$ViewBinder<T extends StatisticsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds everything needed to reverse the binding: the target, plus every view that got a click
   * listener.
   */
  protected static class InnerUnbinder<T extends StatisticsFragment> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null last, and the guard in unbind then treats the
     * bindings as cleared.
     */
    protected T target;

    /**
     * The clickable views are kept only so unbind can detach their listeners; most have no
     * matching field on the target.
     */
    private View llSpaceView;

    private View rlFriendsView;

    private View llTime1View;

    private View llTime2View;

    private View llTime3View;

    private View llTime4View;

    private View llTime5View;

    /**
     * target is final because the anonymous click listeners capture it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Scratch variable reused for each view that needs both lookup and listener setup.
      View view;
      target.tv_level = finder.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
      target.tv_name_space = finder.findRequiredViewAsType(source, R.id.tv_name_space, "field 'tv_name_space'", TextView.class);
      target.tv_butie = finder.findRequiredViewAsType(source, R.id.tv_butie, "field 'tv_butie'", TextView.class);
      target.tv_butie_can_w = finder.findRequiredViewAsType(source, R.id.tv_butie_can_w, "field 'tv_butie_can_w'", TextView.class);
      target.tv_butie_have_w = finder.findRequiredViewAsType(source, R.id.tv_butie_have_w, "field 'tv_butie_have_w'", TextView.class);
      target.tv_butie_today = finder.findRequiredViewAsType(source, R.id.tv_butie_today, "field 'tv_butie_today'", TextView.class);
      target.tv_buy_today = finder.findRequiredViewAsType(source, R.id.tv_buy_today, "field 'tv_buy_today'", TextView.class);
      target.tv_wait_order_num = finder.findRequiredViewAsType(source, R.id.tv_wait_order_num, "field 'tv_wait_order_num'", TextView.class);
      target.tv_ms1 = finder.findRequiredViewAsType(source, R.id.tv_ms1, "field 'tv_ms1'", TextView.class);
      target.tv_ms2 = finder.findRequiredViewAsType(source, R.id.tv_ms2, "field 'tv_ms2'", TextView.class);
      target.tv_ms3 = finder.findRequiredViewAsType(source, R.id.tv_ms3, "field 'tv_ms3'", TextView.class);
      target.tv_ms4 = finder.findRequiredViewAsType(source, R.id.tv_ms4, "field 'tv_ms4'", TextView.class);
      target.tv_team_num = finder.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tv_team_num'", TextView.class);
      target.tv_fans_num = finder.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
      target.tv_today_fans = finder.findRequiredViewAsType(source, R.id.tv_today_fans, "field 'tv_today_fans'", TextView.class);
      target.tv_today_buy_money_space = finder.findRequiredViewAsType(source, R.id.tv_today_buy_money_space, "field 'tv_today_buy_money_space'", TextView.class);
      target.tv_yesterday_buy_money_space = finder.findRequiredViewAsType(source, R.id.tv_yesterday_buy_money_space, "field 'tv_yesterday_buy_money_space'", TextView.class);
      target.tv_update_time = finder.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
      // ll_space is both a field and a click source, so it is looked up once as a plain View, cast
      // for the field, and the same instance gets the listener.
      view = finder.findRequiredView(source, R.id.ll_space, "field 'll_space' and method 'onClick'");
      target.ll_space = (LinearLayout) finder.castView(view, R.id.ll_space, "field 'll_space'");
      llSpaceView = view;
      // ButterKnife's debouncing listener forwards the click to target.onClick, which tells the
      // views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.sw_refresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
      // rl_friends has no field on the fragment; it is found only to attach the click handler.
      view = finder.findRequiredView(source, R.id.rl_friends, "method 'onClick'");
      rlFriendsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // ll_time1 to ll_time5 follow the same pattern; all share one onClick, and each opens the
      // friend list with a different "times" value.
      view = finder.findRequiredView(source, R.id.ll_time1, "method 'onClick'");
      llTime1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time2, "method 'onClick'");
      llTime2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time3, "method 'onClick'");
      llTime3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time4, "method 'onClick'");
      llTime4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_time5, "method 'onClick'");
      llTime5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Reverses the constructor; it must run before the fragment's views are discarded, or the
     * fields keep pointing at old views.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after a failed clear, stops here instead of dereferencing nulled
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field the constructor assigned is nulled, so the fragment no longer holds references
      // to its layout.
      target.tv_level = null;
      target.tv_name_space = null;
      target.tv_butie = null;
      target.tv_butie_can_w = null;
      target.tv_butie_have_w = null;
      target.tv_butie_today = null;
      target.tv_buy_today = null;
      target.tv_wait_order_num = null;
      target.tv_ms1 = null;
      target.tv_ms2 = null;
      target.tv_ms3 = null;
      target.tv_ms4 = null;
      target.tv_team_num = null;
      target.tv_fans_num = null;
      target.tv_today_fans = null;
      target.tv_today_buy_money_space = null;
      target.tv_yesterday_buy_money_space = null;
      target.tv_update_time = null;
      target.ll_space = null;
      target.sw_refresh = null;

      // Listeners capture the target, so each one is removed before its view reference is dropped.
      llSpaceView.setOnClickListener(null);
      llSpaceView = null;
      rlFriendsView.setOnClickListener(null);
      rlFriendsView = null;
      llTime1View.setOnClickListener(null);
      llTime1View = null;
      llTime2View.setOnClickListener(null);
      llTime2View = null;
      llTime3View.setOnClickListener(null);
      llTime3View = null;
      llTime4View.setOnClickListener(null);
      llTime4View = null;
      llTime5View.setOnClickListener(null);
      llTime5View = null;

      // Cleared last, so a later unbind call hits the guard above.
      this.target = null;
    }
  }
}
