/*
 * Binds the views of WithdrawCoinActivity by id into its fields and routes clicks on bt_send,
 * btn_submit and tv_all to onViewClicked; unbind undoes all of it. bind creates an InnerUnbinder
 * whose constructor does the lookups and keeps each clicked view in its own field, so unbind can
 * detach the listeners later.
 */
package oblabex.hpp.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class WithdrawCoinActivity$$ViewBinder<T extends WithdrawCoinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithdrawCoinActivity> implements Unbinder {
    protected T target;

    /**
     * Each view field holds a clicked view only so that unbind can clear its listener; the
     * constructor sets these fields and unbind sets them to null.
     */
    private View view2131296380;

    private View view2131296356;

    private View view2131297522;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws an exception naming the field if the id is missing from the
      // layout or the view has another type, so a layout mismatch fails at bind time.
      target.et_amount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
      target.et_address = finder.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
      target.et_pwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
      target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
      target.tv_available = finder.findRequiredViewAsType(source, R.id.tv_available, "field 'tv_available'", TextView.class);
      target.tv_miner_money = finder.findRequiredViewAsType(source, R.id.tv_miner_money, "field 'tv_miner_money'", TextView.class);
      // bt_send is both stored on the activity and given a click handler, so it is looked up once
      // and then cast; btn_submit and tv_all are only wired for clicks.
      view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onViewClicked'");
      target.bt_send = (TextView) finder.castView(view, R.id.bt_send, "field 'bt_send'");
      view2131296356 = view;
      // DebouncingOnClickListener ignores repeat taps that arrive before the first one has been
      // handled, so a fast double tap produces one call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
      view2131296380 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
      view2131297522 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.et_amount = null;
      target.et_address = null;
      target.et_pwd = null;
      target.et_code = null;
      target.tv_available = null;
      target.tv_miner_money = null;
      target.bt_send = null;

      // Each listener is removed before its reference is dropped, so the view no longer holds a
      // listener that points back at the activity.
      view2131296380.setOnClickListener(null);
      view2131296380 = null;
      view2131296356.setOnClickListener(null);
      view2131296356 = null;
      view2131297522.setOnClickListener(null);
      view2131297522 = null;

      this.target = null;
    }
  }
}
