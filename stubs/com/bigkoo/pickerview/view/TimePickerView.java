// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): only the members this app calls; the wheels are not drawn, the picker reports the date it was given.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/** Shows the app's picker layout in a dialog and reports the chosen date on returnData(). */
public class TimePickerView {
    private final TimePickerBuilder options;
    private final Calendar selected;
    private Dialog dialog;
    private View clickView;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        this.selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        if (dialog == null) {
            dialog = new Dialog(options.context);
            dialog.setCancelable(options.cancelable);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            if (options.layoutRes != 0) {
                View content = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
                if (options.customListener != null) {
                    options.customListener.customLayout(content);
                }
                dialog.setContentView(content);
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
    }

    /** Tells the listener the chosen date. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
