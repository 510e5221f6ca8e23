/*
 * Attaches SettingActivity's click handling to three required views (rl_safe, rl_about and
 * bt_confirm) and later detaches it. The activity has no view fields, so this class keeps the
 * views only for unbind. Every listener is debounced and calls the same onClick, which switches on
 * the view id. unbind clears the three listeners and then the target, and a second call throws.
 */
package oblabex.hpp.personal.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    protected T target;

    /**
     * The three view fields below exist only so that unbind can reach the views again and remove
     * their listeners.
     */
    private View view2131297315;

    private View view2131297243;

    private View view2131296351;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout that lacks any of the three ids fails during bind,
      // not at the time of a click.
      view2131297315 = finder.findRequiredView(source, R.id.rl_safe, "method 'onClick'");
      ((View)view2131297315).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297243 = finder.findRequiredView(source, R.id.rl_about, "method 'onClick'");
      ((View)view2131297243).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296351 = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      ((View)view2131296351).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind already ran, so running it again throws instead of nulling
      // the views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // Removing the listeners stops the views from keeping references to the activity after
      // unbind.
      view2131297315.setOnClickListener(null);
      view2131297315 = null;
      view2131297243.setOnClickListener(null);
      view2131297243 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;

      this.target = null;
    }
  }
}
