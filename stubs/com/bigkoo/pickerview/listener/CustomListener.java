// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): only the members this app calls; the wheels are not drawn, the picker reports the date it was given.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Sets up the app's own picker layout once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
