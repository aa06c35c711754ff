package com.yy.mobile.ui.widget.datetimepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Date picker shown as a dialog fragment: starts on the given day (month 0-based, as Calendar
 * gives it) and hands the picked day to the listener when confirmed.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private static final String KEY_YEAR = "year";
    private static final String KEY_MONTH = "month";
    private static final String KEY_DAY = "day";

    private OnDateSetListener mListener;
    private DatePicker mPicker;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day, boolean vibrate) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mListener = listener;
        Bundle args = new Bundle();
        args.putInt(KEY_YEAR, year);
        args.putInt(KEY_MONTH, month);
        args.putInt(KEY_DAY, day);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = savedInstanceState != null ? savedInstanceState : requireArguments();
        mPicker = new DatePicker(requireContext());
        mPicker.init(args.getInt(KEY_YEAR), args.getInt(KEY_MONTH), args.getInt(KEY_DAY), null);
        return new AlertDialog.Builder(requireContext())
                .setView(mPicker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    mPicker.clearFocus();
                    if (mListener != null) {
                        mListener.onDateSet(this, mPicker.getYear(), mPicker.getMonth(), mPicker.getDayOfMonth());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPicker != null) {
            outState.putInt(KEY_YEAR, mPicker.getYear());
            outState.putInt(KEY_MONTH, mPicker.getMonth());
            outState.putInt(KEY_DAY, mPicker.getDayOfMonth());
        }
    }
}
