// Stand-in for the unserved Android-PickerView library: the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public String titleText = "";
    public int submitColor = 0xFF333333, cancelColor = 0xFF999999, dividerColor = 0xFFDDDDDD, textColorCenter = 0xFF333333;
    public int contentTextSize = 18;
    public boolean outSideCancelable = true;
    /** Time picker columns: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
