/*
 * A FrameLayout that never consumes touches itself: onTouchEvent always returns false, so events
 * reaching it are handed back to its parent, while children still get them through normal
 * dispatch. Every constructor chains to the four-argument one, and clickable defaults to true.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchableFrameLayout extends FrameLayout {
    /**
     * Set from the constructor but not read by onTouchEvent.
     */
    public boolean mClickable = true;

    public TouchableFrameLayout(@NonNull Context context) {
        this(context, null, 0, true);
    }

    public TouchableFrameLayout(@NonNull Context context, boolean clickable) {
        this(context, null, 0, clickable);
    }

    public TouchableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, true);
    }

    public TouchableFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean clickable) {
        super(context, attrs, defStyleAttr);
        mClickable = clickable;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN also means the rest of that gesture is not delivered to
        // this view's onTouchEvent.
        return false;
    }
}
