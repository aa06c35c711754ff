/*
 * Frame layout that passes clicks through to its child when it holds exactly one, so tapping the
 * wrapper acts like tapping that child.
 */
package com.duowan.qa.ybug.ui.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TransferLayout extends FrameLayout {

    public TransferLayout(Context context) {
        super(context);
    }

    public TransferLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public TransferLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // With zero or several children there is no single target, so the layout handles the click
        // itself.
        if (getChildCount() == 1) {
            View child = getChildAt(0);
            return child.performClick();
        } else {
            return super.performClick();
        }
    }

    @Override
    public boolean callOnClick() {
        // Uses the child's performClick, and with zero or several children falls back to this
        // layout's performClick rather than callOnClick.
        if (getChildCount() == 1) {
            View child = getChildAt(0);
            return child.performClick();
        } else {
            return super.performClick();
        }
    }


}
