package com.yy.mobile.ui.widget.viewpager.stackpager;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Slides a released page to a place through the layout's ViewDragHelper, one settling step a
 * frame, and says when it got there.
 */
public class ScrollManager {

    public interface OnScrollFinishListener {
        void onFinish(View view);
    }

    public final ViewDragHelper mViewDragHelper;

    public ScrollManager(ViewDragHelper viewDragHelper) {
        mViewDragHelper = viewDragHelper;
    }

    public void smoothScrollTo(final View child, int finalLeft, int finalTop, final OnScrollFinishListener listener) {
        if (!mViewDragHelper.smoothSlideViewTo(child, finalLeft, finalTop)) {
            if (listener != null) {
                listener.onFinish(child);
            }
            return;
        }
        child.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                if (mViewDragHelper.continueSettling(true)) {
                    child.postOnAnimation(this);
                } else if (listener != null) {
                    listener.onFinish(child);
                }
            }
        });
    }
}
