package com.yy.mobile.ui.painpad.api;

import android.graphics.Canvas;

import com.garvato.business.strategy.model.PathInfo;

/**
 * One stroke being drawn or replayed: it follows the touch from down to up, draws itself on a
 * canvas and describes itself as the PathInfo that is sent and stored.
 */
public interface Painter2 {

    void touchDown(float x, float y);

    void touchMove(float x, float y);

    void touchUp(float x, float y);

    void draw(Canvas canvas);

    /** Whether the stroke has anything to draw (at least one point). */
    boolean hasDraw();

    PathInfo getPathInfo();

    String getPathId();
}
