package com.yy.mobile.ui.im.chat.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's visible window height: a drop of more than 200 pixels counts as the soft
 * keyboard showing (with the drop as its height), and the height coming back as it hiding.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static final int KEYBOARD_MIN_HEIGHT = 200;

    private final View mRootView;
    private final OnSoftKeyBoardChangeListener mListener;
    private int mRootViewVisibleHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            mRootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (mRootViewVisibleHeight == 0) {
                mRootViewVisibleHeight = visibleHeight;
                return;
            }
            if (mRootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                mListener.keyBoardShow(mRootViewVisibleHeight - visibleHeight);
                mRootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - mRootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
                mListener.keyBoardHide(visibleHeight - mRootViewVisibleHeight);
                mRootViewVisibleHeight = visibleHeight;
            }
        }
    };

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        mRootView = activity.getWindow().getDecorView();
        mListener = listener;
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public static SoftKeyBoardListener setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        return new SoftKeyBoardListener(activity, listener);
    }

    public void removeKeyBoardListener() {
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
    }
}
