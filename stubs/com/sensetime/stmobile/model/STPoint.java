// Stand-in for SenseTime STMobile (vendor only, native face detection): only the members this app calls; the native detector is not part of this build, so creating it fails.
package com.sensetime.stmobile.model;

/** A point of a face or body. */
public class STPoint {
    private final float x;
    private final float y;

    public STPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
