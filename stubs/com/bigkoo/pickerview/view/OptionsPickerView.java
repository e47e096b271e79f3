package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served here): one column of options
 * (their toString); submit reports the picked index. With no options submit reports nothing.
 */
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final List<String> items = new ArrayList<>();
    private NumberPicker column;

    public OptionsPickerView(Context context, PickerOptions options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
    }

    public void setPicker(List<?> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            for (Object item : optionsItems) {
                items.add(String.valueOf(item));
            }
        }
        if (column != null) {
            fill();
        }
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        column = newColumn(columns);
        fill();
    }

    private void fill() {
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(Math.max(items.size() - 1, 0));
        column.setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        column.setValue(Math.min(Math.max(options.option1, 0), Math.max(items.size() - 1, 0)));
        column.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    protected void onSubmit(View v) {
        if (!items.isEmpty() && listener != null) {
            listener.onOptionsSelect(column.getValue(), 0, 0, v);
        }
    }
}
