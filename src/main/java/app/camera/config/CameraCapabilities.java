/*
 * Holds what a camera reports it supports: preview, video and picture sizes, a default picture
 * size, focus and flash mode names, frame-rate ranges and whether smooth zoom is available. Each
 * setter stores the given reference as is, with no copy or null check, and returns this so calls
 * can be chained.
 */
package app.camera.config;

import app.camera.size.FpsRange;
import app.camera.size.Size;

import java.util.List;

/**
 * @Description: 相机支持的尺寸、模式与帧率范围
 */

public class CameraCapabilities {

    public List<Size> previewSizes;
    public List<Size> videoSizes;
    public List<Size> pictureSizes;

    /**
     * Has a setter but no getter here, so read it through the public field.
     */
    public Size defaultPictureSize;
    public List<String> focusModes;
    public List<String> flashModes;
    public List<FpsRange> fpsRanges;
    /**
     * Starts false, so smooth zoom counts as unsupported until setSmoothZoomSupported(true) is
     * called.
     */
    public boolean smoothZoomSupported = false;

    public List<FpsRange> getFpsRanges() {
        return fpsRanges;
    }

    /**
     * getter
     */
    public List<String> getFlashModes() {
        return flashModes;
    }

    public List<String> getFocusModes() {
        return focusModes;
    }

    public List<Size> getPictureSizes() {
        return pictureSizes;
    }

    public List<Size> getPreviewSizes() {
        return previewSizes;
    }

    public List<Size> getVideoSizes() {
        return videoSizes;
    }

    public boolean isSmoothZoomSupported() {
        return smoothZoomSupported;
    }

    /**
     * setter
     */


    public CameraCapabilities setFpsRanges(List<FpsRange> fpsRanges) {
        // Stores the caller's list itself, so later changes to that list show through
        // getFpsRanges; the other list setters below work the same way.
        this.fpsRanges = fpsRanges;
        return this;
    }

    public CameraCapabilities setFlashModes(List<String> flashModes) {
        this.flashModes = flashModes;
        return this;
    }

    public CameraCapabilities setFocusModes(List<String> focusModes) {
        this.focusModes = focusModes;
        return this;
    }

    public CameraCapabilities setPictureSizes(List<Size> pictureSizes) {
        this.pictureSizes = pictureSizes;
        return this;
    }

    public CameraCapabilities setPreviewSizes(List<Size> previewSizes) {
        this.previewSizes = previewSizes;
        return this;
    }

    public CameraCapabilities setVideoSizes(List<Size> videoSizes) {
        this.videoSizes = videoSizes;
        return this;
    }

    public CameraCapabilities setDefaultPictureSize(Size defaultPictureSize) {
        this.defaultPictureSize = defaultPictureSize;
        return this;
    }

    public CameraCapabilities setSmoothZoomSupported(boolean smoothZoomSupported) {
        this.smoothZoomSupported = smoothZoomSupported;
        return this;
    }
}
