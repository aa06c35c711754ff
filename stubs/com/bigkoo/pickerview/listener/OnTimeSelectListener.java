// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): only the members this app calls; the wheels are not drawn, the picker reports the date it was given.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the date picked and the view the picker was shown for. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
