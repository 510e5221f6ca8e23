/*
 * Connects ExchangeAmountActivity's eight view fields, ll1, ll2 and ll3 among them, to views found
 * in the source and sends confirm taps to the activity's onClick. The constructor does every
 * lookup when bind is called. The returned Unbinder undoes them and may be used only once.
 */
package oblabex.hpp.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * ButterKnife代码生成
 */
public class ExchangeAmountActivity$$ViewBinder<T extends ExchangeAmountActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ExchangeAmountActivity> implements Unbinder {
        protected T target;

        /**
         * Kept so that unbind can detach the confirm listener from the same view.
         */
        private View view2131296351;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // A missing id or a mismatched view class throws at once, with the quoted field name
            // in the message, so a layout lacking any of these views fails at bind rather than
            // later.
            target.tv_awl_about = finder.findRequiredViewAsType(source, R.id.tv_awl_about, "field 'tv_awl_about'", TextView.class);
            target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
            target.tv_awl_price = finder.findRequiredViewAsType(source, R.id.tv_awl_price, "field 'tv_awl_price'", TextView.class);
            target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
            target.tv_awl_total = finder.findRequiredViewAsType(source, R.id.tv_awl_total, "field 'tv_awl_total'", TextView.class);
            // ll1, ll2 and ll3 are all required lookups, so each must exist in the shared layout
            // even though the screen hides some of them.
            target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
            target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
            target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
            view2131296351 = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
            ((View) view2131296351).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target marks bindings that are already cleared, so a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_awl_about = null;
            target.et_points = null;
            target.tv_awl_price = null;
            target.tv_usable = null;
            target.tv_awl_total = null;
            target.ll1 = null;
            target.ll2 = null;
            target.ll3 = null;

            // Detaching the listener drops the anonymous class's hold on the activity.
            view2131296351.setOnClickListener(null);
            view2131296351 = null;

            this.target = null;
        }
    }
}
