/*
 * Binds RecycleActivity's two text fields and sends bt_confirm clicks, through a debouncing
 * listener, to the activity's onClick. unbind clears both fields, detaches the button's listener
 * and throws if it is called again.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class RecycleActivity$$ViewBinder<T extends RecycleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecycleActivity> implements Unbinder {
    private View view2131296351;

    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      // bt_confirm has no field in the activity; the view is kept only so unbind can remove its
      // listener.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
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
      // A null target means unbind already ran, so a second call fails here instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_num = null;
      target.tv_money = null;

      view2131296351.setOnClickListener(null);
      view2131296351 = null;

      this.target = null;
    }
  }
}
