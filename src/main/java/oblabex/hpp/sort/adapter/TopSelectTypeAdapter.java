/*
 * Binds each CategoryBean01 to a row whose CheckBox (cb_category) shows the item's name and
 * checked state, using the layout id and list passed to the constructor.
 */
package oblabex.hpp.sort.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import oblabex.hpp.R;
import oblabex.hpp.sort.bean.CategoryBean01;

import java.util.List;

public class TopSelectTypeAdapter extends BaseQuickAdapter<CategoryBean01,BaseViewHolder> {
    public TopSelectTypeAdapter(int layoutResId, @Nullable List<CategoryBean01> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean01 item) {
        CheckBox checkBox = helper.getView(R.id.cb_category);
        checkBox.setText(item.getName());
        checkBox.setChecked(item.isCheck());
    }
}
