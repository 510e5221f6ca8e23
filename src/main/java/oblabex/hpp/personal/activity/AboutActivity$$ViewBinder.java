/*
 * Binds the about screen's three text views onto an AboutActivity through ButterKnife's Finder,
 * and sends clicks on the protocol view to its onClick. The inner unbinder does all the lookup and
 * wiring in its constructor, and unbind clears the same fields and the listener, so it may run
 * only once per bind.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder that holds its own reference to the target.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AboutActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the protocol view so that unbind can remove the click listener from the same view.
     */
    private View view2131297889;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      // Finds the view once as a plain View, so that one lookup serves both the field cast and the
      // listener.
      view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onClick'");
      target.tv_protocol = (TextView) finder.castView(view, R.id.tv_protocol, "field 'tv_protocol'");
      view2131297889 = view;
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
      // A second unbind fails here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_version = null;
      target.tv_name = null;
      target.tv_protocol = null;

      view2131297889.setOnClickListener(null);
      view2131297889 = null;

      this.target = null;
    }
  }
}
