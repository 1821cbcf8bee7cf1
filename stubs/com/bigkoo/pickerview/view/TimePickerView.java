// Stand-in for Android-PickerView's TimePickerView: one NumberPicker per column chosen by setType
// (year, month, day, hour, minute, second), kept inside the range given to setRangDate.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, new LinearLayout(builder.context));
        this.builder = builder;
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            int field = FIELDS[i];
            String label = builder.labels[i];
            NumberPicker picker = new NumberPicker(builder.context);
            picker.setWrapSelectorWheel(builder.cyclic);
            picker.setFormatter(value -> value + label);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> pick(field, field == Calendar.MONTH ? newValue - 1 : newValue));
            ((LinearLayout) wheel).addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        // A null builder date throws here, unlike Android-PickerView, which shows the current time
        // when no date is set.
        setDate(builder.date);
    }

    public void setDate(Calendar date) {
        calendar.setTimeInMillis(date.getTimeInMillis());
        clampAndSync();
    }

    public void returnData() {
        builder.listener.onTimeSelect(calendar.getTime(), contentView);
    }

    private void pick(int field, int value) {
        // Day 1 while changing year or month, so a 31st does not roll into the next month.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampAndSync();
    }

    private void clampAndSync() {
        if (calendar.before(builder.startDate)) {
            calendar.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (calendar.after(builder.endDate)) {
            calendar.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            boolean year = field == Calendar.YEAR;
            // With no range set, a shown year column needs startDate and endDate and throws,
            // unlike Android-PickerView, which falls back to a default year span.
            pickers[i].setMinValue(year ? builder.startDate.get(field) : calendar.getActualMinimum(field) + offset);
            pickers[i].setMaxValue(year ? builder.endDate.get(field) : calendar.getActualMaximum(field) + offset);
            pickers[i].setValue(calendar.get(field) + offset);
        }
    }
}
