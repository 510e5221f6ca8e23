/*
 * Connects a ReturnGoodsActivity to its layout: bind returns an InnerUnbinder whose constructor
 * looks up eight views into the activity's fields and sends clicks on the confirm button and the
 * company selector to the activity's onClick. The unbinder keeps the target and both clickable
 * views so that unbind can later null the fields, detach the listeners and drop the target.
 */
package oblabex.hpp.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ReturnGoodsActivity$$ViewBinder<T extends ReturnGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReturnGoodsActivity> implements Unbinder {
    protected T target;

    /**
     * The confirm button and the company selector below are kept only so unbind can remove their
     * click listeners.
     */
    private View view2131296351;

    private View view2131296972;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type makes binding fail
      // instead of leaving the field null; the quoted text names the field in that error.
      target.et_logistic = finder.findRequiredViewAsType(source, R.id.et_logistic, "field 'et_logistic'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
      target.et_logistic_num = finder.findRequiredViewAsType(source, R.id.et_logistic_num, "field 'et_logistic_num'", EditText.class);
      target.rl_logistics = finder.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
      target.ll_reason = finder.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
      target.tv_reason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
      view2131296351 = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
      // The debouncing listener filters out rapid repeated clicks, so a quick double tap on
      // confirm does not reach onClick twice.
      view2131296351.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      view2131296972 = finder.findRequiredView(source, R.id.ll_select_company, "method 'onClick'");
      view2131296972.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds the target already null and throws, so each binding can be unbound
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_logistic = null;
      target.tv_name = null;
      target.tv_phone = null;
      target.tv_address = null;
      target.et_logistic_num = null;
      target.rl_logistics = null;
      target.ll_reason = null;
      target.tv_reason = null;

      // Listeners are detached before the references are dropped, since these fields are the only
      // handles left on those views.
      view2131296351.setOnClickListener(null);
      view2131296351 = null;
      view2131296972.setOnClickListener(null);
      view2131296972 = null;

      this.target = null;
    }
  }
}
