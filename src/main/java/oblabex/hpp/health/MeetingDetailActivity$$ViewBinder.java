/*
 * Binds MeetingDetailActivity's views for ButterKnife. bind creates an InnerUnbinder whose
 * constructor looks up six views into the target's fields and attaches click listeners to three
 * more, all forwarding to target.onClick. The unbinder keeps its own references to the three
 * clickable views so that unbind can detach their listeners, and it then nulls the target's fields
 * and its own target. Each lookup is required, so a layout lacking any of these ids fails at bind
 * time instead of leaving a null field. unbind works once; a second call throws.
 */
package oblabex.hpp.health;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;
import oblabex.hpp.common.widget.CustomViewPager;

public class MeetingDetailActivity$$ViewBinder<T extends MeetingDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target between construction and unbind; the field becomes null after unbind,
   * which the guard at the start of unbind checks.
   */
  protected static class InnerUnbinder<T extends MeetingDetailActivity> implements Unbinder {
    protected T target;

    private View viewCourseShare;

    private View viewBack;

    private View viewBuyCourse;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description strings name the field or method in the error raised when a required view
      // is missing from the layout.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
      target.tabLayout_2 = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout_2'", SlidingTabLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
      target.viewPagerBanner = finder.findRequiredViewAsType(source, R.id.viewPagerBanner, "field 'viewPagerBanner'", ViewPager.class);
      target.rl_vp = finder.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
      target.tv_remain_time = finder.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tv_remain_time'", TextView.class);
      // The same local is reused for each clickable view, so each one is copied into its own field
      // first; unbind needs those fields to clear the listener later.
      view = finder.findRequiredView(source, R.id.ll_course_share, "method 'onClick'");
      viewCourseShare = view;
      // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
      // reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      viewBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_buy_course, "method 'onClick'");
      viewBuyCourse = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here before any field or view is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tabLayout_2 = null;
      target.appBarLayout = null;
      target.viewPagerBanner = null;
      target.rl_vp = null;
      target.tv_remain_time = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // callbacks into the activity.
      viewCourseShare.setOnClickListener(null);
      viewCourseShare = null;
      viewBack.setOnClickListener(null);
      viewBack = null;
      viewBuyCourse.setOnClickListener(null);
      viewBuyCourse = null;

      this.target = null;
    }
  }
}
