package com.yy.mobile.ui.widget.datetimepicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Time picker shown as a dialog fragment. The picked time goes to the listener when confirmed, or
 * as soon as the minute is changed when closing on a single minute tap is on.
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private static final String KEY_HOUR = "hour_of_day";
    private static final String KEY_MINUTE = "minute";
    private static final String KEY_24H = "is_24_hour_view";

    private OnTimeSetListener mListener;
    private RadialPickerLayout mPicker;
    private boolean mCloseOnSingleTapMinute;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mListener = listener;
        Bundle args = new Bundle();
        args.putInt(KEY_HOUR, hourOfDay);
        args.putInt(KEY_MINUTE, minute);
        args.putBoolean(KEY_24H, is24HourMode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnTimeSetListener(OnTimeSetListener listener) {
        mListener = listener;
    }

    public void setCloseOnSingleTapMinute(boolean closeOnSingleTapMinute) {
        mCloseOnSingleTapMinute = closeOnSingleTapMinute;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = savedInstanceState != null ? savedInstanceState : requireArguments();
        mPicker = new RadialPickerLayout(requireContext());
        mPicker.initialize(args.getInt(KEY_HOUR), args.getInt(KEY_MINUTE), requireArguments().getBoolean(KEY_24H));
        final int startMinute = args.getInt(KEY_MINUTE);
        mPicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            if (mCloseOnSingleTapMinute && minute != startMinute) {
                notifyTimeSet();
                dismissAllowingStateLoss();
            }
        });
        return new AlertDialog.Builder(requireContext())
                .setView(mPicker)
                .setPositiveButton(android.R.string.ok, (d, which) -> notifyTimeSet())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void notifyTimeSet() {
        if (mListener != null) {
            mListener.onTimeSet(mPicker, mPicker.getHours(), mPicker.getMinutes());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPicker != null) {
            outState.putInt(KEY_HOUR, mPicker.getHours());
            outState.putInt(KEY_MINUTE, mPicker.getMinutes());
        }
    }
}
