/*
 * Binds ExchangeGouWuJInActivity's view fields to views in its layout and sends clicks on
 * tv_address and tv_go_to_pay to the activity's onClick. The returned unbinder later clears those
 * fields and listeners. bind must run after the layout is set, because every lookup needs its view
 * to exist.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ExchangeGouWuJInActivity$$ViewBinder<T extends ExchangeGouWuJInActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExchangeGouWuJInActivity> implements Unbinder {
    protected T target;

    private View view;

    private View view1;

    /**
     * Every lookup here is required, so a layout missing any of these ids fails at bind time
     * rather than leaving a field null.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_price_total = finder.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tv_price_total'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
      target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
      // Kept so unbind can detach this listener; view1 does the same for the pay button.
      this.view = view;
      // The debouncing listener drops rapid repeated taps, so a double tap does not call onClick
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      view1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_name = null;
      target.tv_price = null;
      target.tv_price_total = null;
      target.tv_address = null;
      target.iv_pic = null;

      view.setOnClickListener(null);
      view = null;
      view1.setOnClickListener(null);
      view1 = null;

      this.target = null;
    }
  }
}
