/*
 * Connects MyDiscountCoupon's six view fields, and six clickable views in the source, to the
 * activity. Every click goes to the activity's single onClick, which switches on the view id. The
 * clickable views are kept in fields only so that unbind can detach their listeners. Unbind nulls
 * every field and then the target, so a second call throws.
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

public class MyDiscountCoupon$$ViewBinder<T extends MyDiscountCoupon> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyDiscountCoupon> implements Unbinder {
    protected T target;

    /**
     * Each of these six fields holds one clickable view, paired with one setOnClickListener call
     * below, so that unbind can remove its listener.
     */
    private View view2131296351;

    private View view2131297547;

    private View view2131296357;

    private View view2131297927;

    private View view2131297935;

    private View view2131297643;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error quoting its description when the view is missing
      // or has another type, so a layout without these ids cannot bind.
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      // The description names the method rather than a field because this view serves only as a
      // click source and is not stored on the activity.
      view2131296351 = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      // DebouncingOnClickListener drops a click that arrives before the previous debounced click
      // has finished being handled on the main thread, so a rapid repeat tap does not run onClick
      // twice.
      view2131296351.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131296357 = finder.findRequiredView(source, R.id.bt_to_awl, "method 'onClick'");
      view2131296357.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297643 = finder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
      view2131297643.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297547 = finder.findRequiredView(source, R.id.tv_awt_take, "method 'onClick'");
      view2131297547.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297935 = finder.findRequiredView(source, R.id.tv_remain_turn, "method 'onClick'");
      view2131297935.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view2131297927 = finder.findRequiredView(source, R.id.tv_remain, "method 'onClick'");
      view2131297927.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Listeners are cleared before the references are dropped, so after unbind the views no longer
     * reach the target through the anonymous listeners.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_my_points = null;
      target.tv_usable = null;
      target.tv_froze = null;
      target.iv_gif = null;
      target.iv_earth = null;
      target.toolbarMy = null;

      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131297547.setOnClickListener(null);
      view2131297547 = null;
      view2131296357.setOnClickListener(null);
      view2131296357 = null;
      view2131297927.setOnClickListener(null);
      view2131297927 = null;
      view2131297935.setOnClickListener(null);
      view2131297935 = null;
      view2131297643.setOnClickListener(null);
      view2131297643 = null;

      this.target = null;
    }
  }
}
