/*
 * Connects YuyueDataFragment to its layout. Seven views are looked up by id and cast into the
 * fragment's fields, and a debouncing click listener on rl_leader_name forwards taps to
 * target.onClick. unbind reverses this: it nulls the fields, detaches the listener and drops the
 * target, so each bound instance can be unbound only once.
 */
package oblabex.hpp.loot.space;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class YuyueDataFragment$$ViewBinder<T extends YuyueDataFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends YuyueDataFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View rlLeaderNameView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.sw_refresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'sw_refresh'", SwipeRefreshLayout.class);
      target.tv_area_total_num = finder.findRequiredViewAsType(source, R.id.tv_area_total_num, "field 'tv_area_total_num'", TextView.class);
      target.tv_area_team_num = finder.findRequiredViewAsType(source, R.id.tv_area_team_num, "field 'tv_area_team_num'", TextView.class);
      target.tv_join_qg_fans = finder.findRequiredViewAsType(source, R.id.tv_join_qg_fans, "field 'tv_join_qg_fans'", TextView.class);
      target.ll_list1 = finder.findRequiredViewAsType(source, R.id.ll_list1, "field 'll_list1'", LinearLayout.class);
      target.ll_list2 = finder.findRequiredViewAsType(source, R.id.ll_list2, "field 'll_list2'", LinearLayout.class);
      target.tv_area_name = finder.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tv_area_name'", TextView.class);
      // The "method 'onClick'" description names the binding in the error raised when
      // rl_leader_name is missing from the layout.
      View view = finder.findRequiredView(source, R.id.rl_leader_name, "method 'onClick'");
      rlLeaderNameView = view;
      // The listener captures the final target, and DebouncingOnClickListener filters rapid repeat
      // taps before doClick forwards the view to the fragment.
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
      // target was nulled by the first unbind, so a repeated call is reported instead of ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sw_refresh = null;
      target.tv_area_total_num = null;
      target.tv_area_team_num = null;
      target.tv_join_qg_fans = null;
      target.ll_list1 = null;
      target.ll_list2 = null;
      target.tv_area_name = null;

      // The listener holds the fragment through its closure, so it is detached before the view
      // reference is dropped.
      rlLeaderNameView.setOnClickListener(null);
      rlLeaderNameView = null;

      this.target = null;
    }
  }
}
