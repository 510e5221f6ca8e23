/*
 * Binds AdRankActivity's views and click handlers through ButterKnife's Finder, and undoes the
 * binding on unbind. bind creates an InnerUnbinder whose constructor looks up seven typed views
 * and stores them in the activity's fields. It then attaches debounced click listeners to the back
 * and explain views, and both forward to target.onClick. unbind clears those fields and listeners,
 * so it must follow bind and can run only once per binder.
 */
package oblabex.hpp.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;

public class AdRankActivity$$ViewBinder<T extends AdRankActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity plus the two clickable views so unbind can detach their listeners; a
   * null target marks the binding as already cleared.
   */
  protected static class InnerUnbinder<T extends AdRankActivity> implements Unbinder {
    protected T target;

    private View view2131296640;

    private View view2131297663;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
      target.iv_avatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
      target.tv_rank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
      target.tv_yx_num = finder.findRequiredViewAsType(source, R.id.tv_yx_num, "field 'tv_yx_num'", TextView.class);
      target.tv_time1 = finder.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
      // Kept in a field rather than only given a listener, because unbind needs this same view to
      // remove that listener.
      view2131296640 = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      view2131296640.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view2131297663 = finder.findRequiredView(source, R.id.tv_explain, "method 'onClick'");
      view2131297663.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.swipeRefresh = null;
      target.appBarLayout = null;
      target.iv_avatar = null;
      target.tv_rank = null;
      target.tv_yx_num = null;
      target.tv_time1 = null;

      // Clearing the listener stops the view from holding the anonymous listener, which captures
      // the activity.
      view2131296640.setOnClickListener(null);
      view2131296640 = null;
      view2131297663.setOnClickListener(null);
      view2131297663 = null;

      this.target = null;
    }
  }
}
