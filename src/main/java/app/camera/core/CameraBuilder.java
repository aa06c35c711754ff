/*
 * Collects camera settings through chained setters that each return the builder, and turns them
 * into a CameraSession in build. The constructor fills in defaults: back camera, centre-crop
 * scaling, autofocus off, first-listed sizes, flash and focus modes in a fixed priority order, and
 * no zoom. build copies the selectors, config operations and orientation operator into a new
 * CameraConfig2 and hands it, with the remaining fields, to the session. Most setters ignore null
 * so the current value survives, but setPreviewCallback stores null and setFacing turns null into
 * the front camera. The logger and error-callback setters make static calls rather than setting
 * builder fields.
 */
package app.camera.core;

import android.content.Context;

import app.camera.config.CameraConfig2;
import app.camera.error.CameraErrors;
import app.camera.selector.FlashModes;
import app.camera.selector.FocusModes;
import app.camera.selector.SizeSelectors;
import app.camera.size.FpsRange;
import app.camera.size.Size;
import camera.wrapper.CameraFactory;

import com.webank.mbank.wecamera.CameraListener;
import com.webank.mbank.wecamera.config.ConfigOperate;
import com.webank.mbank.wecamera.config.DisplayOrientationOperator;
import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.hardware.CameraProvider;
import com.webank.mbank.wecamera.log.WeCameraLogger;
import com.webank.mbank.wecamera.preview.WePreviewCallback;
import com.webank.mbank.wecamera.view.CameraView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for camera.
 */
public class CameraBuilder {
    public Context context;
    /**
     * FPS range selector with no default: it stays null until setCameraSelector gets a non-null
     * value, and build passes it to the config either way.
     */
    public FeatureSelector<FpsRange> cameraSelector;
    public FeatureSelector<String> focusModeSelector;
    public CameraView view;
    public CameraFacing facing;
    public ScaleType scaleType;
    public CameraListener cameraListener;
    public WePreviewCallback previewCallback;
    public CameraProvider cameraProvider;
    public DisplayOrientationOperator orientationOperator;
    public boolean autoFocusEnabled;

    public FeatureSelector<String> flashModeSelector;
    public FeatureSelector<Size> previewSizeSelector;
    public FeatureSelector<Size> pictureSizeSelector;
    public FeatureSelector<Size> videoSizeSelector;
    /**
     * Requested zoom on a 0 to 1 scale; -1 marks it as unset, and build drops any value outside
     * that range.
     */
    public float zoom;
    public List<ConfigOperate> configOperates;


    public CameraBuilder(Context context) {
        this.context = context;
        // setCameraProvider replaces this default only with a non-null provider.
        cameraProvider = CameraFactory.create();
        autoFocusEnabled = false;
        scaleType = ScaleType.CROP_CENTER;
        facing = CameraFacing.BACK;
        previewCallback = null;
        // Flash modes are given to prioritized in the order red-eye, auto, torch, off.
        flashModeSelector = FlashModes.prioritized(FlashModes.redEyeMode(), FlashModes.autoMode(),
                FlashModes.torchMode(), FlashModes.offMode());
        // Focus modes are given in the order continuous picture, auto focus, fixed focus.
        focusModeSelector = FlashModes.prioritized(FocusModes.continuousPictureFocus(),
                FocusModes.autoFocus(), FocusModes.fixedFocus());

        // firstSize is the default for all three size selectors; only the preview selector has a
        // setter here, so picture and video sizes change only through the public fields.
        previewSizeSelector = SizeSelectors.firstSize();
        pictureSizeSelector = SizeSelectors.firstSize();
        videoSizeSelector = SizeSelectors.firstSize();

        zoom = -1;
        // Starts empty; addConfigOperate appends to it and build hands this same list to the
        // config.
        configOperates = new ArrayList<ConfigOperate>();
    }

    public CameraSession build() {
        WeCameraLogger.a("WeCamera", "wecamera version:v1.0.43");

        // 构建一些属性
        CameraConfig2 cameraConfig = new CameraConfig2();
        cameraConfig.setPreviewSizeSelector(previewSizeSelector);
        cameraConfig.setPictureSizeSelector(pictureSizeSelector);
        cameraConfig.setVideoSizeSelector(videoSizeSelector);
        cameraConfig.setFocusModeSelector(focusModeSelector);
        cameraConfig.setFlashModeSelector(flashModeSelector);
        cameraConfig.setFpsRangeSelector(cameraSelector);
        cameraConfig.setConfigOperates(configOperates);
        cameraConfig.setDisplayOrientationOperator(orientationOperator);

        // For example, zoom 0.5 is set on the config, while the default -1 or a value of 1.5 skips
        // the call and leaves the config's zoom untouched.
        if (zoom >= 0 && zoom <= 1.0f) {
            cameraConfig.setZoomLevel(zoom);
        }

        // Each build makes a fresh config and session, but the provider, view, listener and
        // callback objects in this builder are passed as they are.
        return new CameraSession(context, cameraProvider,
                view, facing, cameraConfig, scaleType,
                cameraListener, previewCallback, autoFocusEnabled);
    }

    public CameraBuilder setCameraSelector(FeatureSelector<FpsRange> cameraSelector) {
        if (cameraSelector != null) {
            this.cameraSelector = cameraSelector;
        }
        return this;
    }

    public CameraBuilder setPreviewSizeSelector(FeatureSelector<Size> previewSizeSelector) {
        if (previewSizeSelector != null) {
            this.previewSizeSelector = previewSizeSelector;
        }
        return this;
    }

    public CameraBuilder addConfigOperate(ConfigOperate configOperate) {
        // Skips null and anything already in the list by equals, so adding the same operation
        // twice keeps one entry in its first position.
        if (configOperate != null && !this.configOperates.contains(configOperate)) {
            this.configOperates.add(configOperate);
        }
        return this;
    }

    public CameraBuilder setPreviewCallback(WePreviewCallback previewCallback) {
        // Unlike most setters here, null is stored, which clears a callback set earlier.
        this.previewCallback = previewCallback;
        return this;
    }

    public CameraBuilder setCameraView(CameraView view) {
        if (view != null) {
            this.view = view;
        }
        return this;
    }

    public CameraBuilder setScaleType(ScaleType scaleType) {
        if (scaleType != null) {
            this.scaleType = scaleType;
        }
        return this;
    }

    public CameraBuilder setFlashModeSelector(FeatureSelector<String> flashModeSelector) {
        if (flashModeSelector != null) {
            this.flashModeSelector = flashModeSelector;
        }
        return this;
    }

    public CameraBuilder setFacing(CameraFacing facing) {
        // Null selects FRONT, not the BACK default set by the constructor.
        this.facing = facing == null ? CameraFacing.FRONT : facing;
        return this;
    }

    public CameraBuilder setCameraProvider(CameraProvider provider) {
        if (provider != null) {
            this.cameraProvider = provider;
        }
        return this;
    }

    /**
     * set WeCameraLogger
     */
    public CameraBuilder setLogger(WeCameraLogger.c_2 logger) {
        // Goes through a static call on WeCameraLogger, so it is not scoped to this builder or its
        // session; null leaves the current logger in place.
        if (logger != null) {
            WeCameraLogger.a(logger);
        }
        return this;
    }

    /**
     * set global error callback
     *
     */
    public CameraBuilder setErrorCallback(CameraErrorCallback cameraErrorCallback) {
        if (cameraErrorCallback != null) {
            // Stored through a static call on CameraErrors rather than in this builder; null keeps
            // whatever callback is already set.
            CameraErrors.setCallback(cameraErrorCallback);
        }
        return this;
    }
}
