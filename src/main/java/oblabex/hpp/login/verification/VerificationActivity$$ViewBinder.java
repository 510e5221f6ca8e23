/*
 * Binds VerificationActivity's views through ButterKnife. bind hands the activity, finder and
 * source to InnerUnbinder. Its constructor looks up each required view, stores five of them in the
 * activity's fields and attaches debouncing click listeners to six views, all of which call
 * onViewClicked. The unbinder keeps its own reference to every clicked view so unbind can detach
 * their listeners and clear the activity's fields. unbind may run only once, because a second call
 * finds target null and throws.
 */
package oblabex.hpp.login.verification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class VerificationActivity$$ViewBinder<T extends VerificationActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The returned Unbinder is the only handle that can later release these bindings and
        // listeners.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the activity and each clicked view between bind and unbind. Setting target to null at
     * the end of unbind also marks the bindings as cleared.
     */
    protected static class InnerUnbinder<T extends VerificationActivity> implements Unbinder {
        protected T target;

        private View view2131296356;
        private View view2131297891;
        private View view2131296351;
        private View view2131297890;
        private View view2131297629;
        private View view2131297677;

        /**
         * Every lookup here is a required one, so the layout inflated into source must contain
         * each listed id, or binding fails while the activity is being set up.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
            target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
            target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
            target.rl_send = finder.findRequiredViewAsType(source, R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
            // bt_send is both a field and a click target, so its view is fetched once untyped,
            // then cast for the field and also kept for unbind.
            view = finder.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'onViewClicked'");
            target.bt_send = (Button) finder.castView(view, R.id.bt_send, "field 'bt_send'");
            view2131296356 = view;
            // The debouncing listener ignores a repeated click that lands before it re-enables
            // itself, so a quick double tap calls onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // From here on, each view only carries a click handler, so no activity field is
            // assigned for it. Only the unbinder's own field keeps the view.
            view = finder.findRequiredView(source, R.id.tv_forget_pass, "method 'onViewClicked'");
            view2131297677 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
            view2131296351 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
            view2131297629 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_protocol_user, "method 'onViewClicked'");
            view2131297891 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_protocol_private, "method 'onViewClicked'");
            view2131297890 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Because target is nulled last, a repeated unbind stops here instead of touching
            // fields that were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.et_phone = null;
            target.et_pass = null;
            target.et_code = null;
            target.rl_send = null;
            target.bt_send = null;

            // Listeners are removed before the stored views are dropped, so the views stop holding
            // listener objects that capture the activity.
            view2131296356.setOnClickListener(null);
            view2131296356 = null;
            view2131297677.setOnClickListener(null);
            view2131297677 = null;
            view2131296351.setOnClickListener(null);
            view2131296351 = null;
            view2131297629.setOnClickListener(null);
            view2131297629 = null;
            view2131297891.setOnClickListener(null);
            view2131297891 = null;
            view2131297890.setOnClickListener(null);
            view2131297890 = null;

            this.target = null;
        }
    }
}
