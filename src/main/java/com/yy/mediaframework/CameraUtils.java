package com.yy.mediaframework;

/** The media framework's camera helpers: which way a camera faces. */
public class CameraUtils {
    public enum CameraFacing {
        FacingFront,
        FacingBack
    }
}
