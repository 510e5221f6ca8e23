/*
 * Binds the activity's views by id and routes taps on six of them into the activity's single
 * onClick method. bind creates an InnerUnbinder, and its constructor does all the work: it looks
 * up each required view, stores it in the matching activity field, and attaches a debouncing
 * listener to the clickable ones. The unbinder keeps the target and those six clickable views so
 * that unbind can later null the fields and detach the listeners. unbind may run only once per
 * bind.
 */
package oblabex.hpp.ad;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * Each call builds a new unbinder, so the object returned owns the bindings for that one target
 * and source.
 */
public class AdTaskActivity$$ViewBinder<T extends AdTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus each view that received a listener, because unbind must reach
   * those views again after the activity fields are cleared.
   */
  protected static class InnerUnbinder<T extends AdTaskActivity> implements Unbinder {
    protected T target;

    /**
     * This field and the five like it below each keep one view given a click listener, so unbind
     * can remove that listener.
     */
    private View view2131296375;

    private View view2131297918;

    private View view2131296952;

    private View view2131297942;

    private View view2131297727;

    private View view2131296379;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with the quoted description if the id is missing from the layout
      // or the view has a different type. The layout must therefore contain every id listed here.
      target.mContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
      target.tv_lz_num = finder.findRequiredViewAsType(source, R.id.tv_lz_num, "field 'tv_lz_num'", TextView.class);
      target.tv_rank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
      target.tv_sign_day = finder.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tv_sign_day'", TextView.class);
      // btn_sign is both a field and a click source, so one lookup serves both: the view is cast
      // for the field and also kept for listener removal.
      view = finder.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onClick'");
      target.btn_sign = (Button) finder.castView(view, R.id.btn_sign, "field 'btn_sign'");
      view2131296379 = view;
      // Every listener forwards the tapped view to target.onClick, which then picks the action by
      // view id. The debouncing base class drops rapid repeat taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_daily_num2 = finder.findRequiredViewAsType(source, R.id.tv_daily_num2, "field 'tv_daily_num2'", TextView.class);
      target.tv_daily_num1 = finder.findRequiredViewAsType(source, R.id.tv_daily_num1, "field 'tv_daily_num1'", TextView.class);
      target.tv_play_times = finder.findRequiredViewAsType(source, R.id.tv_play_times, "field 'tv_play_times'", TextView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.ll_sign_container = finder.findRequiredViewAsType(source, R.id.ll_sign_container, "field 'll_sign_container'", LinearLayout.class);
      target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
      target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
      target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
      target.ll4 = finder.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
      target.ll5 = finder.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
      target.ll6 = finder.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
      target.ll7 = finder.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_play, "field 'btn_play' and method 'onClick'");
      target.btn_play = (Button) finder.castView(view, R.id.btn_play, "field 'btn_play'");
      view2131296375 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The next four views only get a listener and are not stored in any activity field.
      view = finder.findRequiredView(source, R.id.tv_recode, "method 'onClick'");
      view2131297918 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_rank, "method 'onClick'");
      view2131296952 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
      view2131297942 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_kefu, "method 'onClick'");
      view2131297727 = view;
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
      // this.target is set to null at the end of unbind, so a second call fails here rather than
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields means the activity keeps no references to its views after unbinding.
      target.mContainer = null;
      target.tv_lz_num = null;
      target.tv_rank = null;
      target.tv_sign_day = null;
      target.btn_sign = null;
      target.tv_daily_num2 = null;
      target.tv_daily_num1 = null;
      target.tv_play_times = null;
      target.swipeRefresh = null;
      target.ll_sign_container = null;
      target.ll1 = null;
      target.ll2 = null;
      target.ll3 = null;
      target.ll4 = null;
      target.ll5 = null;
      target.ll6 = null;
      target.ll7 = null;
      target.btn_play = null;

      // Detaching each listener drops that anonymous listener's reference to the target, and then
      // the stored view is released.
      view2131296379.setOnClickListener(null);
      view2131296379 = null;
      view2131296375.setOnClickListener(null);
      view2131296375 = null;
      view2131297918.setOnClickListener(null);
      view2131297918 = null;
      view2131296952.setOnClickListener(null);
      view2131296952 = null;
      view2131297942.setOnClickListener(null);
      view2131297942 = null;
      view2131297727.setOnClickListener(null);
      view2131297727 = null;

      // Done last so the guard above only fires once every field and listener has been cleared.
      this.target = null;
    }
  }
}
