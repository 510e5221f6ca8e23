/*
 * Adapts MerchantBean items to rows of the given layout. convert binds no merchant field, so each
 * row shows only the layout's own static content.
 */
package oblabex.hpp.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.home.bean.MerchantBean;

import java.util.List;

public class SearchMerchantAdapter extends BaseQuickAdapter<MerchantBean, BaseViewHolder> {

    public SearchMerchantAdapter(int layoutResId, @Nullable List<MerchantBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MerchantBean item) {

    }
}
