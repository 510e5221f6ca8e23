/*
 * Pins BaseQuickAdapter's view holder type to BaseViewHolder. The constructor passes the row
 * layout and the data list straight to it.
 */
package oblabex.hpp.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 通用列表适配器: 子类只需实现 convert(BaseViewHolder, T)
 */
public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
