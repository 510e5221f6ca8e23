/*
 * Binds PutAwayActivity's views and click handlers, and later releases them. bind creates an
 * InnerUnbinder whose constructor looks up each required view in the source and stores it in the
 * matching activity field. It also routes clicks on ll_select, tv_payed and tv_protocol to the
 * activity's single onClick. The three clickable views are kept in the unbinder so that unbind can
 * remove their listeners. After unbind the activity's view fields are null, and a second unbind
 * throws.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class PutAwayActivity$$ViewBinder<T extends PutAwayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PutAwayActivity> implements Unbinder {
    private View view2131297855;

    private View view2131296967;

    private View view2131297889;

    /**
     * A null target marks the bindings as already cleared; it is set here in the constructor and
     * cleared at the end of unbind.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rg_group = finder.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
      // ll_select is both a field and a click source, so it is looked up once as a plain View and
      // then cast; if the view is missing, the finder throws with the given description.
      view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onClick'");
      target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
      view2131296967 = view;
      // Clicks go through the debouncing listener, which filters rapid repeats before calling the
      // activity's onClick; that method then switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_price_total = finder.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
      target.tv_price_diff = finder.findRequiredViewAsType(source, R.id.tv_price_diff, "field 'tv_price_diff'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.cb_agree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
      target.ll_main_p = finder.findRequiredViewAsType(source, R.id.ll_main_p, "field 'll_main_p'", LinearLayout.class);
      // tv_payed and tv_protocol have no field in the activity. Only their listeners are bound,
      // and the views are kept just so unbind can detach them.
      view = finder.findRequiredView(source, R.id.tv_payed, "method 'onClick'");
      view2131297855 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
      view2131297889 = view;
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
      // unbind may run only once; this check turns a second call into a clear exception instead of
      // a dereference of views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rg_group = null;
      target.ll_select = null;
      target.tv_name = null;
      target.tv_price = null;
      target.tv_price_total = null;
      target.tv_price_diff = null;
      target.iv_pic = null;
      target.cb_agree = null;
      target.ll_main_p = null;

      // Listeners are removed from the stored views because the activity fields no longer reach
      // tv_payed or tv_protocol.
      view2131296967.setOnClickListener(null);
      view2131296967 = null;
      view2131297855.setOnClickListener(null);
      view2131297855 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;

      this.target = null;
    }
  }
}
