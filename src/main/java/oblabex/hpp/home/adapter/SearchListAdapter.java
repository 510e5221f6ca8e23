/*
 * Adapts a list of arbitrary objects to rows of the given layout. convert binds nothing, so every
 * row shows only the layout's static content.
 */
package oblabex.hpp.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public SearchListAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

    }
}
