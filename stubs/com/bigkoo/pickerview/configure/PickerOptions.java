package com.bigkoo.pickerview.configure;

import android.graphics.Color;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView (not served here): what the builders set for a picker.
 */
public class PickerOptions {
    public String textTitle = "";
    public String textCancel = "取消";
    public String textSubmit = "确定";
    public int titleSize = 18;
    public int titleColor = Color.BLACK;
    public int cancelColor = Color.GRAY;
    public int submitColor = Color.BLUE;
    public int contentSize = 18;
    public boolean cancelable = true;
    public boolean cyclic = false;
    public int option1;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
}
