/*
 * Looks up the views of AWLActivity's layout and assigns them to the activity's fields using the
 * ButterKnife Finder. It routes clicks on eleven views to the activity's single onClick method.
 * bind creates an InnerUnbinder, and its constructor does all the lookups and listener wiring. The
 * unbinder keeps the target and every view that got a listener, so that unbind can later clear the
 * fields, detach each listener and drop the target. Views bound only as fields are not kept,
 * because they have nothing to detach.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class AWLActivity$$ViewBinder<T extends AWLActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All work happens in the InnerUnbinder constructor, so a required view missing from the
    // layout fails during bind itself, before any activity code reads the fields.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and each clicked view between bind and unbind, so the listeners can be
   * removed again.
   */
  protected static class InnerUnbinder<T extends AWLActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the ten below hold, in binding order, the views that received a click
     * listener, so unbind can call setOnClickListener(null) on each one.
     */
    private View view2131297927;

    private View view2131297643;

    private View view2131297545;

    private View view2131297547;

    private View view2131297936;

    private View view2131297738;

    private View view2131297661;

    private View view2131296351;

    private View view2131296360;

    private View view2131296358;

    private View view2131296361;

    /**
     * target is final so the anonymous listeners can capture it. Every listener forwards the
     * clicked view to target.onClick, which tells the sources apart by view id.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the view is absent or not of the given class. The quoted
      // description becomes part of that error message.
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      // Views that are both a field and a click source are found once with findRequiredView and
      // then cast, so the field and the listener use the same view.
      view = finder.findRequiredView(source, R.id.tv_remain, "field 'tv_remain' and method 'onClick'");
      target.tv_remain = finder.castView(view, R.id.tv_remain, "field 'tv_remain'");
      view2131297927 = view;
      // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not run
      // onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onClick'");
      target.tv_detail = finder.castView(view, R.id.tv_detail, "field 'tv_detail'");
      view2131297643 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_awt, "field 'tv_awt' and method 'onClick'");
      target.tv_awt = finder.castView(view, R.id.tv_awt, "field 'tv_awt'");
      view2131297545 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_awt_take, "field 'tv_awt_take' and method 'onClick'");
      target.tv_awt_take = finder.castView(view, R.id.tv_awt_take, "field 'tv_awt_take'");
      view2131297547 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
      target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_remain_wl, "field 'tv_remain_wl' and method 'onClick'");
      target.tv_remain_wl = finder.castView(view, R.id.tv_remain_wl, "field 'tv_remain_wl'");
      view2131297936 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_lock_point, "field 'tv_lock_point' and method 'onClick'");
      target.tv_lock_point = finder.castView(view, R.id.tv_lock_point, "field 'tv_lock_point'");
      view2131297738 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_exchange_point, "field 'tv_exchange_point' and method 'onClick'");
      target.tv_exchange_point = finder.castView(view, R.id.tv_exchange_point, "field 'tv_exchange_point'");
      view2131297661 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      // The four bt_ buttons have no field in the activity. Only the view is kept here, for
      // removing the listener in unbind.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_recharge, "method 'onClick'");
      view2131296360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_manage, "method 'onClick'");
      view2131296358 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_to_withdraw, "method 'onClick'");
      view2131296361 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * May be called once per binding. A second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling the fields drops the activity's references to the views. The view fields below are
      // non-null here, because findRequiredView throws rather than returning null.
      target.tv_my_points = null;
      target.tv_common_points = null;
      target.tv_froze = null;
      target.tv_remain = null;
      target.tv_detail = null;
      target.tv_awt = null;
      target.tv_awt_take = null;
      target.rl = null;
      target.tv_usable = null;
      target.tv_remain_wl = null;
      target.tv_lock_point = null;
      target.tv_exchange_point = null;
      target.iv_gif = null;
      target.iv_earth = null;
      target.toolbarMy = null;

      // Each listener captures the target, so detaching it stops a view from keeping the activity
      // reachable through its click handler.
      view2131297927.setOnClickListener(null);
      view2131297927 = null;
      view2131297643.setOnClickListener(null);
      view2131297643 = null;
      view2131297545.setOnClickListener(null);
      view2131297545 = null;
      view2131297547.setOnClickListener(null);
      view2131297547 = null;
      view2131297936.setOnClickListener(null);
      view2131297936 = null;
      view2131297738.setOnClickListener(null);
      view2131297738 = null;
      view2131297661.setOnClickListener(null);
      view2131297661 = null;
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131296360.setOnClickListener(null);
      view2131296360 = null;
      view2131296358.setOnClickListener(null);
      view2131296358 = null;
      view2131296361.setOnClickListener(null);
      view2131296361 = null;

      // Cleared last. The null target is what the guard at the top checks to detect a repeated
      // unbind.
      this.target = null;
    }
  }
}
