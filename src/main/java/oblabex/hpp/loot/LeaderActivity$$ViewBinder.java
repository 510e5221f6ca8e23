/*
 * Wires LeaderActivity's views when binding: it looks up two text fields and three tappable rows
 * by id, and sends each row's debounced click to the activity's onClick. unbind reverses all of it
 * and can run only once after bind.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * bind only creates the InnerUnbinder, whose constructor does all the lookups and listener setup.
 */
public class LeaderActivity$$ViewBinder<T extends LeaderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so that unbind can find the same views again.
   */
  protected static class InnerUnbinder<T extends LeaderActivity> implements Unbinder {
    protected T target;

    private View llTimeSelectView;

    private View rlRecycleView;

    private View rlLeaderNameView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups, so a layout without one of these ids fails here at bind time rather than
      // later.
      target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
      target.tv_leader_name = finder.findRequiredViewAsType(source, R.id.tv_leader_name, "field 'tv_leader_name'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_time_select, "method 'onClick'");
      llTimeSelectView = view;
      // The debouncing listener drops a second tap that arrives before the next frame, which stops
      // the picker or dialog from opening twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_recycle, "method 'onClick'");
      rlRecycleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_leader_name, "method 'onClick'");
      rlLeaderNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is set to null at the end, a second unbind call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_time = null;
      target.tv_leader_name = null;

      // Removing the listeners stops the views from keeping the activity alive through the
      // anonymous click classes.
      llTimeSelectView.setOnClickListener(null);
      llTimeSelectView = null;
      rlRecycleView.setOnClickListener(null);
      rlRecycleView = null;
      rlLeaderNameView.setOnClickListener(null);
      rlLeaderNameView = null;

      this.target = null;
    }
  }
}
