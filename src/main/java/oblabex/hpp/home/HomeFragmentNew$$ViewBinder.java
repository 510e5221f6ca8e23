/*
 * Connects a HomeFragmentNew instance to its layout. bind hands the Finder, target and source to
 * InnerUnbinder, whose constructor looks up every view the fragment needs. Fifteen views are
 * written straight into the fragment's fields. Twenty-five more get a DebouncingOnClickListener
 * that forwards each click to target.onClick, where the view's id picks the action, and those
 * views are also kept in this object's own fields so unbind can detach their listeners later.
 * unbind may be called only once per bind: it nulls the fragment's fields, clears the listeners
 * and drops the target.
 */
package oblabex.hpp.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.sunfusheng.marqueeview.MarqueeView;

import oblabex.hpp.R;

/**
 * Holds no state of its own: each bind call creates a fresh InnerUnbinder, so binding the same
 * fragment twice gives two unbinders, each holding its own listener references.
 */
public class HomeFragmentNew$$ViewBinder<T extends oblabex.hpp.home.HomeFragmentNew> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the bound fragment and the clickable views until unbind runs; a null target field marks
   * that unbinding has already happened.
   */
  protected static class InnerUnbinder<T extends oblabex.hpp.home.HomeFragmentNew> implements Unbinder {
    protected T target;

    /**
     * Each View field below keeps one click-bound view from the constructor, so unbind can remove
     * its listener; these fields are used only inside this class.
     */
    private View view2131297316;

    private View view2131296919;

    private View view2131296936;

    private View view2131296826;

    private View view2131296985;

    private View view2131296859;

    private View view2131296885;

    private View view2131296886;

    private View view2131296887;

    private View view2131296888;

    private View view2131297008;

    private View view2131297009;

    private View view2131297010;

    private View view2131296746;

    private View view2131296747;

    private View view2131296748;

    private View view2131296749;

    private View view2131296679;

    private View view2131297766;

    private View view2131297767;

    private View view2131296940;

    private View view2131296833;

    private View view2131296704;

    private View view2131297770;

    private View view2131297769;

    /**
     * Runs every lookup when the binding is made, so a missing id or a view of the wrong class
     * fails here rather than at first use. source is whatever the Finder searches in, such as the
     * fragment's root view.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each click-bound lookup; its value is copied into the matching field before the
      // next lookup overwrites it.
      View view;
      // The quoted string only describes the target for the error raised when a required view is
      // missing; it names the fragment field being filled.
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.bnHomeBanner = finder.findRequiredViewAsType(source, R.id.bn_home_banner, "field 'bnHomeBanner'", Banner.class);
      target.ll_hot_search = finder.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'll_hot_search'", LinearLayout.class);
      target.ll_explode = finder.findRequiredViewAsType(source, R.id.ll_explode, "field 'll_explode'", LinearLayout.class);
      // These four roots are fetched as plain View with no cast, because the fragment only needs
      // View-level calls such as setVisibility on them.
      target.explode_root = finder.findRequiredView(source, R.id.explode_root, "field 'explode_root'");
      target.merchant_root = finder.findRequiredView(source, R.id.merchant_root, "field 'merchant_root'");
      target.video_root = finder.findRequiredView(source, R.id.video_root, "field 'video_root'");
      target.new_product_root = finder.findRequiredView(source, R.id.new_product_root, "field 'new_product_root'");
      target.ll_merchants = finder.findRequiredViewAsType(source, R.id.ll_merchants, "field 'll_merchants'", LinearLayout.class);
      target.ll_videos = finder.findRequiredViewAsType(source, R.id.ll_videos, "field 'll_videos'", LinearLayout.class);
      target.ll_main_new_product = finder.findRequiredViewAsType(source, R.id.ll_main_new_product, "field 'll_main_new_product'", RecyclerView.class);
      target.ll_main_recommend_product = finder.findRequiredViewAsType(source, R.id.ll_main_recommend_product, "field 'll_main_recommend_product'", RecyclerView.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.marqueeView = finder.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
      target.nestedView = finder.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
      // Each block from here on follows one pattern: look the view up, remember it in its field,
      // then attach a debouncing listener that passes the clicked view to target.onClick, where
      // the id switch decides what happens.
      view = finder.findRequiredView(source, R.id.rl_search, "method 'onClick'");
      view2131297316 = view;
      // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
      // does not open a screen twice; doClick receives the tapped view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target here is the captured constructor parameter, not this.target, so nulling
          // this.target in unbind does not stop the listener; only removing the listener, as
          // unbind does, ends the calls into the fragment.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_new_products, "method 'onClick'");
      view2131296919 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_point_cost, "method 'onClick'");
      view2131296936 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_contribute_rank, "method 'onClick'");
      view2131296826 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_source, "method 'onClick'");
      view2131296985 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_heart_do, "method 'onClick'");
      view2131296859 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_limit1, "method 'onClick'");
      view2131296885 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_limit2, "method 'onClick'");
      view2131296886 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_limit3, "method 'onClick'");
      view2131296887 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_limit4, "method 'onClick'");
      view2131296888 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tuan1, "method 'onClick'");
      view2131297008 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tuan2, "method 'onClick'");
      view2131297009 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tuan3, "method 'onClick'");
      view2131297010 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhe1, "method 'onClick'");
      view2131296746 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhe2, "method 'onClick'");
      view2131296747 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhe3, "method 'onClick'");
      view2131296748 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_zhe4, "method 'onClick'");
      view2131296749 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_exchange, "method 'onClick'");
      view2131296679 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_announcement, "method 'onClick'");
      view2131297766 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_explode, "method 'onClick'");
      view2131297767 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_points_area_again, "method 'onClick'");
      view2131296940 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_daily_area, "method 'onClick'");
      view2131296833 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_merchant, "method 'onClick'");
      view2131296704 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_more_video, "method 'onClick'");
      view2131297770 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // This is the last of the twenty-five click bindings; an id added to the fragment's @OnClick
      // list needs a matching block here, a new field, and a matching clear in unbind.
      view = finder.findRequiredView(source, R.id.tv_more_new_product, "method 'onClick'");
      view2131297769 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Reverses the constructor, so neither the fragment's fields nor this object keep references
     * to the views once it returns.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, because the first call sets this.target to null at its end; the
      // local copy gives the check and the writes below one reference to work with.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // From here on the fragment's view fields are null, so fragment code that runs later, such
      // as a network callback, has to null-check them, as getNewsList does for marqueeView.
      target.swipeRefresh = null;
      target.bnHomeBanner = null;
      target.ll_hot_search = null;
      target.ll_explode = null;
      target.explode_root = null;
      target.merchant_root = null;
      target.video_root = null;
      target.new_product_root = null;
      target.ll_merchants = null;
      target.ll_videos = null;
      target.ll_main_new_product = null;
      target.ll_main_recommend_product = null;
      target.appBarLayout = null;
      target.marqueeView = null;
      target.nestedView = null;

      // Each listener is cleared before its field is nulled; the field is the only handle to that
      // view here, so swapping the two steps would throw NullPointerException.
      view2131297316.setOnClickListener(null);
      view2131297316 = null;
      view2131296919.setOnClickListener(null);
      view2131296919 = null;
      view2131296936.setOnClickListener(null);
      view2131296936 = null;
      view2131296826.setOnClickListener(null);
      view2131296826 = null;
      view2131296985.setOnClickListener(null);
      view2131296985 = null;
      view2131296859.setOnClickListener(null);
      view2131296859 = null;
      view2131296885.setOnClickListener(null);
      view2131296885 = null;
      view2131296886.setOnClickListener(null);
      view2131296886 = null;
      view2131296887.setOnClickListener(null);
      view2131296887 = null;
      view2131296888.setOnClickListener(null);
      view2131296888 = null;
      view2131297008.setOnClickListener(null);
      view2131297008 = null;
      view2131297009.setOnClickListener(null);
      view2131297009 = null;
      view2131297010.setOnClickListener(null);
      view2131297010 = null;
      view2131296746.setOnClickListener(null);
      view2131296746 = null;
      view2131296747.setOnClickListener(null);
      view2131296747 = null;
      view2131296748.setOnClickListener(null);
      view2131296748 = null;
      view2131296749.setOnClickListener(null);
      view2131296749 = null;
      view2131296679.setOnClickListener(null);
      view2131296679 = null;
      view2131297766.setOnClickListener(null);
      view2131297766 = null;
      view2131297767.setOnClickListener(null);
      view2131297767 = null;
      view2131296940.setOnClickListener(null);
      view2131296940 = null;
      view2131296833.setOnClickListener(null);
      view2131296833 = null;
      view2131296704.setOnClickListener(null);
      view2131296704 = null;
      view2131297770.setOnClickListener(null);
      view2131297770 = null;
      view2131297769.setOnClickListener(null);
      view2131297769 = null;

      // Nulling target last is what makes the guard at the top fire on a repeated call.
      this.target = null;
    }
  }
}
