package com.yy.mediaframework.facedetection;

/** The landmarks of the detected faces: how many, the first face's score and 212 normalized floats a face. */
public class FacePoints {
    public int mFaceCount;
    public float mScore;
    public float[][] mFacePoints;

    public FacePoints(int faceCount, float score, float[][] facePoints) {
        updateFacePoints(faceCount, score, facePoints);
    }

    public void updateFacePoints(int faceCount, float score, float[][] facePoints) {
        mFaceCount = faceCount;
        mScore = score;
        mFacePoints = facePoints;
    }
}
