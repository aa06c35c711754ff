/*
 * An ImageView that dims to 0.8 alpha while pressed and returns to full alpha on up or cancel.
 * Every event still goes to the default handling, so clicks behave as usual. getState and setState
 * hold a normal or gray value for callers, and the value does not change how the view draws.
 */
package com.yy.mobile.ui.widget.amuse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ClickLikeImageView extends ImageView {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_GRAY = 1;
    private int mState = STATE_NORMAL;

    public ClickLikeImageView(Context context) {
        super(context);
    }

    public ClickLikeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.8f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                break;
        }
        return super.onTouchEvent(event);
    }
}
