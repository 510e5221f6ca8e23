/*
 * Binds the views of a FtIntegralActivity and routes its clicks. The constructor stores eleven
 * views in the activity's fields. One of them, tv_remain, is both a field and a click target. Four
 * more views are kept only for their listeners. Every click goes through a debouncing listener to
 * the activity's onClick. unbind() nulls the fields, detaches and drops the five listeners, and
 * then clears the target, so a second call throws.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Binder entry point, typed so that subclasses of FtIntegralActivity can reuse the same bindings.
 */
public class FtIntegralActivity$$ViewBinder<T extends FtIntegralActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens inside the InnerUnbinder constructor.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FtIntegralActivity> implements Unbinder {
    /**
     * Null only after unbind has finished, which is how the guard in unbind detects a repeated
     * call.
     */
    protected T target;

    /**
     * Keeps tv_remain's view for listener removal, separate from the activity's own tv_remain
     * field, which unbind clears first.
     */
    private View view2131297927;

    private View view2131296351;

    private View view2131296357;

    private View view2131297643;

    private View view2131297547;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup fails at bind time if the id is missing or the view has the wrong type, so the
      // layout and these fields must match.
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      // Found once with a message that covers both uses, then cast for the field and reused for
      // the listener.
      view = finder.findRequiredView(source, R.id.tv_remain, "field 'tv_remain' and method 'onClick'");
      // castView checks that the found view fits the field's declared type before it is assigned.
      target.tv_remain = finder.castView(view, R.id.tv_remain, "field 'tv_remain'");
      view2131297927 = view;
      // Debouncing ignores a click that arrives while an earlier one is still pending, which
      // avoids starting the same action twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      target.tv_lock = finder.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      // ll_detail is only a field, with no listener; the activity shows or hides it from the
      // response.
      target.ll_detail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
      // The views from here on are click targets only and never become fields of the activity.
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
      view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
      view2131297643 = view;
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
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a second call because target was cleared at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tv_my_points = null;
      target.tv_usable = null;
      // The view behind tv_remain still has its listener here; that listener is removed below
      // through the binder's own field.
      target.tv_remain = null;
      target.tv_common_points = null;
      target.tv_cost_points = null;
      target.tv_froze = null;
      target.tv_lock = null;
      target.iv_gif = null;
      target.iv_earth = null;
      target.toolbarMy = null;
      target.ll_detail = null;

      // Removing each listener drops the view's link to the listener, which captures target.
      view2131297927.setOnClickListener(null);
      view2131297927 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131296357.setOnClickListener(null);
      view2131296357 = null;
      view2131297643.setOnClickListener(null);
      view2131297643 = null;
      view2131297547.setOnClickListener(null);
      view2131297547 = null;

      // Cleared last so that any later unbind call fails the guard.
      this.target = null;
    }
  }
}
