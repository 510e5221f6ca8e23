// Stand-in for the unserved Android-PickerView library: a bottom dialog with up to three linked
// option columns (each column lists the children of the item chosen on its left); confirm hands
// the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker column1, column2, column3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /**
     * This only stores the lists, which are read when show() builds the columns. Calling it while
     * the picker is open changes nothing on screen, whereas the library refreshes its wheels at
     * once.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    @Override
    View createContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        column1 = column(context);
        column2 = column(context);
        column3 = column(context);
        for (NumberPicker column : new NumberPicker[]{column1, column2, column3}) {
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(column1, labels(options1), 0);
        refill2();
        column1.setOnValueChangedListener((p, oldVal, newVal) -> refill2());
        column2.setOnValueChangedListener((p, oldVal, newVal) -> refill3());
        return row;
    }

    private void refill2() {
        int i = column1.getValue();
        fill(column2, labels(options2 != null && i < options2.size() ? options2.get(i) : null), 0);
        refill3();
    }

    private void refill3() {
        int i = column1.getValue(), j = column2.getValue();
        List<List<T>> group = options3 != null && i < options3.size() ? options3.get(i) : null;
        fill(column3, labels(group != null && j < group.size() ? group.get(j) : null), 0);
    }

    private static String[] labels(List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[n];
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return labels;
    }

    @Override
    void onSubmit(View v) {
        if (options.optionsSelectListener == null || column1.getVisibility() != View.VISIBLE) return;
        options.optionsSelectListener.onOptionsSelect(column1.getValue(), shown(column2), shown(column3), v);
    }

    private static int shown(NumberPicker column) {
        return column.getVisibility() == View.VISIBLE ? column.getValue() : 0;
    }
}
