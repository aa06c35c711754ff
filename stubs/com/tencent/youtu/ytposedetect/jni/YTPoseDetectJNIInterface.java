// Stand-in for Tencent YouTu's pose detection (com.tencent.youtu, part of the face-verification SDK, vendor only, native): only the members the app calls; the native detector is not here, so no pose is ever detected.
package com.tencent.youtu.ytposedetect.jni;

/** The native pose detector. */
public class YTPoseDetectJNIInterface {
    /** The answer when no pose could be checked. */
    public static final int NOT_DETECTED = -1;

    public static int poseDetect(float[] shapePoints, float[] visibilities, int actionType, byte[] frameData, int width,
                                 int height, int detectMode, float pitch, float yaw, float roll, int frameIndex) {
        return NOT_DETECTED;
    }

    public static void resetDetect() {
    }
}
