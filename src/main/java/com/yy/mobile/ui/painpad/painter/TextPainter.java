package com.yy.mobile.ui.painpad.painter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.yy.mobile.ui.painpad.common.PaintConstants;

/**
 * The eraser (type 2, the screens' PAINT_TYPE_ERASER): a wide stroke that clears the drawing
 * under it. The views draw it straight into their bitmap as it moves, not over the surface.
 */
public class TextPainter extends BasePainter {

    public TextPainter(Context context, String pathId, String screenWidth, String size) {
        super(context, pathId, screenWidth, size, "");
        paint.setStyle(Paint.Style.STROKE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected int getType() {
        return PaintConstants.PaintType.ERASER;
    }
}
