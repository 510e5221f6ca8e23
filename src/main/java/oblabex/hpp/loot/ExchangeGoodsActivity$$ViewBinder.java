/*
 * Binds the annotated view fields and click handler of ExchangeGoodsActivity to views found in
 * source, and later undoes that binding. bind returns an InnerUnbinder whose constructor performs
 * every lookup. Three of the found views get debounced listeners that forward to the activity's
 * onClick. unbind clears the fields and removes those listeners.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ExchangeGoodsActivity$$ViewBinder<T extends ExchangeGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExchangeGoodsActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here only so unbind can remove their listeners, since the
     * activity has no field for tv_payed or tv_protocol.
     */
    private View llSelectView;

    private View tvPayedView;

    private View tvProtocolView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an exception quoting this description if the id is absent from
      // source, so every listed id must exist in the layout.
      view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onClick'");
      target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
      llSelectView = view;
      // Every click goes to the same target.onClick, which tells views apart by id; the debouncing
      // listener drops clicks that arrive too close together.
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
      view = finder.findRequiredView(source, R.id.tv_payed, "method 'onClick'");
      tvPayedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
      tvProtocolView = view;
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
      // A second unbind finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ll_select = null;
      target.tv_name = null;
      target.tv_price = null;
      target.tv_price_total = null;
      target.tv_price_diff = null;
      target.iv_pic = null;
      target.cb_agree = null;
      target.ll_main_p = null;

      llSelectView.setOnClickListener(null);
      llSelectView = null;
      tvPayedView.setOnClickListener(null);
      tvPayedView = null;
      tvProtocolView.setOnClickListener(null);
      tvProtocolView = null;

      this.target = null;
    }
  }
}
