// Stand-in for SenseTime STMobile (vendor only, native face detection): only the members this app calls; the native detector is not part of this build, so creating it fails.
package com.sensetime.stmobile.model;

/** A face's 106 key points and its score. */
public class STMobile106 {
    private final STPoint[] points;
    private final float score;

    public STMobile106(STPoint[] points, float score) {
        this.points = points;
        this.score = score;
    }

    public STPoint[] getPointsArray() {
        return points;
    }

    public float getScore() {
        return score;
    }
}
