// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only): only the members the app calls.
package com.webank.facelight.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/** The screen-filling light of the reflection check: a white fill tinted by the current color filter. */
public class MaskView extends View {
    private final Paint paint = new Paint();

    public MaskView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public void setmColorMatrixColorFilter(ColorMatrixColorFilter filter) {
        paint.setColorFilter(filter);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
