/*
 * Wires an AdMyAwardActivity to its layout for ButterKnife. Binding looks up four views by id and
 * stores them in the activity's fields, then attaches debouncing click listeners to two more
 * views, both forwarding to the activity's onClick. The returned unbinder keeps the target and the
 * two clicked views so that unbind can null the fields and detach the listeners. Each binding can
 * be undone only once.
 */
package oblabex.hpp.ad;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.appbar.AppBarLayout;

import oblabex.hpp.R;

public class AdMyAwardActivity$$ViewBinder<T extends oblabex.hpp.ad.AdMyAwardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends oblabex.hpp.ad.AdMyAwardActivity> implements Unbinder {
    protected T target;

    /**
     * These two click targets are held so unbind can detach their listeners; this one is the fl_dh
     * view and the next is the iv_back view.
     */
    private View view2131296545;

    private View view2131296640;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
      target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.sw_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
      target.tv_award_num = finder.findRequiredViewAsType(source, R.id.tv_award_num, "field 'tv_award_num'", TextView.class);
      // The description string names the bound method in the error that ButterKnife reports when
      // this id is missing from the source.
      view2131296545 = finder.findRequiredView(source, R.id.fl_dh, "method 'onClick'");
      ((View) view2131296545).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view2131296640 = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      ((View) view2131296640).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already nulled and throws, so each binding can be cleared
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.swipeRefresh = null;
      target.appBarLayout = null;
      target.tv_award_num = null;

      ((View) view2131296545).setOnClickListener(null);
      view2131296545 = null;
      ((View) view2131296640).setOnClickListener(null);
      view2131296640 = null;

      this.target = null;
    }
  }
}
