/*
 * Wires SplitOrderActivity's annotated view fields and click handlers to a layout source. bind
 * creates an InnerUnbinder, whose constructor looks up each view, assigns it to the target and
 * attaches the click listeners. Its unbind reverses every one of those assignments, so the
 * target's fields are usable only between the two calls.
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

/**
 * bind holds no state itself; all bindings live in the unbinder it returns.
 */
public class SplitOrderActivity$$ViewBinder<T extends SplitOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views so that unbind can later null the fields and
   * detach the listeners it attached.
   */
  protected static class InnerUnbinder<T extends SplitOrderActivity> implements Unbinder {
    protected T target;

    private View view2131297889;

    private View view2131297855;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails with the quoted description if the id is absent from the
      // source, so the layout ids and the field types must match.
      target.rg_group = finder.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_price_total = finder.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
      target.tv_price_diff = finder.findRequiredViewAsType(source, R.id.tv_price_diff, "field 'tv_price_diff'", TextView.class);
      target.tv_split_num = finder.findRequiredViewAsType(source, R.id.tv_split_num, "field 'tv_split_num'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      target.cb_agree = finder.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
      target.ll_main_p = finder.findRequiredViewAsType(source, R.id.ll_main_p, "field 'll_main_p'", LinearLayout.class);
      target.ll_adds_p = finder.findRequiredViewAsType(source, R.id.ll_adds_p, "field 'll_adds_p'", LinearLayout.class);
      // Both click targets go to the same target.onClick, which switches on the view id; the
      // debouncing listener drops rapid repeat clicks.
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
      // A second unbind is rejected, because the first one nulls target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rg_group = null;
      target.tv_name = null;
      target.tv_price = null;
      target.tv_price_total = null;
      target.tv_price_diff = null;
      target.tv_split_num = null;
      target.iv_pic = null;
      target.cb_agree = null;
      target.ll_main_p = null;
      target.ll_adds_p = null;

      // The listeners are removed before the view references are dropped, so the views stop
      // holding the target through the anonymous listeners.
      view2131297855.setOnClickListener(null);
      view2131297855 = null;
      view2131297889.setOnClickListener(null);
      view2131297889 = null;

      this.target = null;
    }
  }
}
