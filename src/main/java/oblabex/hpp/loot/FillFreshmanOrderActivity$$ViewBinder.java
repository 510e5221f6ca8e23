/*
 * Binds the order screen's views to the activity's fields by resource id, and sends clicks on the
 * two address panels and the pay button to the activity's onClick. The binder only builds an
 * InnerUnbinder, whose constructor does every lookup and wires every listener. Its unbind later
 * nulls each bound field, detaches the three listeners and clears its own target, so it can run
 * only once.
 */
package oblabex.hpp.loot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import oblabex.hpp.R;

/**
 * bind does no lookups itself; the returned unbinder must be kept and its unbind called when the
 * views go away, or the fields and listeners stay attached.
 */
public class FillFreshmanOrderActivity$$ViewBinder<T extends oblabex.hpp.loot.FillFreshmanOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new FillFreshmanOrderActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends oblabex.hpp.loot.FillFreshmanOrderActivity> implements Unbinder {
        protected T target;

        /**
         * The three clickable views are kept in fields because unbind needs them to remove the
         * listeners; the other views are reachable only through the target's fields.
         */
        private View view2131297245;

        private View view2131297684;

        private View view2131297246;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws an exception naming the field if the id is missing from
            // the layout or the view has another type, so a layout change must keep these ids and
            // types.
            target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
            target.tv_total_contribute = finder.findRequiredViewAsType(source, R.id.tv_total_contribute, "field 'tv_total_contribute'", TextView.class);
            target.tv_ship_address = finder.findRequiredViewAsType(source, R.id.tv_ship_address, "field 'tv_ship_address'", TextView.class);
            target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
            target.tv_product_sn = finder.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
            target.tv_ship_address_other = finder.findRequiredViewAsType(source, R.id.tv_ship_address_other, "field 'tv_ship_address_other'", TextView.class);
            target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
            target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
            target.tv_content2 = finder.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
            target.tv_specification = finder.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
            target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
            target.tv_price_loot = finder.findRequiredViewAsType(source, R.id.tv_price_loot, "field 'tv_price_loot'", TextView.class);
            target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
            target.tv_ship_money = finder.findRequiredViewAsType(source, R.id.tv_ship_money, "field 'tv_ship_money'", TextView.class);
            target.tv_pay_money_p = finder.findRequiredViewAsType(source, R.id.tv_pay_money_p, "field 'tv_pay_money_p'", TextView.class);
            // rl_address_empty is both a field and a click source, so it is looked up once as a
            // plain View, then cast into the field, and that same view receives the listener.
            view2131297246 = finder.findRequiredView(source, R.id.rl_address_empty, "field 'rl_address_empty' and method 'onClick'");
            target.rl_address_empty = finder.castView(view2131297246, R.id.rl_address_empty, "field 'rl_address_empty'");
            ((View) view2131297246).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            view2131297245 = finder.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClick'");
            target.rl_address = finder.castView(view2131297245, R.id.rl_address, "field 'rl_address'");
            ((View) view2131297245).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            target.ll_p_info = finder.findRequiredViewAsType(source, R.id.ll_p_info, "field 'll_p_info'", LinearLayout.class);
            target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
            // tv_go_to_pay has no field in the activity; it is looked up only to attach the pay
            // click, which is why the error message names only the method.
            view2131297684 = finder.findRequiredView(source, R.id.tv_go_to_pay, "method 'onClick'");
            ((View) view2131297684).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws, because target was cleared at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tv_total = null;
            target.tv_total_contribute = null;
            target.tv_ship_address = null;
            target.tv_name = null;
            target.tv_product_sn = null;
            target.tv_ship_address_other = null;
            target.iv_pic = null;
            target.tv_content = null;
            target.tv_content2 = null;
            target.tv_specification = null;
            target.tv_price = null;
            target.tv_price_loot = null;
            target.tv_num = null;
            target.tv_ship_money = null;
            target.tv_pay_money_p = null;
            target.rl_address_empty = null;
            target.rl_address = null;
            target.ll_p_info = null;
            target.ll_top = null;

            // Listeners are removed because each anonymous listener holds the target; leaving them
            // would keep the activity reachable from its views.
            view2131297246.setOnClickListener(null);
            view2131297246 = null;
            view2131297245.setOnClickListener(null);
            view2131297245 = null;
            view2131297684.setOnClickListener(null);
            view2131297684 = null;

            this.target = null;
        }
    }
}
