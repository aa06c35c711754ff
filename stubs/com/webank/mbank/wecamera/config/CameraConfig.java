// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.config;

import app.camera.size.FpsRange;
import app.camera.size.Size;

/** What the selectors chose for an opened camera; any of it may be null when the camera supports none of the wanted values. */
public class CameraConfig {
    private final String flashMode;
    private final String focusMode;
    private final FpsRange fps;
    private final Size pictureSize;
    private final Size previewSize;

    public CameraConfig(String flashMode, String focusMode, FpsRange fps, Size pictureSize, Size previewSize) {
        this.flashMode = flashMode;
        this.focusMode = focusMode;
        this.fps = fps;
        this.pictureSize = pictureSize;
        this.previewSize = previewSize;
    }

    /** The flash mode. */
    public String a() {
        return flashMode;
    }

    /** The focus mode. */
    public String b() {
        return focusMode;
    }

    /** The preview frame-rate range. */
    public FpsRange c() {
        return fps;
    }

    /** The picture size. */
    public Size d() {
        return pictureSize;
    }

    /** The preview size. */
    public Size e() {
        return previewSize;
    }
}
