/*
 * Fills each row of an area-code list with the code's number and name. Taps on the row layout are
 * registered as child clicks, so the owner handles them through the adapter's item-child click
 * listener.
 */
package oblabex.hpp.login.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.login.bean.AreaCodeBean;

import java.util.List;

public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeBean, BaseViewHolder> {

    public AreaCodeAdapter(@LayoutRes int layoutResId, @Nullable List<AreaCodeBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AreaCodeBean item) {
        helper.setText(R.id.tv_number, item.getNumber());
        helper.setText(R.id.tv_name, item.getName());
        // The click is reported as an item-child click for rl_layout_area_code, not as a plain
        // item click.
        helper.addOnClickListener(R.id.rl_layout_area_code);
    }
}
