package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served here): year, month and day columns
 * as setType asks (the time columns are not shown), starting at now; the picked date is kept
 * within setRangDate and reported on submit. Hidden fields keep the starting date's values.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private Calendar start;

    public TimePickerView(Context context, PickerOptions options, OnTimeSelectListener listener) {
        super(context, options);
        this.listener = listener;
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        start = clamp(Calendar.getInstance());
        Calendar now = start;
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        if (options.type[0]) year = column(columns, startYear, endYear, now.get(Calendar.YEAR));
        if (options.type[1]) month = column(columns, 1, 12, now.get(Calendar.MONTH) + 1);
        if (options.type[2]) day = column(columns, 1, 31, now.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker column(LinearLayout columns, int min, int max, int value) {
        NumberPicker picker = newColumn(columns);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(options.cyclic);
        return picker;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar picked = (Calendar) start.clone();
        int dayOfMonth = day != null ? day.getValue() : picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        if (year != null) picked.set(Calendar.YEAR, year.getValue());
        if (month != null) picked.set(Calendar.MONTH, month.getValue() - 1);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (listener != null) {
            listener.onTimeSelect(clamp(picked).getTime(), v);
        }
    }

    private Calendar clamp(Calendar date) {
        if (options.startDate != null && date.before(options.startDate)) return (Calendar) options.startDate.clone();
        if (options.endDate != null && date.after(options.endDate)) return (Calendar) options.endDate.clone();
        return date;
    }
}
