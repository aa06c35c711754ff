/*
 * Detects the on-screen keyboard by comparing the height the parent proposes in onMeasure with the
 * current laid-out height while the width stays the same. A shrink marks the keyboard shown and
 * saves the height before it; growing back to at least that height marks it hidden. The isImeShown
 * flag gates both transitions, so the listener from setImeListener hears each change once.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yy.mobile.util.log.MLog;

/***
 * 监听屏幕键盘展示情况
 */
@Deprecated
public class ImeAwareRelativeLayout extends RelativeLayout {
    public static final String TAG = "ImeAwareRelativeLayout";
    public boolean isImeShown = false;
    /**
     * Height before the first shrink; only this value, not the latest height, decides when the
     * keyboard counts as hidden.
     */
    public int heightBeforeShown = 0;
    public ImeListener mListener = null;

    public interface ImeListener {
        void onImeShown();
        void onImeHidden();
    }

    public ImeAwareRelativeLayout(Context context) {
        super(context);
    }

    public ImeAwareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void onImeHidden() {
        MLog.debug(TAG, "onImeHidden");
        if(isImeShown) {
            isImeShown = false;
            if(mListener != null) {
                mListener.onImeHidden();
            }
        }
    }

    private void onImeShown() {
        MLog.debug(TAG, "onImeShown");
        if(isImeShown == false) {
            isImeShown = true;
            if(mListener != null) {
                mListener.onImeShown();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MLog.debug(TAG, "onMeasure");
        final int proposedHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int proposedWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int actualHeight = getHeight();
        // A width change, as on rotation, is not treated as a keyboard event.
        if (proposedWidth == getWidth()) {
            if (actualHeight > proposedHeight) {
                if (!isImeShown) {
                    // Saved only on the first shrink, so further shrinks while shown keep the
                    // original full height.
                    heightBeforeShown = actualHeight;
                }
                onImeShown();
            } else if(actualHeight < proposedHeight) {
                // A zero height is the first layout pass and is skipped. Example: full height 1800
                // shrinks to 1000; growing to 1400 reports nothing, growing to 1800 reports
                // hidden.
                if(actualHeight != 0 && proposedHeight >= heightBeforeShown) {
                    onImeHidden();
                }
            }
        }

        // The height checks only observe; the layout is still measured normally with the proposed
        // specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setImeListener(ImeListener listener) {
        mListener = listener;
    }


}
