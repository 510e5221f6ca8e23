/*
 * Binds four TakeGoodsActivity view fields and sends clicks on tv_address and tv_go_to_pay to the
 * activity's onClick. unbind nulls those fields, removes both listeners, and throws if it is
 * called a second time.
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

public class TakeGoodsActivity$$ViewBinder<T extends TakeGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TakeGoodsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listeners from the two clickable views.
     */
    private View tvAddressView;

    private View tvGoToPayView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
      // tv_address is both a field and a click source, so one lookup serves the cast field and the
      // listener.
      view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
      target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
      tvAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_go_to_pay has no field on the activity; it is found only to attach the click handler.
      view = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
      tvGoToPayView = view;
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
      // Prevents a second unbind from touching views that have already been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_name = null;
      target.tv_price = null;
      target.iv_pic = null;
      target.tv_address = null;

      // Listeners capture the target, so they are detached before the view references are dropped.
      tvAddressView.setOnClickListener(null);
      tvAddressView = null;
      tvGoToPayView.setOnClickListener(null);
      tvGoToPayView = null;

      this.target = null;
    }
  }
}
