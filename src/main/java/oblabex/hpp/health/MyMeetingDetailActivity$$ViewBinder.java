/*
 * Binds MyMeetingDetailActivity's views by id and routes clicks on two of them to its onClick,
 * then undoes both on unbind. bind creates an InnerUnbinder whose constructor does every lookup
 * against source, so the fields are set by the time bind returns. The unbinder keeps the target
 * and the two clickable views so unbind can null the fields, drop the listeners and mark itself
 * spent; it may run only once.
 */
package oblabex.hpp.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class MyMeetingDetailActivity$$ViewBinder<T extends MyMeetingDetailActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MyMeetingDetailActivity> implements Unbinder {
        protected T target;

        /**
         * Kept only so unbind can remove their listeners, because the target has no fields for
         * these two views.
         */
        private View tvConsult;
        private View tvUpload;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Required lookups: each id must be in the layout, and the description string names
            // the field in the error when it is not.
            target.tv_sponsor = finder.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tv_sponsor'", TextView.class);
            target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
            target.iv_img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
            target.tv_title_my = finder.findRequiredViewAsType(source, R.id.tv_title_my, "field 'tv_title_my'", TextView.class);
            target.tv_teacher = finder.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
            target.tv_dao_qi_time = finder.findRequiredViewAsType(source, R.id.tv_dao_qi_time, "field 'tv_dao_qi_time'", TextView.class);
            target.tv_coupon_code = finder.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tv_coupon_code'", TextView.class);
            target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
            target.tv_time_o = finder.findRequiredViewAsType(source, R.id.tv_time_o, "field 'tv_time_o'", TextView.class);
            target.tv_order_num = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
            target.tv_order_create = finder.findRequiredViewAsType(source, R.id.tv_order_create, "field 'tv_order_create'", TextView.class);
            // v_dot is bound as a plain View, so no type is checked for it.
            target.v_dot = finder.findRequiredView(source, R.id.v_dot, "field 'v_dot'");
            view = finder.findRequiredView(source, R.id.tv_consult, "method 'onClick'");
            tvConsult = view;
            // Both listeners forward to the same target.onClick, which tells the views apart by
            // id; the debouncing base class drops rapid repeat clicks.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
            tvUpload = view;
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
            // A null target means unbind already ran, so a second call fails here instead of
            // touching cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.tv_sponsor = null;
            target.tv_status = null;
            target.iv_img = null;
            target.tv_title_my = null;
            target.tv_teacher = null;
            target.tv_dao_qi_time = null;
            target.tv_coupon_code = null;
            target.tv_address = null;
            target.tv_time_o = null;
            target.tv_order_num = null;
            target.tv_order_create = null;
            target.v_dot = null;

            // Removing the listeners stops the views from holding the activity through the
            // anonymous listener classes.
            tvConsult.setOnClickListener(null);
            tvConsult = null;
            tvUpload.setOnClickListener(null);
            tvUpload = null;

            // Clearing target last is what marks this unbinder as spent for the check above.
            this.target = null;
        }
    }
}
