package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * A title bar whose right slot is a text button (e.g. "确定"), which the screen enables once its input is
 * complete.
 */
public class SimpleRightTextTitleBar extends SimpleTitleBar {

    protected TextView mRightText;

    public SimpleRightTextTitleBar(Context context) {
        super(context);
    }

    public SimpleRightTextTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRightTextTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextView setRightText(CharSequence text, View.OnClickListener listener) {
        mRightText = setRightTextBtn(text, listener);
        return mRightText;
    }

    public TextView setRightText(@StringRes int resId, View.OnClickListener listener) {
        return setRightText(getResources().getText(resId), listener);
    }

    /** The right text button; an empty one until setRightText runs. */
    public TextView getRightText() {
        if (mRightText == null) {
            mRightText = setRightTextBtn("", null);
        }
        return mRightText;
    }
}
