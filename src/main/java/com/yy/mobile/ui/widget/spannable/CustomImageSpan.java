package com.yy.mobile.ui.widget.spannable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Image span aligned as ImageSpan's verticalAlignment says (2 is centred), with the given space in
 * pixels before and after the image.
 */
public class CustomImageSpan extends ImageSpan {

    private final float marginLeft;
    private final float marginRight;

    public CustomImageSpan(Drawable drawable, int verticalAlignment, float marginLeft, float marginRight) {
        super(drawable, verticalAlignment);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(marginLeft + super.getSize(paint, text, start, end, fm) + marginRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint);
    }
}
