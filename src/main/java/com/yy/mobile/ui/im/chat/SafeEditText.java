/*
 * An EditText whose long press cannot crash the app: performLongClick catches any Throwable from
 * the framework's handling, logs it and returns false. The constructors only pass their arguments
 * through to EditText.
 */
package com.yy.mobile.ui.im.chat;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.os.Build;

import com.yy.mobile.util.log.MLog;

public class SafeEditText extends EditText {
    public static final String TAG = "SafeEditText";

    public SafeEditText(Context context) {
        super(context);
    }

    @Override
    public boolean performLongClick() {
        // false is returned when the super call throws, which reports the long click as not
        // handled.
        boolean ret = false;
        try {
            ret = super.performLongClick();
        } catch (Throwable t) {
            MLog.error(this, t);
        }
        return ret;
    }

    public SafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SafeEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
