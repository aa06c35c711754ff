/*
 * RelativeLayout that calls one optional listener after each layout pass. StartLiveDialog uses it
 * as its root view so that it can react when the soft keyboard resizes the window.
 */
package com.yy.mobile.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yy.mobile.util.log.MLog;

public class LiveDialgRootView extends RelativeLayout {

    public OnKeyBoardChangeListener keyBoardChangeListener;

    public LiveDialgRootView(Context context) {
        super(context);
    }

    public LiveDialgRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This runs on every layout, whether or not `changed` is true, and the listener is called only
     * after the children have been placed.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        MLog.debug("LiveDialgRootView","onLayout...");
        if (keyBoardChangeListener != null) {
            keyBoardChangeListener.onKeyBoardChange();
        }
    }

    public void setKeyBoardChangeListener(OnKeyBoardChangeListener keyBoardChangeListener) {
        this.keyBoardChangeListener = keyBoardChangeListener;
    }

    public interface OnKeyBoardChangeListener {
        void onKeyBoardChange();
    }
}
