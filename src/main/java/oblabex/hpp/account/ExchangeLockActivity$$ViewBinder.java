/*
 * Binds ExchangeLockActivity's nine view fields to views in the source and routes taps on both the
 * confirm button and tv_all to the activity's single onClick, which tells them apart by view id.
 * All lookups run in the constructor at bind time. unbind clears the fields and both listeners,
 * and it may be called only once.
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
public class ExchangeLockActivity$$ViewBinder<T extends ExchangeLockActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ExchangeLockActivity> implements Unbinder {
        protected T target;

        /**
         * Each clickable view is held in its own field so that unbind can detach exactly the
         * listener set on it.
         */
        private View view2131296351;
        private View view2131297522;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Required lookups throw, naming the quoted field, if a view is missing or of the
            // wrong class, so the lock layout must contain all nine.
            target.tv_awl_about = finder.findRequiredViewAsType(source, R.id.tv_awl_about, "field 'tv_awl_about'", TextView.class);
            target.tv_rate_str = finder.findRequiredViewAsType(source, R.id.tv_rate_str, "field 'tv_rate_str'", TextView.class);
            target.et_points = finder.findRequiredViewAsType(source, R.id.et_points, "field 'et_points'", EditText.class);
            target.tv_awl_price = finder.findRequiredViewAsType(source, R.id.tv_awl_price, "field 'tv_awl_price'", TextView.class);
            target.tv_usable = finder.findRequiredViewAsType(source, R.id.tv_usable, "field 'tv_usable'", TextView.class);
            target.tv_awl_total = finder.findRequiredViewAsType(source, R.id.tv_awl_total, "field 'tv_awl_total'", TextView.class);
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
            // tv_all shares the same onClick target, and the activity's switch on getId sends it
            // to the fill-all branch.
            view2131297522 = finder.findRequiredView(source, R.id.tv_all, "method 'onClick'");
            ((View) view2131297522).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_awl_about = null;
            target.tv_rate_str = null;
            target.et_points = null;
            target.tv_awl_price = null;
            target.tv_usable = null;
            target.tv_awl_total = null;
            target.ll1 = null;
            target.ll2 = null;
            target.ll3 = null;

            // Both listeners are cleared because each anonymous class holds a reference to the
            // activity.
            view2131296351.setOnClickListener(null);
            view2131296351 = null;
            view2131297522.setOnClickListener(null);
            view2131297522 = null;

            this.target = null;
        }
    }
}
