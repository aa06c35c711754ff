/*
 * An EditText, despite its name, with the same guarded long press as SafeEditText: any Throwable
 * from the super call is logged and false is returned. It also logs each long press and each
 * construction at info level, and every constructor writes a distinct message so logs show which
 * one ran.
 */
package com.yy.mobile.ui.im.chat;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.os.Build;

import com.yy.mobile.util.log.MLog;

public class SafeTextView extends EditText {
    /**
     * Same tag text as SafeEditText, so this class's log lines carry that tag.
     */
    public static final String TAG = "SafeEditText";

    public SafeTextView(Context context) {
        super(context);

        MLog.info(TAG, "SafeEditText1 ");
    }

    @Override
    public boolean performLongClick() {
        boolean ret = false;
        try {
            // Logged before the super call, so the attempt is recorded even when the call throws.
            MLog.info(TAG, "performLongClick");
            ret = super.performLongClick();
        } catch (Throwable t) {
            MLog.error(this, t);
        }
        return ret;
    }

    public SafeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MLog.info(TAG, "SafeEditText2");
    }

    public SafeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MLog.info(TAG, "SafeEditText3");
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SafeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        MLog.info(TAG, "SafeEditText4");
    }
}
