/*
 * Turns touches on a voice button into press, release, slide-out and slide-in callbacks. isOut is
 * reset on each press and set on the first move outside the view's screen bounds, which are
 * widened vertically by yTolerance. It is cleared when the finger returns and passed to onLoosen
 * on release or cancel.
 */
package com.yy.mobile.ui.widget.chat;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class OnTouchVoiceListener implements View.OnTouchListener {
    /**
     * 移动标浪，x是0，y是可以移出录音按钮的距离
     * 该偏移量是相对于view上的绝对值。
     */
    public float yTolerance;

    public OnTouchVoiceAction mListener;

    /**
     * 记录手指是否移出
     */
    public boolean isOut;

    public OnTouchVoiceListener(float yTolerantce, OnTouchVoiceAction listener) {
        yTolerance = yTolerantce;
        mListener = listener;
    }

    private boolean eventInView(View view, MotionEvent e, int tx, int ty) {
        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int x = (int) e.getRawX();
        int y = (int) e.getRawY();
        // The view's screen location and the event's raw coordinates are both in screen space; tx
        // and ty widen each side outward.
        return (new Rect(l[0] - tx, l[1] - ty, l[0] + view.getWidth() + tx, l[1]
                + view.getHeight() + ty)).contains(x, y);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (mListener == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isOut = false;
            mListener.onPressDown();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mListener.onLoosen(isOut);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Move callbacks fire only when isOut changes, not on every move event.
            if (eventInView(view, event, 0, (int) yTolerance)) {
                //在范围内
                if (isOut) {
                    mListener.onMoveIn();
                }
                isOut = false;
            } else if (!isOut) {
                mListener.onMoveOut();
                isOut = true;
            }
        }
        // Returning false leaves the event unconsumed, so other touch handling still runs.
        return false;
    }
}
