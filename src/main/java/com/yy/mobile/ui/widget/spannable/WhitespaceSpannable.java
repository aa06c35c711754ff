/*
 * Span that inserts blank horizontal space into text by drawing a fully transparent drawable whose
 * bounds are the given width.
 */
package com.yy.mobile.ui.widget.spannable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class WhitespaceSpannable extends DynamicDrawableSpan {

    public float mSpaceWidth = 0;

    public WhitespaceSpannable(float spaceWidth) {
        mSpaceWidth = spaceWidth;
    }

    @Override
    public Drawable getDrawable() {
        ColorDrawable drawable = new ColorDrawable(Color.parseColor("#00000000"));
        // The cast drops the fraction, e.g. 7.9 gives 7 pixels.
        drawable.setBounds(0, 0, (int) mSpaceWidth, 0);
        return drawable;
    }
}
