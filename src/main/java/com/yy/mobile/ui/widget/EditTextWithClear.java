package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An edit text that always has the clear button: it shows while there is text and empties it.
 */
public class EditTextWithClear extends EasyClearEditText {

    public EditTextWithClear(Context context) {
        super(context);
        setSmartIconClickListener(getDefaultSmartIconClickListener());
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSmartIconClickListener(getDefaultSmartIconClickListener());
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSmartIconClickListener(getDefaultSmartIconClickListener());
    }
}
