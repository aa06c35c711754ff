package com.yy.mobile.ui.painpad.api;

import android.graphics.Canvas;

/**
 * A stroke whose drawing goes through a tool (a PainterListener); without one it draws itself
 * plainly.
 */
public interface Painter {

    void setPainterTool(PainterListener tool);

    /** Draws the stroke itself with its own paint, whatever the tool. */
    void drawStroke(Canvas canvas);
}
