/*
 * Connects RemainingActivity's views. Seven fields are looked up by id and cast. Six views,
 * including tv_awt_take, which is also a field, get DebouncingOnClickListeners that all pass the
 * click to target.onClick. Each clickable view is kept in its own field so unbind can remove its
 * listener. unbind sets the seven fields to null, removes and drops the six listeners, then sets
 * target to null, so a second call throws IllegalStateException.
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

public class RemainingActivity$$ViewBinder<T extends RemainingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RemainingActivity> implements Unbinder {
    protected T target;

    /**
     * Each view… field holds one clickable view only so that unbind can reach it. For example,
     * bt_confirm has no field on the target, so this holder is its only reference.
     */
    private View view2131296351;

    private View view2131297935;

    private View view2131296357;

    private View view2131297547;

    private View view2131297643;

    private View view2131297927;

    /**
     * target is a final parameter so the anonymous listeners can capture it. They call it directly
     * and never read this.target.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // tv_awt_take is both a field and a click source. It is fetched once without a type, cast
      // for the field, and the same view is used for the listener.
      view = finder.findRequiredView(source, R.id.tv_awt_take, "field 'tv_awt_take' and method 'onClick'");
      target.tv_awt_take = (TextView) finder.castView(view, R.id.tv_awt_take, "field 'tv_awt_take'");
      view2131297547 = view;
      // DebouncingOnClickListener ignores a click that arrives before its reset post has run on
      // the main thread. A fast double tap therefore reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      // Only a listener is attached here. The target has no bt_confirm field, so the description
      // mentions just the method.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_awl, "method 'onClick'");
      view2131296357 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
      view2131297643 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_remain_turn, "method 'onClick'");
      view2131297935 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_remain, "method 'onClick'");
      view2131297927 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This guard is what makes a repeated unbind fail instead of running against null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.tv_awt_take = null;
      target.iv_gif = null;
      target.iv_earth = null;
      target.toolbarMy = null;

      // Removing each listener stops the views from holding the activity through the anonymous
      // listeners after unbinding.
      view2131297935.setOnClickListener(null);
      view2131297935 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131296357.setOnClickListener(null);
      view2131296357 = null;
      view2131297547.setOnClickListener(null);
      view2131297547 = null;
      view2131297927.setOnClickListener(null);
      view2131297927 = null;
      view2131297643.setOnClickListener(null);
      view2131297643 = null;

      // target is cleared last, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
