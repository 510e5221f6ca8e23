/*
 * Binds the fragment's views. The constructor finds the required main layout and the rule view,
 * stores the layout in the fragment's ll_main field, and sends debounced clicks on the rule view
 * to the fragment's onClick. unbind undoes these steps and may run only once.
 */
package oblabex.hpp.rushBuy.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class RushFragment$$ViewBinder<T extends RushFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RushFragment> implements Unbinder {
    protected T target;

    private View tvRuleView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ll_main = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
      View tv_rule;
      tv_rule = finder.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
      tvRuleView = tv_rule;
      tv_rule.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // After one unbind the target is null, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_main = null;

      // The listener is removed before the view reference is dropped, so the view no longer calls
      // into the fragment after unbinding.
      tvRuleView.setOnClickListener(null);
      tvRuleView = null;

      this.target = null;
    }
  }
}
