/*
 * Wires ExchangeAWLActivity's view fields to views found in the given source and routes taps on
 * the confirm button to the activity's onClick. bind creates an InnerUnbinder whose constructor
 * does every lookup at once. The returned Unbinder clears those fields and the listener again, and
 * it can be used only once, because a second unbind throws.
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
public class ExchangeAWLActivity$$ViewBinder<T extends ExchangeAWLActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target and the confirm button view so that unbind can null the same fields and
     * detach the listener it attached.
     */
    protected static class InnerUnbinder<T extends ExchangeAWLActivity> implements Unbinder {
        protected T target;

        private View view2131296351;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup fails at once if the id is absent from the source or the view is of
            // another class, and the quoted string names the field in that error.
            target.tv_awl_about = finder.findRequiredViewAsType(source, R.id.tv_awl_about, "field 'tv_awl_about'", TextView.class);
            target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
            target.tv_awl_price = finder.findRequiredViewAsType(source, R.id.tv_awl_price, "field 'tv_awl_price'", TextView.class);
            target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
            target.tv_awl_total = finder.findRequiredViewAsType(source, R.id.tv_awl_total, "field 'tv_awl_total'", TextView.class);
            target.tv_title_ = finder.findRequiredViewAsType(source, R.id.tv_title_, "field 'tv_title_'", TextView.class);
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
            // target doubles as the bound flag: once it is cleared, any further unbind is
            // rejected.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_awl_about = null;
            target.et_points = null;
            target.tv_awl_price = null;
            target.tv_usable = null;
            target.tv_awl_total = null;
            target.tv_title_ = null;
            target.ll3 = null;

            // The listener is removed because its anonymous class keeps a reference to the target
            // activity.
            view2131296351.setOnClickListener(null);
            view2131296351 = null;

            this.target = null;
        }
    }
}
