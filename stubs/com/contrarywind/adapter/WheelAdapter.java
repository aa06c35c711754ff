// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): only the members this app calls; the wheels are not drawn, the picker reports the date it was given.
package com.contrarywind.adapter;

/** The items of one wheel. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
