/*
 * Binds ProductDetailActivity's views and click handlers by resource id, and later releases them.
 * bind creates an InnerUnbinder. Its constructor looks up each view through the Finder, stores
 * typed references in the activity's fields, and attaches debounced listeners that all forward to
 * target.onClick. The private View fields keep every click target so unbind can detach the
 * listeners. unbind then nulls the activity's view fields and its own references, and it works
 * only once per binding.
 */
package oblabex.hpp.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * The bound T may be ProductDetailActivity or any subclass, so a subclass gets these same lookups
 * as long as its layout has every id below.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups and listener wiring happen inside the InnerUnbinder constructor, so the returned
    // object is already fully bound. source is the root that the finder searches.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind. A null target means the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends ProductDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these View fields keeps a clicked view apart from the activity's typed field, so
     * unbind can still remove the listener after nulling the activity's fields. Seven of them
     * (iv_back, iv_back2, tv_consult, tv_upload, ll_course_share, ll_review, tv_buy_course) have
     * no activity field at all, so this is the only reference kept to them.
     */
    private View tvAddView;

    private View tvBuyView;

    private View tvStartPtView;

    private View tvStartJtView;

    private View ivCarView;

    private View ivShareView;

    private View ivBackView;

    private View ivBack2View;

    private View tvConsultView;

    private View tvUploadView;

    private View llCourseShareView;

    private View llReviewView;

    private View tvBuyCourseView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
      // the given class. The description string names the field in that error.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.tabLayout_2 = finder.findRequiredViewAsType(source, R.id.tl_2, "field 'tabLayout_2'", SlidingTabLayout.class);
      // A view that is both a field and a click target is looked up once as a plain View. It is
      // then cast into the field, kept in tvAddView for unbinding, and given its listener.
      view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
      target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
      tvAddView = view;
      // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
      // double tap does not open two popups or pages.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same target.onClick, which picks its action by the view
          // id passed in.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
      target.tv_buy = finder.castView(view, R.id.tv_buy, "field 'tv_buy'");
      tvBuyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_start_pt, "field 'tv_start_pt' and method 'onClick'");
      target.tv_start_pt = finder.castView(view, R.id.tv_start_pt, "field 'tv_start_pt'");
      tvStartPtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_start_jt, "field 'tv_start_jt' and method 'onClick'");
      target.tv_start_jt = finder.castView(view, R.id.tv_start_jt, "field 'tv_start_jt'");
      tvStartJtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These views are display-only, so they get a field but no listener.
      target.ll_empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
      target.ll_jt = finder.findRequiredViewAsType(source, R.id.ll_jt, "field 'll_jt'", LinearLayout.class);
      target.tv_empty_msg = finder.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tv_empty_msg'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_car, "field 'iv_car' and method 'onClick'");
      target.iv_car = finder.castView(view, R.id.iv_car, "field 'iv_car'");
      ivCarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
      target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
      ivShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_global = finder.findRequiredViewAsType(source, R.id.iv_global, "field 'iv_global'", ImageView.class);
      target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
      target.ll_course = finder.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
      target.ll_bottom_big = finder.findRequiredViewAsType(source, R.id.ll_bottom_big, "field 'll_bottom_big'", LinearLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
      target.viewPagerBanner = finder.findRequiredViewAsType(source, R.id.viewPagerBanner, "field 'viewPagerBanner'", ViewPager.class);
      target.rl_vp = finder.findRequiredViewAsType(source, R.id.rl_vp, "field 'rl_vp'", RelativeLayout.class);
      // Click-only views: the description mentions only the method because there is no field to
      // fill.
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      ivBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
      ivBack2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_consult, "method 'onClick'");
      tvConsultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
      tvUploadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_course_share, "method 'onClick'");
      llCourseShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_review, "method 'onClick'");
      llReviewView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_buy_course, "method 'onClick'");
      tvBuyCourseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Undoes the constructor in three steps: activity fields, then listeners, then the target
     * reference.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here, because the end of this method sets this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing these fields lets the activity drop its view references once the bindings are
      // released.
      target.viewPager = null;
      target.tabLayout_2 = null;
      target.tv_add = null;
      target.tv_buy = null;
      target.tv_start_pt = null;
      target.tv_start_jt = null;
      target.ll_empty = null;
      target.ll_jt = null;
      target.tv_empty_msg = null;
      target.iv_car = null;
      target.iv_share = null;
      target.iv_global = null;
      target.ll_bottom = null;
      target.ll_course = null;
      target.ll_bottom_big = null;
      target.appBarLayout = null;
      target.viewPagerBanner = null;
      target.rl_vp = null;

      // The listener is detached before the reference is dropped, so a view that outlives the
      // binding can no longer call back into the activity.
      tvAddView.setOnClickListener(null);
      tvAddView = null;
      tvBuyView.setOnClickListener(null);
      tvBuyView = null;
      tvStartPtView.setOnClickListener(null);
      tvStartPtView = null;
      tvStartJtView.setOnClickListener(null);
      tvStartJtView = null;
      ivCarView.setOnClickListener(null);
      ivCarView = null;
      ivShareView.setOnClickListener(null);
      ivShareView = null;
      ivBackView.setOnClickListener(null);
      ivBackView = null;
      ivBack2View.setOnClickListener(null);
      ivBack2View = null;
      tvConsultView.setOnClickListener(null);
      tvConsultView = null;
      tvUploadView.setOnClickListener(null);
      tvUploadView = null;
      llCourseShareView.setOnClickListener(null);
      llCourseShareView = null;
      llReviewView.setOnClickListener(null);
      llReviewView = null;
      tvBuyCourseView.setOnClickListener(null);
      tvBuyCourseView = null;

      // Marks this unbinder as spent, which the null check above relies on.
      this.target = null;
    }
  }
}
