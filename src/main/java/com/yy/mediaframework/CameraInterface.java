// Stand-in for the media framework's camera: the framework is not part of this build, no camera is opened.
package com.yy.mediaframework;

import android.hardware.Camera;
import android.view.Surface;

/** The one camera as its users reach it: none is open, so no frame comes and a buffer handed back is dropped. */
public class CameraInterface {
    private static final CameraInterface INSTANCE = new CameraInterface();

    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    public CameraUtils.CameraFacing getCameraFacing() {
        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? CameraUtils.CameraFacing.FacingFront : CameraUtils.CameraFacing.FacingBack;
    }

    public Camera.CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public int getDisplayRotation() {
        return Surface.ROTATION_0;
    }

    public void addCallbackBuffer(byte[] buffer) {
    }

    public void setPreviewCallbackWithBuffer(Camera.PreviewCallback callback) {
    }
}
