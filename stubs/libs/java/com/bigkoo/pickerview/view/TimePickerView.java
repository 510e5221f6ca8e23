// Stand-in for the unserved Android-PickerView library: a bottom dialog with the year, month, day,
// hour, minute and second columns chosen by setType; confirm hands the chosen time (kept inside
// the allowed range) to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] columns = new NumberPicker[6];
    private final int[] firsts = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    private Calendar initial() {
        Calendar c = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (options.startDate != null && c.before(options.startDate)) c = (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) c = (Calendar) options.endDate.clone();
        return c;
    }

    @Override
    View createContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        Calendar c = initial();
        int year = c.get(Calendar.YEAR);
        // Without a range, the years span 100 either side of the shown year, and the day column
        // always lists 1 to 31; a day past the month's end, such as 31 with February, is cut only
        // on confirm. The library defaults to 1900 to 2100 and fits the day list to the chosen
        // month.
        int[][] ranges = {
                {options.startDate != null ? options.startDate.get(Calendar.YEAR) : year - 100,
                        options.endDate != null ? options.endDate.get(Calendar.YEAR) : year + 100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            firsts[i] = ranges[i][0];
            String[] labels = new String[ranges[i][1] - ranges[i][0] + 1];
            for (int k = 0; k < labels.length; k++) {
                labels[k] = String.format(i == 0 ? "%d%s" : "%02d%s", firsts[i] + k, UNITS[i]);
            }
            columns[i] = column(context);
            int value = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            fill(columns[i], labels, value - firsts[i]);
            boolean shown = options.type != null && i < options.type.length && options.type[i];
            columns[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            row.addView(columns[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    @Override
    void onSubmit(View v) {
        Calendar c = initial();
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = columns[i].getVisibility() == View.VISIBLE
                    ? firsts[i] + columns[i].getValue() - (i == 1 ? 1 : 0) : c.get(FIELDS[i]);
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, values[0]);
        c.set(Calendar.MONTH, values[1]);
        values[2] = Math.min(values[2], c.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 2; i < 6; i++) c.set(FIELDS[i], values[i]);
        if (options.startDate != null && c.before(options.startDate)) c = (Calendar) options.startDate.clone();
        if (options.endDate != null && c.after(options.endDate)) c = (Calendar) options.endDate.clone();
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
