/*
 * Connects a PointsActivity instance to the views of its layout and routes their clicks back to
 * it. bind hands the finder, target and source to InnerUnbinder, whose constructor looks up each
 * view, writes fifteen of them into the activity's fields and gives sixteen views a debouncing
 * click listener that calls the activity's onClick. Each clickable view is also kept in a field of
 * the unbinder, so that unbind can later remove its listener. unbind may run once per binding; it
 * clears the activity's view fields, detaches every listener and drops the target.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Has no fields of its own: each bind call builds a fresh InnerUnbinder, so one binder can serve
 * any number of activities.
 */
public class PointsActivity$$ViewBinder<T extends PointsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing this binding, so the caller has to keep
    // it in order to call unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and every view that was given a click listener, so that unbind can
   * reverse what the constructor set up.
   */
  protected static class InnerUnbinder<T extends PointsActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; a null value marks the bindings as cleared and makes a
     * second unbind throw.
     */
    protected T target;

    /**
     * Each of these view fields is filled right after the findRequiredView call that precedes its
     * assignment in the constructor, and unbind uses it to remove that view's listener.
     */
    private View view2131296351;

    private View view2131296357;

    private View view2131296359;

    private View view2131296354;

    private View view2131296707;

    private View view2131297018;

    private View view2131297024;

    private View view2131297545;

    private View view2131297547;

    private View view2131297568;

    private View view2131297569;

    private View view2131297643;

    private View view2131297752;

    private View view2131297869;

    private View view2131297927;

    private View view2131298076;

    /**
     * Runs every lookup at once. If a required view is missing or has the wrong type, the finder
     * throws and binding stops part way, with the earlier fields already set on target.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Scratch reference reused for each view that needs a listener, whether or not it also gets
      // a field on the activity.
      View view;
      // The text passed with each lookup is only the description the finder puts in its error
      // message when the view cannot be found.
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_lock = finder.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
      // A view that is both a field and a click target is looked up once and then cast, so the
      // activity field, the stored reference and the listener all use the same View object.
      view = finder.findRequiredView(source, R.id.tv_to_lock_point, "field 'tv_to_lock_point' and method 'onClick'");
      target.tv_to_lock_point = (TextView) finder.castView(view, R.id.tv_to_lock_point, "field 'tv_to_lock_point'");
      view2131298076 = view;
      // The listener forwards through doClick and filters rapid repeat clicks. All sixteen
      // listeners call the same target.onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_wait_speed = finder.findRequiredViewAsType(source, R.id.tv_wait_speed, "field 'tv_wait_speed'", TextView.class);
      target.tv_wait_lock = finder.findRequiredViewAsType(source, R.id.tv_wait_lock, "field 'tv_wait_lock'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_big_point, "field 'tv_big_point' and method 'onClick'");
      target.tv_big_point = (TextView) finder.castView(view, R.id.tv_big_point, "field 'tv_big_point'");
      view2131297568 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_point_turn, "field 'tv_point_turn' and method 'onClick'");
      target.tv_point_turn = (TextView) finder.castView(view, R.id.tv_point_turn, "field 'tv_point_turn'");
      view2131297869 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_yy_points = finder.findRequiredViewAsType(source, R.id.tv_yy_points, "field 'tv_yy_points'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_big_point_l, "field 'tv_big_point_l' and method 'onClick'");
      target.tv_big_point_l = (TextView) finder.castView(view, R.id.tv_big_point_l, "field 'tv_big_point_l'");
      view2131297569 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
      target.iv_more = (ImageView) finder.castView(view, R.id.iv_more, "field 'iv_more'");
      view2131296707 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      // From here on the views are click targets only: the activity has no field for them, so the
      // stored reference is the only one kept.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_awl, "method 'onClick'");
      view2131296357 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_remain, "method 'onClick'");
      view2131297927 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_money, "method 'onClick'");
      view2131296359 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_log, "method 'onClick'");
      view2131296354 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
      view2131297643 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_awt, "method 'onClick'");
      view2131297545 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_awt_take, "method 'onClick'");
      view2131297547 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_speed, "method 'onClick'");
      view2131297024 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_wait_lock, "method 'onClick'");
      view2131297018 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_menu, "method 'onClick'");
      view2131297752 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Reads target into a local first, so the null check and every field write below use one
      // value.
      T target = this.target;
      // A second call finds target already null and fails fast, rather than calling
      // setOnClickListener on view fields that were nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling the activity's view fields lets the views be released even while the activity
      // object is still alive.
      target.tv_my_points = null;
      target.tv_common_points = null;
      target.tv_cost_points = null;
      target.tv_lock = null;
      target.tv_to_lock_point = null;
      target.tv_wait_speed = null;
      target.tv_wait_lock = null;
      target.tv_big_point = null;
      target.tv_point_turn = null;
      target.tv_yy_points = null;
      target.tv_big_point_l = null;
      target.iv_gif = null;
      target.iv_more = null;
      target.iv_earth = null;
      target.toolbarMy = null;

      // Each listener is an anonymous class that captures target, so removing it cuts the link
      // from the view back to the activity; the field is then nulled as well.
      view2131298076.setOnClickListener(null);
      view2131298076 = null;
      view2131297568.setOnClickListener(null);
      view2131297568 = null;
      view2131297869.setOnClickListener(null);
      view2131297869 = null;
      view2131297569.setOnClickListener(null);
      view2131297569 = null;
      view2131296707.setOnClickListener(null);
      view2131296707 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131296357.setOnClickListener(null);
      view2131296357 = null;
      view2131297927.setOnClickListener(null);
      view2131297927 = null;
      view2131296359.setOnClickListener(null);
      view2131296359 = null;
      view2131296354.setOnClickListener(null);
      view2131296354 = null;
      view2131297643.setOnClickListener(null);
      view2131297643 = null;
      view2131297545.setOnClickListener(null);
      view2131297545 = null;
      view2131297547.setOnClickListener(null);
      view2131297547 = null;
      view2131297024.setOnClickListener(null);
      view2131297024 = null;
      view2131297018.setOnClickListener(null);
      view2131297018 = null;
      view2131297752.setOnClickListener(null);
      view2131297752 = null;

      // Clearing target last makes it the marker that the check at the top reads on any later
      // call.
      this.target = null;
    }
  }
}
