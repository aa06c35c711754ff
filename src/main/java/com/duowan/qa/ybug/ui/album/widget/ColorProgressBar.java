/*
 * Progress bar whose spinner colour can be changed at runtime through a colour filter on its
 * indeterminate drawable.
 */
package com.duowan.qa.ybug.ui.album.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ColorProgressBar extends ProgressBar {
    public ColorProgressBar(Context context) {
        super(context);
    }

    public ColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    // 设置进度条样式颜色过滤
    public void setColorFilter(int color) {
        // mutate gives this bar its own drawable state, so the tint does not spread to other bars
        // that share the same drawable.
        Drawable indeterminateDrawable = getIndeterminateDrawable().mutate();
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the given one.
        indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        setIndeterminateDrawable(indeterminateDrawable);
    }


}
