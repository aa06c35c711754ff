package com.yy.mobile.ui.painpad;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * Moves a point along the quadratic Bezier curve from the start to the end value, bent towards
 * the control point (the gift's flight over the paint pad).
 */
public class BezierEvaluator implements TypeEvaluator<Point> {

    private final Point control;

    public BezierEvaluator(Point control) {
        this.control = control;
    }

    @Override
    public Point evaluate(float t, Point start, Point end) {
        float u = 1 - t;
        int x = Math.round(u * u * start.x + 2 * t * u * control.x + t * t * end.x);
        int y = Math.round(u * u * start.y + 2 * t * u * control.y + t * t * end.y);
        return new Point(x, y);
    }
}
