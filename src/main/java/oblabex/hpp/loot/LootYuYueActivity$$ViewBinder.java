/*
 * Wires a LootYuYueActivity to its layout. The constructor looks up nine views into the activity's
 * fields and attaches a click listener to five clickable views. Each of those listeners forwards
 * to the activity's single onClick(View), so one switch there handles every tap. Each clickable
 * view is also kept in a private field so that unbind can later detach its listener. unbind clears
 * the field references and listeners and then drops the target, so it may run only once per bind.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class LootYuYueActivity$$ViewBinder<T extends LootYuYueActivity> implements ViewBinder<T> {
  /**
   * Returns a new holder for each call; the returned Unbinder is what must be released when the
   * activity's views go away.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) { return new InnerUnbinder<>(target, finder, source); }

  protected static class InnerUnbinder<T extends LootYuYueActivity> implements Unbinder {
    protected T target;

    /**
     * Holds a listened-to view only so that unbind can remove its listener; the other four view
     * fields below serve the same purpose.
     */
    private View view2131297919;

    private View view2131297254;

    private View view2131296351;

    private View view2131297342;

    private View view2131297255;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup fails at once if the layout lacks the id or the view is not of the stated
      // class, so the layout must contain all of these views.
      target.tv_mount = finder.findRequiredViewAsType(source, R.id.tv_mount, "field 'tv_mount'", TextView.class);
      target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_zhiya_p = finder.findRequiredViewAsType(source, R.id.tv_zhiya_p, "field 'tv_zhiya_p'", TextView.class);
      target.tv_zhjf = finder.findRequiredViewAsType(source, R.id.tv_zhjf, "field 'tv_zhjf'", TextView.class);
      target.tv_day = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
      target.tv_area_sn = finder.findRequiredViewAsType(source, R.id.tv_area_sn, "field 'tv_area_sn'", TextView.class);
      target.tv_tip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
      target.ll_tip = finder.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
      // The string names the target member for the failure message; the view is kept as a plain
      // View because only its listener is needed.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
      // The debouncing listener filters out taps that arrive right after an accepted one, so a
      // quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_record, "method 'onClick'");
      view2131297919 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_area, "method 'onClick'");
      view2131297254 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_xhjf, "method 'onClick'");
      view2131297342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_area_sn, "method 'onClick'");
      view2131297255 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, because the views and listeners were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tv_mount = null;
      target.et_pass = null;
      target.tv_area = null;
      target.tv_zhiya_p = null;
      target.tv_zhjf = null;
      target.tv_day = null;
      target.tv_area_sn = null;
      target.tv_tip = null;
      target.ll_tip = null;

      // Listeners are removed before the references are dropped; otherwise the views would keep
      // holding anonymous listeners that capture the activity.
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131297919.setOnClickListener(null);
      view2131297919 = null;
      view2131297254.setOnClickListener(null);
      view2131297254 = null;
      view2131297342.setOnClickListener(null);
      view2131297342 = null;
      view2131297255.setOnClickListener(null);
      view2131297255 = null;

      // Clearing target last marks this holder as spent for the check above.
      this.target = null;
    }
  }
}
