package com.yy.mobile.ui.painpad.api;

import android.graphics.Canvas;

/**
 * The tool a painter draws through: told to draw the painter's stroke on a canvas.
 */
public interface PainterListener {

    void onDraw(Canvas canvas);
}
