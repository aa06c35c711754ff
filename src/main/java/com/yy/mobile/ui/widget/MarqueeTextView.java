/*
 * A TextView that reports focus from the isMarquee flag instead of real focus, so focus-dependent
 * behaviour such as marquee scrolling can run without holding focus. setMarquee keeps focusability
 * and horizontal scrolling in step with that flag. Touch handling can be turned off through
 * setNoInterceptTouch, and long clicks are always consumed.
 */
package com.yy.mobile.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.util.log.MLog;

@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {

    public boolean isMarquee = true;
    public boolean isInterceptTouch = true;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true marks every long press as handled, so nothing further runs for
                // it.
                return true;
            }
        });
    }

    public void setMarquee(boolean marquee) {
        isMarquee = marquee;
        setFocusable(isMarquee);
        setFocusableInTouchMode(isMarquee);
        setHorizontallyScrolling(isMarquee);
    }

    @Override
    public boolean isFocused() {
        return isMarquee;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus losses are not passed to the superclass, so it keeps its focused state.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    public void setNoInterceptTouch(){
        isInterceptTouch=false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isInterceptTouch) {
            return super.onTouchEvent(event);
        }
        // With interception off, events are reported as unhandled instead of being processed here.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Window focus losses are dropped for the same reason as view focus losses.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }


    @Override
    public boolean performLongClick() {
        try {
            return super.performLongClick();
        } catch (Throwable e) {
            MLog.error(this, e);
        }
        return false;
    }

}
