package com.yy.mobile.ui.widget.datetimepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TimePicker;

/** The time picker's face: holds the hour and minute the user is setting. */
public class RadialPickerLayout extends FrameLayout {

    private final TimePicker mTimePicker;

    public RadialPickerLayout(Context context) {
        super(context);
        mTimePicker = new TimePicker(context);
        addView(mTimePicker);
    }

    public void initialize(int hourOfDay, int minute, boolean is24HourMode) {
        mTimePicker.setIs24HourView(is24HourMode);
        mTimePicker.setHour(hourOfDay);
        mTimePicker.setMinute(minute);
    }

    public int getHours() {
        return mTimePicker.getHour();
    }

    public int getMinutes() {
        return mTimePicker.getMinute();
    }

    public void setOnTimeChangedListener(TimePicker.OnTimeChangedListener listener) {
        mTimePicker.setOnTimeChangedListener(listener);
    }
}
