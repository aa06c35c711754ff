package com.yy.mobile.richtext;

import android.text.InputFilter;
import android.text.Spanned;

import com.yy.mobile.util.log.MLog;

/**
 * 使用方法：
 * editText.setFilters(new InputFilter[]{new InputFilterNumberRange(0, 999), new InputFilter.LengthFilter(7)});
 */
public class InputFilterNumberRange implements InputFilter {

    public float min;
    public float max;

    public InputFilterNumberRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate value is the existing text with the inserted text in place of the replaced range. Empty,
            // non-integer or out-of-int text fails to parse and is rejected.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            float input = Integer.parseInt(result);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) {
            MLog.debug("InputFilterNumberRange", "filter ex: %s", nfe);
        }
        // Returning "" drops the edit, while the null above keeps it.
        return "";
    }

    private boolean isInRange(float a, float b, float c) {
        // The bounds may be given in either order, and both ends are inclusive.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
