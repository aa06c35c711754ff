/*
 * Presents the inclusive integer range from minValue to maxValue as wheel items. Each item and
 * index is computed arithmetically rather than stored.
 */
package com.bigkoo.pickerview.a;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }


    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }


    @Override
    public int getItemsCount() {
        // The count is inclusive: min 1 and max 12 give 12 items. If max is below min, the count
        // is zero or negative.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Unboxes an Integer, so with min 1, item 5 gives index 4. A value outside the range
            // yields an out-of-range index, not -1. Only a null or non-Integer argument falls into
            // the catch.
            return (int) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }


}
