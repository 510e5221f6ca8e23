/*
 * Connects the views of a ProofDetailActivity to its fields and its confirm click handler, then
 * releases them. bind returns an InnerUnbinder whose constructor looks up each required view by id
 * and stores the target. unbind nulls every bound field, detaches the click listener from the
 * stored button view and drops the target. Binding must happen before unbind, and unbind may run
 * only once.
 */
package oblabex.hpp.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class ProofDetailActivity$$ViewBinder<T extends ProofDetailActivity> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends ProofDetailActivity> implements Unbinder {
        /**
         * Keeps the confirm button view so that unbind can still remove its listener after
         * target.bt_confirm has been nulled.
         */
        private View view2131296351;
        protected T target;

        /**
         * target is final so that the anonymous click listener below can capture it and call
         * target.onClick.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup finds the id inside source and casts the view to the given class. The
            // quoted text names the field in the error that is raised when the view is missing.
            target.recyclerView = (RecyclerView) finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
            target.tv_sn = (TextView) finder.findRequiredViewAsType(source, R.id.tv_sn, "field 'tv_sn'", TextView.class);
            target.tv_status = (TextView) finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
            target.tv_p_name = (TextView) finder.findRequiredViewAsType(source, R.id.tv_p_name, "field 'tv_p_name'", TextView.class);
            target.tv_d_name = (TextView) finder.findRequiredViewAsType(source, R.id.tv_d_name, "field 'tv_d_name'", TextView.class);
            target.tv_phone = (TextView) finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
            target.tv_user_id = (TextView) finder.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
            target.tv_time = (TextView) finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
            target.tv_time_audit = (TextView) finder.findRequiredViewAsType(source, R.id.tv_time_audit, "field 'tv_time_audit'", TextView.class);
            target.ll_info = (LinearLayout) finder.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
            target.tv_info = (TextView) finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
            // The confirm button is fetched once as a plain View, so the same object serves as the
            // field, through castView, and as the holder of the click listener.
            View view = finder.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
            target.bt_confirm = (TextView) finder.castView(view, R.id.bt_confirm, "field 'bt_confirm'");
            this.view2131296351 = view;
            // Clicks reach target.onClick through doClick. The debouncing listener drops repeat
            // clicks that arrive in quick succession.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
            target.rl_audit_time = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.rl_audit_time, "field 'rl_audit_time'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds the target null and throws instead of clearing twice.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.recyclerView = null;
            target.tv_sn = null;
            target.tv_status = null;
            target.tv_p_name = null;
            target.tv_d_name = null;
            target.tv_phone = null;
            target.tv_user_id = null;
            target.tv_time = null;
            target.tv_time_audit = null;
            target.ll_info = null;
            target.tv_info = null;
            target.bt_confirm = null;
            target.rl_audit_time = null;
            // The listener is removed through the saved view rather than the field nulled above,
            // so this still works after bt_confirm is null.
            this.view2131296351.setOnClickListener(null);
            this.view2131296351 = null;
            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }
}
