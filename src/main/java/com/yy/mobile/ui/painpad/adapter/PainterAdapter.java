package com.yy.mobile.ui.painpad.adapter;

import android.graphics.Canvas;

import com.yy.mobile.ui.painpad.api.Painter;
import com.yy.mobile.ui.painpad.api.PainterListener;

/**
 * The plain tool: draws its painter's stroke as it is.
 */
public class PainterAdapter implements PainterListener {

    private final Painter painter;

    public PainterAdapter(Painter painter) {
        this.painter = painter;
    }

    @Override
    public void onDraw(Canvas canvas) {
        painter.drawStroke(canvas);
    }
}
