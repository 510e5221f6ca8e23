/*
 * Connects ContributionActivity to its layout. The InnerUnbinder constructor finds five TextViews,
 * two ImageViews and a Toolbar in the source, assigns them to the activity, then attaches a
 * debouncing click listener to four views that all call the activity's single onClick. Each
 * clickable view is kept in a field so unbind can detach its listener. unbind nulls the activity's
 * view fields and the kept views, and a second call throws.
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

public class ContributionActivity$$ViewBinder<T extends ContributionActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContributionActivity> implements Unbinder {
    protected T target;

    /**
     * The four stored views are bt_confirm, bt_to_awl, tv_detail and tv_awt_take, in that order;
     * they are read only by unbind.
     */
    private View view2131296351;

    private View view2131296357;

    private View view2131297643;

    private View view2131297547;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups fail at once when an id is missing from the layout or the view has a
      // different class, so after binding these fields are not null.
      target.tv_my_points = finder.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tv_my_points'", TextView.class);
      target.tv_common_points = finder.findRequiredViewAsType(source, R.id.tv_common_points, "field 'tv_common_points'", TextView.class);
      target.tv_cost_points = finder.findRequiredViewAsType(source, R.id.tv_cost_points, "field 'tv_cost_points'", TextView.class);
      target.tv_froze = finder.findRequiredViewAsType(source, R.id.tv_froze, "field 'tv_froze'", TextView.class);
      target.tv_lock = finder.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", TextView.class);
      target.iv_gif = finder.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", ImageView.class);
      target.iv_earth = finder.findRequiredViewAsType(source, R.id.iv_earth, "field 'iv_earth'", ImageView.class);
      target.toolbarMy = finder.findRequiredViewAsType(source, R.id.toolbarMy, "field 'toolbarMy'", Toolbar.class);
      // One local view is reused for every clickable lookup; the field assignment after each
      // lookup is what lets unbind reach that view.
      view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      view2131296351 = view;
      // All four listeners pass the clicked view itself, so the activity tells them apart by id.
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
      // A null target marks an Unbinder that was already used; calling unbind again throws instead
      // of working on released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tv_my_points = null;
      target.tv_common_points = null;
      target.tv_cost_points = null;
      target.tv_froze = null;
      target.tv_lock = null;
      target.iv_gif = null;
      target.iv_earth = null;
      target.toolbarMy = null;

      // Clearing each listener before dropping the reference stops the view from keeping the
      // listener, and the target it captures, reachable.
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131296357.setOnClickListener(null);
      view2131296357 = null;
      view2131297643.setOnClickListener(null);
      view2131297643 = null;
      view2131297547.setOnClickListener(null);
      view2131297547 = null;

      this.target = null;
    }
  }
}
