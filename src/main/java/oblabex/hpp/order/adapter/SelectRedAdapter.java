/*
 * Shows each SelectRedBean as a row with its title and amount in two text views.
 */
package oblabex.hpp.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.order.bean.SelectRedBean;

import java.util.List;

public class SelectRedAdapter extends BaseQuickAdapter<SelectRedBean, BaseViewHolder> {
    public SelectRedAdapter(int layoutResId, @Nullable List<SelectRedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRedBean item) {
        helper.setText(R.id.tv_red_type, item.getTitle());
        // The amount is set as the bean returns it, with no currency formatting added here.
        helper.setText(R.id.tv_red_money, item.getAmount());
    }
}
