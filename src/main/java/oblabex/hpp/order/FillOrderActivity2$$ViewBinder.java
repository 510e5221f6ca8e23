/*
 * Connects FillOrderActivity2 to its layout. bind hands the activity, the finder and the view
 * source to InnerUnbinder, whose constructor fills the activity's list and two label fields and
 * routes both order buttons to the activity's single onClick. The returned Unbinder reverses this
 * and may run only once, after bind.
 */
package oblabex.hpp.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

public class FillOrderActivity2$$ViewBinder<T extends FillOrderActivity2>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends FillOrderActivity2>
            implements Unbinder {

        protected T target;

        /**
         * Kept only so unbind can detach the listener it set, since the activity holds no field
         * for either button.
         */
        private View viewGoToPay;
        private View viewFaceToFace;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.recycle = finder.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
            target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
            target.tv_total_contribute = finder.findRequiredViewAsType(source, R.id.tv_total_contribute, "field 'tv_total_contribute'", TextView.class);
            // The description string goes into the exception findRequiredView throws when the id
            // is missing from the layout. Both buttons share onClick, which tells them apart by
            // view id.
            viewGoToPay = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
            // DebouncingOnClickListener drops a click that comes right after an accepted one, so a
            // quick double tap does not reach onClick twice.
            viewGoToPay.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            viewFaceToFace = finder.findRequiredView(source, R.id.tv_face_to_face, "method 'onClick'");
            viewFaceToFace.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is cleared at the end of unbind, so a second call throws here instead of
            // touching the nulled button fields.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.recycle = null;
            target.tv_total = null;
            target.tv_total_contribute = null;

            viewGoToPay.setOnClickListener(null);
            viewGoToPay = null;
            viewFaceToFace.setOnClickListener(null);
            viewFaceToFace = null;

            this.target = null;
        }
    }

}
