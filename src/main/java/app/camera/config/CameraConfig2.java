/*
 * Collects the choices to apply when configuring a camera: a selector each for picture, preview
 * and video size, focus mode, flash mode and frame-rate range, plus a zoom level, extra config
 * operations and a display orientation operator. The constructor fills every selector with the
 * shared NullSelector, which always returns null, so an unset selector picks nothing instead of
 * being null. Selector setters ignore null, zoom is kept within 0 to 1, and setters return this
 * for chaining.
 */
package app.camera.config;

import app.camera.selector.NullSelector;
import app.camera.size.FpsRange;
import app.camera.size.Size;

import com.webank.mbank.wecamera.config.ConfigOperate;
import com.webank.mbank.wecamera.config.DisplayOrientationOperator;
import com.webank.mbank.wecamera.config.FeatureSelector;

import java.util.List;

/**
 * @Description: 控制相机参数以及预览大小和旋转角度
 */


public class CameraConfig2 {

    public FeatureSelector<Size> pictureSizeSelector;
    public FeatureSelector<Size> previewSizeSelector;
    public FeatureSelector<Size> videoSizeSelector;

    /**
     * -1 means no zoom has been requested; through the setter it can only be replaced by a value
     * from 0 to 1.
     */
    public float zoomLevel;
    public List<ConfigOperate> configOperates; //相机参数控制配置接口
    public FeatureSelector<String> focusModeSelector;
    public FeatureSelector<String> flashModeSelector;
    //设置fps范围
    public FeatureSelector<FpsRange> fpsRangeSelector;

    //旋转角度display orientation
    public DisplayOrientationOperator displayOrientationOperator;

    public List<ConfigOperate> getConfigOperates() {
        return configOperates;
    }

    public DisplayOrientationOperator getDisplayOrientationOperator() {
        return displayOrientationOperator;
    }

    public CameraConfig2() {
        // One shared raw-typed instance serves all six generic fields, which works because it
        // never returns anything but null.
        NullSelector nullSelector = NullSelector.instance;
        pictureSizeSelector = nullSelector;
        previewSizeSelector = nullSelector;
        videoSizeSelector = nullSelector;
        focusModeSelector = nullSelector;
        flashModeSelector = nullSelector;
        fpsRangeSelector = nullSelector;
        // Lies outside setZoomLevel's accepted range, so it stays distinguishable from any zoom a
        // caller set.
        zoomLevel = -1f;
    }

    public CameraConfig2 setFpsRangeSelector(FeatureSelector<FpsRange> fpsRangeSelector) {
        // A null argument is dropped and the previous selector kept, so setter calls never make
        // the getter return null; the other selector setters repeat this.
        if (fpsRangeSelector != null) {
            this.fpsRangeSelector = fpsRangeSelector;
        }
        return this;
    }
    //预览size设置器 宽高

    public CameraConfig2 setPreviewSizeSelector(FeatureSelector<Size> previewSizeSelector) {
        if (previewSizeSelector != null) {
            this.previewSizeSelector = previewSizeSelector;
        }
        return this;
    }

    public CameraConfig2 setPictureSizeSelector(FeatureSelector<Size> pictureSizeSelector) {
        if (pictureSizeSelector != null) {
            this.pictureSizeSelector = pictureSizeSelector;
        }
        return this;
    }

    //录像的大小

    public CameraConfig2 setVideoSizeSelector(FeatureSelector<Size> videoSizeSelector) {
        if (videoSizeSelector != null) {
            this.videoSizeSelector = videoSizeSelector;
        }
        return this;
    }

    public FeatureSelector<Size> getPictureSizeSelector() {
        return pictureSizeSelector;
    }

    public FeatureSelector<Size> getVideoSizeSelector() {
        return videoSizeSelector;
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    /**
     * custom your config operate
     */
    public CameraConfig2 setConfigOperates(List<ConfigOperate> operates) {
        // Unlike the selector setters, this stores null as given, and the list starts out null
        // until set.
        configOperates = operates;
        return this;
    }

    public CameraConfig2 setFlashModeSelector(FeatureSelector<String> flashModeSelector) {
        if (flashModeSelector != null) {
            this.flashModeSelector = flashModeSelector;
        }
        return this;
    }

    public FeatureSelector<String> getFocusModeSelector() {
        return focusModeSelector;
    }

    public FeatureSelector<String> getFlashModeSelector() {
        return flashModeSelector;
    }

    public FeatureSelector<FpsRange> getFpsRangeSelector() {
        return fpsRangeSelector;
    }

    public FeatureSelector<Size> getPreviewSizeSelector() {
        return previewSizeSelector;
    }

    /**
     * Optional. Set display angle operator.
     * 旋转角度
     */
    public CameraConfig2 setDisplayOrientationOperator(DisplayOrientationOperator displayOrientationOperator) {
        // Also accepts null, and the field starts null, so readers must handle a missing operator.
        this.displayOrientationOperator = displayOrientationOperator;
        return this;
    }

    //foucus 模式选择

    public CameraConfig2 setFocusModeSelector(FeatureSelector<String> focusModeSelector) {
        if (focusModeSelector != null) {
            this.focusModeSelector = focusModeSelector;
        }
        return this;
    }
    //缩放设置，只接受 0 到 1 之间的值

    public CameraConfig2 setZoomLevel(float zoomLevel) {
        // Values outside 0..1 are silently ignored: setZoomLevel(1.5f) keeps the previous value,
        // and NaN fails both tests and is ignored too.
        if (zoomLevel >= 0 && zoomLevel <= 1) {
            this.zoomLevel = zoomLevel;
        }
        return this;
    }
}
