/*
 * Adapts ProductBean items to rows of the given layout. convert binds no product field, so each
 * row shows only the layout's own static content.
 */
package oblabex.hpp.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.home.bean.ProductBean;

import java.util.List;

public class SearchProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public SearchProductAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductBean item) {

    }
}
