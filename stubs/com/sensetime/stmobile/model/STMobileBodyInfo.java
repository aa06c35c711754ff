// Stand-in for SenseTime STMobile (vendor only, native face detection): only the members this app calls; the native detector is not part of this build, so creating it fails.
package com.sensetime.stmobile.model;

/** One detected body: its 14 key points and their scores. */
public class STMobileBodyInfo {
    public STPoint[] keyPoints = new STPoint[0];
    public float[] keyPointsScore = new float[0];

    public STPoint[] getKeyPoints() {
        return keyPoints;
    }

    public float[] getKeyPointsScore() {
        return keyPointsScore;
    }
}
