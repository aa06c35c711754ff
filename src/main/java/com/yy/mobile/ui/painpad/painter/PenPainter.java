package com.yy.mobile.ui.painpad.painter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.yy.mobile.ui.painpad.common.PaintConstants;

/**
 * The pen (type 1): a stroke in the chosen colour ("#rrggbb"; black when unreadable).
 */
public class PenPainter extends BasePainter {

    public PenPainter(Context context, String pathId, String screenWidth, String size, String color, Paint.Style style) {
        super(context, pathId, screenWidth, size, color);
        paint.setStyle(style);
        int penColor = Color.BLACK;
        try {
            penColor = Color.parseColor(color);
        } catch (RuntimeException ignored) {
            // an unreadable colour keeps black
        }
        paint.setColor(penColor);
    }

    @Override
    protected int getType() {
        return PaintConstants.PaintType.PEN;
    }
}
