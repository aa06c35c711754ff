// Stand-in for OrangeFilter (the media SDK's beauty filter, vendor only, native): only the data holders this app fills.
package com.orangefilter;

/** Per-frame data handed to the filter. */
public class OrangeFilter {
    public static class OF_FaceFrameData {
        public float[] facePoints;
        public boolean isBrowJump;
        public boolean isEyeBlink;
        public boolean isMouthOpen;
        public boolean isHeadYaw;
        public boolean isHeadPitch;
    }

    public static class OF_BodyFrameData {
        public float[] bodyPoints;
        public float[] bodyPointsScore;
    }

    public static class OF_FrameData {
        public OF_FaceFrameData[] faceFrameDataArr;
        public OF_BodyFrameData[] bodyFrameDataArr;
    }
}
